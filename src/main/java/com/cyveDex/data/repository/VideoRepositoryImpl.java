/*
 * Fetches video info by passing the request and the m3u8 flag unchanged to the remote data source,
 * wrapping the call so it runs for each subscription.
 */
package com.cyveDex.data.repository;

import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.data.remote.VideoRemoteDataSource;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Request;

@Singleton
public class VideoRepositoryImpl implements VideoRepository {
    private final VideoRemoteDataSource remoteDataSource;

    @Inject
    public VideoRepositoryImpl(VideoRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Single<VideoInfo> getVideoInfo(Request request, boolean isM3u8) {
        // Runs the call anew on each subscription; a thrown exception or a null result reaches the
        // subscriber as an error.
        return Single.fromCallable(() -> remoteDataSource.getVideoInfo(request, isM3u8));
    }
}
