/*
 * Describes the account that owns a downloaded post, read from the owner object of a response;
 * each property names its snake_case JSON key and takes its default when that key is absent.
 */
package com.cyveDex.ui.main.home.downloadapi

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class Owner(
    @SerializedName("username")
    val username: String = "",
    @SerializedName("profile_pic_url")
    val profilePicUrl: String = "",
    @SerializedName("is_unpublished")
    val isUnpublished: Boolean = false,
    @SerializedName("full_name")
    val fullName: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("pk")
    val pk: String = "",
    @SerializedName("friendship_status")
    val friendshipStatus: String? = null,
    @SerializedName("is_verified")
    val isVerified: Boolean = false,
    @SerializedName("is_private")
    val isPrivate: Boolean = false,
    @SerializedName("profile_pic_url_hd")
    val profilePicUrlHd: String = "",
    @SerializedName("__typename")
    val typename: String = "",
    @SerializedName("is_embeds_disabled")
    val isEmbedsDisabled: Boolean = false
)
