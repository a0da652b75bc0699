/*
 * A LitePal model for one audio entry that stores its location as uriString text, while the uri
 * property parses and writes that text.
 */
package com.solvitec.dzmfkg.bean

import android.net.Uri
import org.litepal.crud.LitePalSupport

data class AudioItemBean(
    var id: Long = 0,
    var title: String = "",
    var artist: String = "",
    var duration: Long = 0,
    var size: Long = 0,
    var path: String = "",
    var uriString: String = "",
    var isSelected: Boolean = false
) : LitePalSupport() {

    // 辅助属性：将uriString转换为Uri
    var uri: Uri
        get() = Uri.parse(uriString)
        set(value) {
            // Setting uri only rewrites uriString, so the string stays the single stored field,
            // and each read parses it again.
            uriString = value.toString()
        }

    override fun toString(): String {
        return "AudioItem(id=$id, title='$title', artist='$artist', duration=$duration, size=$size, path='$path', uriString='$uriString', isSelected=$isSelected)"
    }
}
