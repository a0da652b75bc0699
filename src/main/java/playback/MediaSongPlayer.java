package playback;

import android.media.MediaPlayer;

import com.lzx.starrysky.SongInfo;

import java.io.IOException;

/** Plays songs from their url with a MediaPlayer; current is the song handed over last. */
public final class MediaSongPlayer implements SongPlayer {
    public SongInfo current;
    private MediaPlayer mediaPlayer;

    /** Starts playing songInfo once its source is prepared, replacing any song before it. */
    public void play(SongInfo songInfo) {
        current = songInfo;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            mediaPlayer.setDataSource(songInfo.getSongUrl());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
