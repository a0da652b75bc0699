// Stand-in for StarrySky's SongInfo: one song of the play queue, passed between screens as a Parcelable.
package com.lzx.starrysky

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

class SongInfo(
    var songId: String = "",
    var songUrl: String? = "",
    var songName: String? = "",
    var artist: String? = "",
    var songCover: String? = ""
) : Parcelable {

    /** The cover once loaded; not parcelled. */
    var coverBitmap: Bitmap? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(songId)
        dest.writeString(songUrl)
        dest.writeString(songName)
        dest.writeString(artist)
        dest.writeString(songCover)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SongInfo> {
            override fun createFromParcel(source: Parcel): SongInfo = SongInfo(
                source.readString() ?: "", source.readString(), source.readString(),
                source.readString(), source.readString()
            )

            override fun newArray(size: Int): Array<SongInfo?> = arrayOfNulls(size)
        }
    }
}
