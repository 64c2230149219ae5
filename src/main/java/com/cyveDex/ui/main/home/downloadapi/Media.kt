/*
 * Describes one downloadable media variant, with its link, thumbnail, quality, length, audio flag,
 * format and optional stream details, as an immutable value filled in by JSON parsing.
 */
package com.cyveDex.ui.main.home.downloadapi

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class Media(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("url")
    val url: String = "",

    @SerializedName("thumbnail")
    val thumbnail: String = "",

    @SerializedName("quality")
    val quality: String = "",

    @SerializedName("resolution")
    val resolution: String = "",

    @SerializedName("duration")
    val duration: Double = 0.0,

    @SerializedName("is_audio")
    val isAudio: Boolean = false,

    @SerializedName("type")
    val type: String = "",

    @SerializedName("extension")
    val extension: String = "",

    @SerializedName("mimeType")
    val mimeType: String? = null,

    @SerializedName("codec")
    val codec: String? = null,

    @SerializedName("bandwidth")
    val bandwidth: Int? = null,

    @SerializedName("frameRate")
    val frameRate: String? = null
)
