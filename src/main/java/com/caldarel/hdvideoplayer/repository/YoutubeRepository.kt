/*
 * Builds a YouTube Data API GET from a call name and a query map, runs it synchronously on the
 * injected OkHttpClient, and turns the JSON list answer into its items with Gson. Both public
 * readers go through get, which owns URL building, error mapping and parsing; errorMessage serves
 * only the failure path. baseUrl and apiKey are mutable statics read on every request, so changing
 * them affects every instance at once.
 */
package com.caldarel.hdvideoplayer.repository

import com.caldarel.hdvideoplayer.ui.youtube.model.PlaylistItemModel
import com.caldarel.hdvideoplayer.ui.youtube.model.YoutubeListResponse
import com.caldarel.hdvideoplayer.ui.youtube.model.YoutubePlayistModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches a channel's playlists and a playlist's videos from the YouTube Data API as JSON. The
 * API's base address and key are settings: the system properties "youtube.api.base" and
 * "youtube.api.key" (none by default), which runs point at a local server.
 */
class YoutubeRepository(private val client: OkHttpClient, private val gson: Gson) {

    /** The playlists that a search for the channel's name finds. Blocking: call it off the main thread. */
    fun getChannelPlaylists(channelName: String): List<YoutubePlayistModel> =
        get("search", mapOf("part" to "snippet", "type" to "playlist", "maxResults" to "25", "q" to channelName),
            object : TypeToken<YoutubeListResponse<YoutubePlayistModel>>() {})

    /** The videos of one playlist. Blocking: call it off the main thread. */
    fun getPlaylistItems(playlistId: String): List<PlaylistItemModel> =
        get("playlistItems", mapOf("part" to "snippet", "maxResults" to "50", "playlistId" to playlistId),
            object : TypeToken<YoutubeListResponse<PlaylistItemModel>>() {})

    /**
     * The TypeToken carries the full generic type, so Gson can build YoutubeListResponse<T>
     * despite erasure.
     */
    private fun <T> get(call: String, params: Map<String, String>, type: TypeToken<YoutubeListResponse<T>>): List<T> {
        // Trimming then adding one slash gives exactly one slash either way, e.g. ".../v3/" plus
        // "search" gives ".../v3/search"; toHttpUrl throws IllegalArgumentException on a malformed
        // base.
        val url = (baseUrl.trimEnd('/') + "/" + call).toHttpUrl().newBuilder().apply {
            // addQueryParameter encodes each value, so a channel name with spaces is sent escaped.
            params.forEach { (name, value) -> addQueryParameter(name, value) }
            // With no key set, the request goes out without a key parameter.
            apiKey?.let { addQueryParameter("key", it) }
        }.build()
        // execute blocks the calling thread; use closes the response even when the next lines
        // throw.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body?.string().orEmpty()
            // A non-2xx answer becomes an IOException carrying the API's own message, or "HTTP
            // 403" and the like when the body has none.
            if (!response.isSuccessful) throw IOException(errorMessage(body) ?: "HTTP ${response.code}")
            // An empty body makes fromJson return null, and a missing items field is null too;
            // both give an empty list.
            return gson.fromJson<YoutubeListResponse<T>>(body, type.type)?.items.orEmpty()
        }
    }

    /** The API's error answer carries {"error": {"message": ...}}. */
    private fun errorMessage(body: String): String? = try {
        // Anything that isn't that shape, such as HTML or a string "error", throws inside this
        // chain and lands in the catch.
        JsonParser.parseString(body).asJsonObject.getAsJsonObject("error")?.get("message")?.asString
    } catch (e: Exception) {
        // Null lets the caller fall back to the HTTP code.
        null
    }

    companion object {
        var baseUrl: String = System.getProperty("youtube.api.base") ?: "https://www.googleapis.com/youtube/v3/"
        /**
         * Null unless the property is set; read on every request, not once.
         */
        var apiKey: String? = System.getProperty("youtube.api.key")
    }
}
