package playback;

/** A player of songs. */
public interface SongPlayer {
}
