/*
 * Room calls fromSource when saving and toSource when loading, so both must agree on one layout:
 * an array of objects holding a "url" string and a "headers" object that maps each name to its
 * value.
 */
package com.cyveDex.data.local.room.entity;

import androidx.room.TypeConverter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * Stores a video's download requests as JSON text: each request keeps its URL and headers (the
 * method is always GET).
 */
public class DownloadUrlsConverter {
    @TypeConverter
    public String fromSource(List<Request> requests) {
        JsonArray array = new JsonArray();
        // A null list is stored as "[]", which toSource reads back as an empty list.
        if (requests != null) {
            for (Request request : requests) {
                JsonObject item = new JsonObject();
                item.addProperty("url", request.url().toString());
                JsonObject headers = new JsonObject();
                Headers requestHeaders = request.headers();
                for (int i = 0; i < requestHeaders.size(); i++) {
                    // A JsonObject keeps one value per name, so repeated headers collapse: two
                    // Cookie headers a and b are stored as just b.
                    headers.addProperty(requestHeaders.name(i), requestHeaders.value(i));
                }
                item.add("headers", headers);
                array.add(item);
            }
        }
        return array.toString();
    }

    @TypeConverter
    public List<Request> toSource(String json) {
        List<Request> requests = new ArrayList<>();
        // Null or empty text yields an empty list; malformed or non-array JSON throws.
        if (json == null || json.isEmpty()) {
            return requests;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            Request.Builder builder = new Request.Builder().url(item.get("url").getAsString());
            // Headers are optional in the stored object, and a missing key yields a request
            // without headers.
            if (item.has("headers")) {
                for (Map.Entry<String, JsonElement> header : item.getAsJsonObject("headers").entrySet()) {
                    builder.addHeader(header.getKey(), header.getValue().getAsString());
                }
            }
            requests.add(builder.build());
        }
        return requests;
    }
}
