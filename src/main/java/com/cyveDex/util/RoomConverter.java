/*
 * Room calls these two methods to write and read a VideoInfo column. Writing flattens the fields
 * into a JsonObject whose downloadUrls and formats values are themselves JSON strings from their
 * converters. That is why reading uses getAsString on them before handing them back to those
 * converters. The worker reuses the same format for its input data.
 */
package com.cyveDex.util;

import androidx.room.TypeConverter;

import com.cyveDex.data.local.room.entity.DownloadUrlsConverter;
import com.cyveDex.data.local.room.entity.FormatsConverter;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stores the VideoInfo of a download as one JSON text column, its requests and formats through
 * the same converters that the VideoInfo table uses.
 */
public class RoomConverter {
    private final DownloadUrlsConverter downloadUrlsConverter = new DownloadUrlsConverter();

    private final FormatsConverter formatsConverter = new FormatsConverter();

    @TypeConverter
    public String convertListVideosToJson(VideoInfo video) {
        JsonObject json = new JsonObject();
        if (video == null) {
            // A null video is stored as "{}", which reads back as null because it has no id.
            return json.toString();
        }
        json.addProperty("id", video.getId());
        json.addProperty("downloadUrls", downloadUrlsConverter.fromSource(video.getDownloadUrls()));
        json.addProperty("title", video.getTitle());
        json.addProperty("ext", video.getExt());
        json.addProperty("thumbnail", video.getThumbnail());
        json.addProperty("duration", video.getDuration());
        json.addProperty("originalUrl", video.getOriginalUrl());
        json.addProperty("formats", formatsConverter.convertFormatListToJSONString(video.getFormats()));
        json.addProperty("isRegular", video.isRegularDownload());
        return json.toString();
    }

    @TypeConverter
    public VideoInfo convertJsonToVideo(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        // Text that isn't a JSON object throws here; the worker's readVideoInfo catches that.
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        if (!json.has("id")) {
            return null;
        }
        // Only title, ext and thumbnail may be missing or null; the other keys must be present, or
        // reading throws.
        return new VideoInfo(
                json.get("id").getAsString(),
                downloadUrlsConverter.toSource(json.get("downloadUrls").getAsString()),
                getStringOrNull(json, "title"),
                getStringOrNull(json, "ext"),
                getStringOrNull(json, "thumbnail"),
                json.get("duration").getAsLong(),
                json.get("originalUrl").getAsString(),
                formatsConverter.convertJSONStringToFormatList(json.get("formats").getAsString()),
                json.get("isRegular").getAsBoolean());
    }

    private static String getStringOrNull(JsonObject json, String key) {
        JsonElement element = json.get(key);
        // Covers both an absent key and a JSON null, which addProperty writes for a null string.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
