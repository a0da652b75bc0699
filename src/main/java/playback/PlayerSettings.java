package playback;

/** Player-wide settings; imageLoader loads song covers, null when none is set. */
public final class PlayerSettings {
    public static ImageLoader imageLoader;

    private PlayerSettings() {
    }
}
