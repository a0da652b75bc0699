package app.function;

import app.common.AudioRecorder;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function told apart by kind. Kind 2 makes AudioRecorder's cache file, in the
 * activity's cache folder.
 */
public final class TaskFunction implements Function0<Object> {
    private final Object owner;
    private final int kind;

    public TaskFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return new File(((AudioRecorder) owner).activity.getCacheDir(), "record_cache.m4a");
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
