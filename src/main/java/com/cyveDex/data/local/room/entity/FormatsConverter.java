/*
 * Room type converter that turns a video's format wrapper into a JSON string with Gson and back.
 * In both directions null becomes an empty wrapper, so Room and callers never get null.
 */
package com.cyveDex.data.local.room.entity;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

/** Stores a video's formats as JSON text. */
public class FormatsConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public String convertFormatListToJSONString(VideFormatEntityList formats) {
        return gson.toJson(formats == null ? new VideFormatEntityList(null) : formats);
    }

    @TypeConverter
    public VideFormatEntityList convertJSONStringToFormatList(String json) {
        // Null text, or JSON that Gson parses to null such as "null", falls through to the empty
        // wrapper on the next line.
        VideFormatEntityList list = json == null ? null : gson.fromJson(json, VideFormatEntityList.class);
        return list == null ? new VideFormatEntityList(null) : list;
    }
}
