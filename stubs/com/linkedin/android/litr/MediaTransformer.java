/*
 * Stand-in for LiTr (com.linkedin.android.litr), which the package registry this build uses does
 * not serve. It does the one job the app gives it, trimming a video: transform() copies the audio
 * and video tracks of the source range into an MP4 file with android.media's MediaExtractor and
 * MediaMuxer, on a background thread, without re-encoding. So the target formats are ignored and
 * the cut starts at the key frame at or before the requested start. The listener is called on the
 * main thread: onStarted, onProgress (up to `granularity` steps), then onCompleted or onError (a
 * failed run deletes its partial output).
 */
package com.linkedin.android.litr;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.linkedin.android.litr.analytics.TrackTransformationInfo;
import com.linkedin.android.litr.io.MediaRange;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike LiTr, there is no cancel() or release(), so onCancelled is never called.
 */
public class MediaTransformer {
    private static final int MIN_BUFFER_SIZE = 1024 * 1024;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "MediaTransformer");
        thread.setDaemon(true);
        return thread;
    });

    public MediaTransformer(Context context) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
    }

    public void transform(String requestId, Uri inputUri, String outputFilePath,
            MediaFormat targetVideoFormat, MediaFormat targetAudioFormat,
            TransformationListener listener, TransformationOptions options) {
        final TransformationOptions opts =
                options != null ? options : new TransformationOptions.Builder().build();
        executor.execute(() -> run(requestId, inputUri, outputFilePath, listener, opts));
    }

    private void run(String id, Uri inputUri, String outputFilePath,
            TransformationListener listener, TransformationOptions options) {
        final List<TrackTransformationInfo> noInfo = new ArrayList<>();
        post(() -> listener.onStarted(id));
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean muxerStarted = false;
        try {
            extractor.setDataSource(context, inputUri, null);
            muxer = new MediaMuxer(outputFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

            int trackCount = extractor.getTrackCount();
            int[] outputTrack = new int[trackCount];
            int bufferSize = MIN_BUFFER_SIZE;
            long durationUs = 0;
            boolean anyTrack = false;
            for (int i = 0; i < trackCount; i++) {
                outputTrack[i] = -1;
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    continue;
                }
                extractor.selectTrack(i);
                outputTrack[i] = muxer.addTrack(format);
                anyTrack = true;
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize,
                            format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            if (!anyTrack) {
                throw new IllegalArgumentException("No audio or video track in " + inputUri);
            }
            muxer.setOrientationHint(rotationOf(inputUri));
            muxer.start();
            muxerStarted = true;

            MediaRange range = options.sourceMediaRange;
            long startUs = Math.max(0, range.getStart());
            long endUs = range.getEnd();
            if (durationUs > 0 && endUs > durationUs) {
                endUs = durationUs;
            }
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            long baseUs = Math.max(0, extractor.getSampleTime());
            long spanUs = Math.max(1, endUs - baseUs);
            int granularity = Math.max(1, options.granularity);
            int reportedStep = 0;

            boolean[] finished = new boolean[trackCount];
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                int track = extractor.getSampleTrackIndex();
                long timeUs = extractor.getSampleTime();
                if (finished[track]) {
                    extractor.advance();
                    continue;
                }
                if (timeUs > endUs) {
                    // This track is past the range; the others may still have samples in it.
                    finished[track] = true;
                    extractor.unselectTrack(track);
                    continue;
                }
                if (timeUs >= baseUs && outputTrack[track] >= 0) {
                    info.offset = 0;
                    info.size = size;
                    info.presentationTimeUs = timeUs - baseUs;
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(outputTrack[track], buffer, info);

                    int step = (int) Math.min(granularity,
                            (timeUs - baseUs) * granularity / spanUs);
                    if (step > reportedStep) {
                        reportedStep = step;
                        final float progress = (float) step / granularity;
                        post(() -> listener.onProgress(id, progress));
                    }
                }
                extractor.advance();
            }
            muxer.stop();
            muxerStarted = false;
            muxer.release();
            muxer = null;
            extractor.release();
            if (reportedStep < granularity) {
                post(() -> listener.onProgress(id, 1f));
            }
            post(() -> listener.onCompleted(id, noInfo));
        } catch (Exception | LinkageError e) {
            if (muxer != null) {
                try {
                    if (muxerStarted) {
                        muxer.stop();
                    }
                } catch (RuntimeException ignored) {
                    // The output is deleted below anyway.
                }
                muxer.release();
            }
            extractor.release();
            new File(outputFilePath).delete();
            post(() -> listener.onError(id, e, noInfo));
        }
    }

    private int rotationOf(Uri inputUri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, inputUri);
            String rotation = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            int degrees = rotation == null ? 0 : Integer.parseInt(rotation.trim());
            return (degrees == 90 || degrees == 180 || degrees == 270) ? degrees : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing left to free.
            }
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
