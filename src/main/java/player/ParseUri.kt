package player

import android.net.Uri
import com.lzx.starrysky.SongInfo

/** A song for a content URI: the URI is its id and its url, the last path segment its name. */
fun SongInfo.Companion.parseUri(uri: String): SongInfo =
    SongInfo(songId = uri, songUrl = uri, songName = Uri.parse(uri).lastPathSegment)
