/*
 * Declares fetching a video's info for an HTTP request as a single-value result, with a flag for
 * m3u8.
 */
package com.cyveDex.data.repository;

import com.cyveDex.data.local.room.entity.VideoInfo;

import io.reactivex.rxjava3.core.Single;

import okhttp3.Request;

public interface VideoRepository {
    Single<VideoInfo> getVideoInfo(Request request, boolean isM3u8);
}
