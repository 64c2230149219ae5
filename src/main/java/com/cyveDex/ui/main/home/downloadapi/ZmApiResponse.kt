/*
 * Models one parsed reply from the download service: the page's url, title and author, counts and
 * duration, the nested Owner, and the media list to download, with an error flag alongside.
 */
package com.cyveDex.ui.main.home.downloadapi

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * View and like counts are nullable, so a missing count stays distinct from zero; all other fields
 * fall back to empty, false, 0 or 0.0 when absent.
 */
@Serializable
data class ZmApiResponse(
    @SerializedName("url")
    val url: String = "",
    @SerializedName("source")
    val source: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("author")
    val author: String = "",
    @SerializedName("shortcode")
    val shortcode: String = "",
    @SerializedName("view_count")
    val viewCount: Int? = null,
    @SerializedName("like_count")
    val likeCount: Int? = null,
    @SerializedName("thumbnail")
    val thumbnail: String = "",
    @SerializedName("duration")
    val duration: Double = 0.0,
    @SerializedName("owner")
    val owner: Owner? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("medias")
    val medias: List<Media> = listOf(),
    @SerializedName("type")
    val type: String = "",
    @SerializedName("error")
    val error: Boolean = false,
    @SerializedName("time_end")
    val timeEnd: Int = 0
)
