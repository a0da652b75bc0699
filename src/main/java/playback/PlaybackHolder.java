package playback;

/** A playback: owner asks for song covers, getPlayer gives its player or null. */
public final class PlaybackHolder {
    public final Object owner;
    private final SongPlayer player;

    public PlaybackHolder(Object owner, SongPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    public SongPlayer getPlayer() {
        return player;
    }
}
