/*
 * Decides whether a request leads to a directly downloadable video and, if so, builds a VideoInfo
 * for it. getVideoInfo first checks the URL's extension, then sends a HEAD request over the
 * proxy-aware client and reads the content type and length. Only these two paths reach
 * regularVideo, which builds a single-format regular download. extensionOf and titleOf both read
 * the last path segment.
 */
package com.cyveDex.data.remote.service;

import com.cyveDex.data.local.room.entity.VideFormatEntityList;
import com.cyveDex.data.local.room.entity.VideoFormatEntity;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.util.YoutubeDlUtils;
import com.cyveDex.util.proxy_utils.CustomProxyController;
import com.cyveDex.util.proxy_utils.OkHttpProxyClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Works out what a request points at. A plain video file (a video/* content type, or a known
 * video extension) becomes a regular download with one format; anything else needs youtube-dl,
 * which answers whether it can extract.
 */
public class VideoService {
    /**
     * Compared against extensions already lower-cased by extensionOf, so letter case in the URL
     * does not matter.
     */
    private static final String[] VIDEO_EXTENSIONS = {"mp4", "webm", "mkv", "mov", "3gp", "m4v", "avi", "flv", "ts", "m3u8"};

    private final CustomProxyController proxyController;

    private final OkHttpProxyClient okHttpProxyClient;

    public VideoService(CustomProxyController proxyController, OkHttpProxyClient okHttpProxyClient) {
        this.proxyController = proxyController;
        this.okHttpProxyClient = okHttpProxyClient;
    }

    public VideoInfo getVideoInfo(Request request, boolean isM3u8) throws IOException {
        String url = request.url().toString();
        String extension = extensionOf(request.url());
        // No network call on this path, so the size is recorded as 0. ".../clip.MP4?t=1" gives
        // "mp4", and an M3U8 request whose path has no extension also gets "mp4".
        if (isM3u8 || isVideoExtension(extension)) {
            return regularVideo(request, extension.isEmpty() ? "mp4" : extension, 0L);
        }
        // Same URL and headers, with the method switched to HEAD so only headers come back.
        Request head = request.newBuilder().head().build();
        try (Response response = okHttpProxyClient.getProxyOkHttpClient().newCall(head).execute()) {
            ResponseBody body = response.body();
            MediaType type = body != null ? body.contentType() : null;
            if (response.isSuccessful() && type != null && "video".equals(type.type())) {
                // A HEAD answer has no body: its size is in the Content-Length header.
                String contentLength = response.header("Content-Length");
                // A missing or non-numeric Content-Length gives 0, the unknown size.
                long length = contentLength == null || !contentLength.matches("\\d+") ? 0L : Long.parseLong(contentLength);
                return regularVideo(request, type.subtype(), Math.max(length, 0L));
            }
        }
        // Not a file: only youtube-dl could tell, and this throws when it can't extract.
        YoutubeDlUtils.getInfo(url);
        // Reached after getInfo returns; the request is then reported as holding no video.
        throw new IOException("No video found at " + url);
    }

    private VideoInfo regularVideo(Request request, String ext, long size) {
        String url = request.url().toString();
        Map<String, String> headers = new HashMap<>();
        // Copies every request header into the format. A name that appears twice keeps only its
        // last value.
        for (int i = 0; i < request.headers().size(); i++) {
            headers.put(request.headers().name(i), request.headers().value(i));
        }
        List<VideoFormatEntity> formats = new ArrayList<>();
        formats.add(new VideoFormatEntity("0", "default", ext, url, headers, size, 0, 0));
        List<Request> requests = new ArrayList<>();
        requests.add(request);
        String title = titleOf(request.url());
        // A fresh random id on every call, so the same URL gives a new row each time. No thumbnail
        // or duration is known here.
        return new VideoInfo(UUID.randomUUID().toString(), requests, title, ext, "", 0L, url,
                new VideFormatEntityList(formats), true);
    }

    private static String extensionOf(HttpUrl url) {
        List<String> segments = url.pathSegments();
        // An empty last segment, as for a bare host, has no dot and so gives no extension.
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        int dot = last.lastIndexOf('.');
        return dot < 0 ? "" : last.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String titleOf(HttpUrl url) {
        List<String> segments = url.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        int dot = last.lastIndexOf('.');
        // Drops the text after the last dot, so "clip.final.mp4" gives "clip.final". An empty
        // result falls back to the host name.
        String name = dot < 0 ? last : last.substring(0, dot);
        return name.isEmpty() ? url.host() : name;
    }

    private static boolean isVideoExtension(String extension) {
        for (String video : VIDEO_EXTENSIONS) {
            if (video.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    public CustomProxyController getProxyController() {
        return proxyController;
    }
}
