package playback;

import android.graphics.Bitmap;

import com.lzx.starrysky.SongInfo;

/** Kind 2: keeps a loaded cover on its song; owner is what asked for the cover. */
public final class SongCoverCallback implements ImageCallback {
    private final int kind;
    private final Object owner;
    private final SongInfo songInfo;

    public SongCoverCallback(int kind, Object owner, SongInfo songInfo) {
        this.kind = kind;
        this.owner = owner;
        this.songInfo = songInfo;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            songInfo.setCoverBitmap(bitmap);
        }
    }
}
