/*
 * Process-wide wrapper over the default MMKV store, written through its SharedPreferences editor
 * with synchronous commit. Keys in expiringKeys act as timed flags: isAllowed reads a saved-at
 * time under the key plus "_time" and a timeout under the key plus "_timeout", and once expired
 * resets the flag to false and drops both entries. The constructor also posts a TaskRunnable to
 * the main thread to run five minutes later.
 */
package app.common;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.runnable.TaskRunnable;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class PrefsCache {
    public final MMKV store;
    public final Handler mainHandler;
    public final HashSet expiringKeys;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance across
     * threads.
     */
    public static volatile PrefsCache instance;
    /**
     * 86,400,000 ms, used when a key has no stored timeout.
     */
    public static final long DEFAULT_TIMEOUT = TimeUnit.HOURS.toMillis(24L);

    public static PrefsCache getInstance() {
        if (instance == null) {
            synchronized (PrefsCache.class) {
                if (instance == null) {
                    instance = new PrefsCache();
                }
            }
        }
        return instance;
    }

    public PrefsCache() {
        this.store = MMKV.defaultMMKV();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.expiringKeys = new HashSet();

        Runnable checkProc = new TaskRunnable(this, 9);
        mainHandler.postDelayed(checkProc, TimeUnit.MINUTES.toMillis(5L));
    }

    public final Boolean getBoolean(String key) {
        // A missing key reads as false.
        return store.getBoolean(key, false);
    }

    // Expiring keys are reset to false once their stored timeout has passed.
    public final boolean isAllowed(String key) {
        if (!expiringKeys.contains(key)) {
            return getBoolean(key);
        }
        String timeKey = key + "_time";
        // A missing time reads as 0, so under the default timeout such a key counts as expired at
        // once.
        long savedAt = store.getLong(timeKey, 0L);
        long timeout = store.getLong(key + "_timeout", DEFAULT_TIMEOUT);
        // E.g. saved at 1,000 with a 3,600,000 timeout: expired once the clock passes 3,601,000.
        if (System.currentTimeMillis() - savedAt > timeout) {
            putBoolean(key, false);
            SharedPreferences.Editor editor = this.store.edit();
            editor.remove(key + "_time");
            editor.commit();
            SharedPreferences.Editor timeoutEditor = this.store.edit();
            timeoutEditor.remove(key + "_timeout");
            timeoutEditor.commit();
            // Later calls skip the timeout check and read the stored flag, now false.
            expiringKeys.remove(key);
            return false;
        }
        return getBoolean(key);
    }

    public final String getString(String key) {
        return this.store.getString(key, "");
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.store.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = this.store.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
