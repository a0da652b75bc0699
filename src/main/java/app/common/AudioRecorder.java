/*
 * Records microphone audio with MediaRecorder as AAC in an MPEG-4 container into one cache file,
 * then moves that file to a path the caller chooses. All methods share the recorder field and the
 * recording and paused flags: start either resumes a paused take or builds a new recorder,
 * pauseRecording pauses it, and stopAndSave stops, releases and saves, resetting all three in a
 * finally block. Calls go start, optionally pauseRecording and start again, then stopAndSave, with
 * each outcome reported to the listener.
 */
package app.common;

import app.function.TaskFunction;

import helper.RecorderListener;

import app.log.LogTrace;

import android.media.MediaRecorder;
import android.os.Build;

import com.solvitec.dzmfkg.ui.activity.KsingActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AudioRecorder {
    public final KsingActivity activity;
    /**
     * Every callback casts this to KsingActivity, so any other RecorderListener type throws
     * ClassCastException; null silences all callbacks.
     */
    public RecorderListener recorderListener;
    /**
     * Non-null only between a successful start and the end of stopAndSave.
     */
    public MediaRecorder recorder;
    /**
     * Becomes true only after MediaRecorder.start succeeds; paused is meaningful only while this
     * is true.
     */
    public boolean recording;
    public boolean paused;

    /**
     * Kotlin lazy value: TaskFunction(this, 2) produces the File on the first getCacheFile call,
     * and that same File is reused for every take.
     */
    public final Lazy cacheFile;

    public AudioRecorder(KsingActivity activity) {
        this.activity = activity;
        this.cacheFile = LazyKt.lazy(new TaskFunction(this, 2));
    }

    /**
     * Copies source to target in 8192-byte chunks, truncating any existing target, and returns
     * false instead of throwing when an Exception occurs; an Error still propagates. Each stream
     * goes through LogTrace.closeFinally, with the pending error when the body failed, and that
     * error is rethrown afterwards.
     */
    public static boolean copyFile(File source, File target) {
        try {
            InputStream input = new FileInputStream(source);
            try {
                OutputStream output = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[8192];
                    int read = input.read(buffer);
                    // read returns -1 at end of stream; a 20000-byte file is written as 8192, 8192
                    // and 3616 bytes.
                    while (read >= 0) {
                        output.write(buffer, 0, read);
                        read = input.read(buffer);
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        LogTrace.closeFinally(output, error);
                        throw rethrown;
                    }
                }
                LogTrace.closeFinally(output, null);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    LogTrace.closeFinally(input, error);
                    throw rethrown;
                }
            }
            LogTrace.closeFinally(input, null);
            return true;
        } catch (Exception exc) {
            exc.printStackTrace();
            return false;
        }
    }

    public final File getCacheFile() {
        return (File) this.cacheFile.getValue();
    }

    public final void setRecorderListener(RecorderListener recorderListener) {
        this.recorderListener = recorderListener;
    }

    public final void start() {
        // A second start cannot replace a live recorder: a paused take resumes, then the activity
        // resumes the song; a running one is left alone.
        if (recording) {
            if (paused) {
                recorder.resume();
                paused = false;
                RecorderListener listener = this.recorderListener;
                if (listener != null) {
                    ((KsingActivity) listener).resumeRecording();
                }
            }
            return;
        }
        MediaRecorder mediaRecorder = null;
        try {
            if (getCacheFile().exists()) {
                getCacheFile().delete();
            }
            // The constructor taking a Context exists from API 31 (S); older versions only have
            // the no-argument one.
            mediaRecorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? AndroidCompat.createMediaRecorder(activity) : new MediaRecorder();
            // MediaRecorder needs this order: audio source, output format, then encoder and output
            // file, then prepare and start; another order throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(getCacheFile().getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            // State is set only after start succeeds, so a failure above leaves recording false.
            this.recorder = mediaRecorder;
            recording = true;
            paused = false;
            RecorderListener listener = this.recorderListener;
            if (listener != null) {
                ((KsingActivity) listener).startRecording();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
            RecorderListener listener = this.recorderListener;
            if (listener != null) {
                String message = "启动失败: " + exc.getMessage();
                ((KsingActivity) listener).onAudioError(message);
            }
            // Releases the half-set-up recorder and clears state so a later start can try again.
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            this.recorder = null;
            recording = false;
            paused = false;
        }
    }

    /**
     * Pauses the recorder, then the activity pauses the song. Does nothing unless a start
     * succeeded.
     */
    public final void pauseRecording() {
        if (!recording) return;
        recorder.pause();
        paused = true;
        RecorderListener listener = this.recorderListener;
        if (listener != null) {
            ((KsingActivity) listener).pauseRecording();
        }
    }

    /**
     * Changes only the flag; the MediaRecorder is not paused, resumed or stopped.
     */
    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final void setRecording(boolean recording) {
        this.recording = recording;
    }

    /**
     * Stops the take and moves the cache file to file, creating missing parent directories and
     * replacing an existing file. The listener gets onAudioStop on success, or onAudioError when
     * the cache file is missing, the copy fails or stopping throws. Does nothing unless recording
     * is true.
     */
    public final void stopAndSave(File file) {
        if (!recording) return;
        try {
            try {
                MediaRecorder mediaRecorder = recorder;
                if (mediaRecorder != null) {
                    // stop throws a RuntimeException when no valid audio was captured, such as a
                    // stop right after start; the catch reports it and finally releases the
                    // recorder.
                    mediaRecorder.stop();
                    mediaRecorder.release();
                }

                // Cleared after release so finally does not release it again.
                recorder = null;

                if (getCacheFile().exists()) {
                    File parentFile = file.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    if (file.exists()) {
                        file.delete();
                    }
                    // Fall back to copying when the cache file cannot be moved.
                    if (!getCacheFile().renameTo(file)) {
                        // On copy failure the cache file stays and the method returns early;
                        // finally still resets the state.
                        if (!copyFile(getCacheFile(), file)) {
                            RecorderListener listener = this.recorderListener;
                            if (listener != null) {
                                ((KsingActivity) listener).onAudioError("文件保存失败：磁盘空间不足或权限受限");
                            }
                            return;
                        }
                        // After a successful copy the cache file is deleted so the take lives only
                        // at the target.
                        getCacheFile().delete();
                    }
                    RecorderListener listener = this.recorderListener;
                    if (listener != null) {
                        ((KsingActivity) listener).onAudioStop();
                    }
                } else {
                    RecorderListener listener = this.recorderListener;
                    if (listener != null) {
                        ((KsingActivity) listener).onAudioError("未找到录音缓存文件");
                    }
                }
            } catch (Exception exc) {
                exc.printStackTrace();
                RecorderListener listener = this.recorderListener;
                if (listener != null) {
                    ((KsingActivity) listener).onAudioError("停止异常: " + exc.getLocalizedMessage());
                }
            }
        } finally {
            // Runs on every path, including the early return, so the recorder is never left marked
            // as recording. A recorder still held here is one whose stop threw; it is released.
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            recording = false;
            paused = false;
        }
    }

}
