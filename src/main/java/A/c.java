package A;

import android.graphics.Bitmap;

import com.lzx.starrysky.SongInfo;

/** Kind 2: keeps a loaded cover on its song; owner is what asked for the cover. */
public final class c implements x2.d {
    private final int kind;
    private final Object owner;
    private final SongInfo songInfo;

    public c(int kind, Object owner, SongInfo songInfo) {
        this.kind = kind;
        this.owner = owner;
        this.songInfo = songInfo;
    }

    @Override
    public void f(Bitmap bitmap) {
        if (bitmap != null) {
            songInfo.setCoverBitmap(bitmap);
        }
    }
}
