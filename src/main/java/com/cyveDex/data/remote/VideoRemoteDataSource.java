/*
 * Thin pass-through that forwards a request and its M3U8 flag to VideoService. That service may
 * make a blocking network call and throws IOException when it finds no video.
 */
package com.cyveDex.data.remote;

import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.data.remote.service.VideoService;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Request;

/** Asks the video service what a request points at. */
@Singleton
public class VideoRemoteDataSource {
    private final VideoService videoService;

    @Inject
    public VideoRemoteDataSource(VideoService videoService) {
        this.videoService = videoService;
    }

    public VideoInfo getVideoInfo(Request request, boolean isM3u8) throws IOException {
        return videoService.getVideoInfo(request, isM3u8);
    }
}
