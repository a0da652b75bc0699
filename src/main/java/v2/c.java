package v2;

/** A playback: b asks for song covers, f gives its player or null. */
public final class c {
    public final Object b;
    private final z2.h player;

    public c(Object b, z2.h player) {
        this.b = b;
        this.player = player;
    }

    public z2.h f() {
        return player;
    }
}
