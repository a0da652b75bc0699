package app.pool;

import java.util.ArrayDeque;

import app.ads.Poolable;

/** Keeps up to capacity released keys and hands them out again before making new ones. */
public abstract class KeyPoolBase {
    private final int capacity;
    private final ArrayDeque<Poolable> keys = new ArrayDeque<>();

    protected KeyPoolBase(int capacity) {
        this.capacity = capacity;
    }

    public abstract Poolable newKey();

    public Poolable get() {
        Poolable key = keys.poll();
        return key == null ? newKey() : key;
    }

    public void release(Poolable key) {
        if (keys.size() < capacity) {
            keys.offer(key);
        }
    }
}
