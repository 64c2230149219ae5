/*
 * Holds one suggestion string; null content is stored as an empty string, so getContent never
 * returns null.
 */
package com.cyveDex.data.local.model;

/** A search suggestion offered while the user types in the browser. */
public class Suggestion {
    private final String content;

    public Suggestion(String content) {
        this.content = content == null ? "" : content;
    }

    public String getContent() {
        return content;
    }
}
