package decode

import android.graphics.Bitmap
import app.ads.BitmapStore

/** Told when a bitmap has been decoded, with the store its reusable memory came from. */
interface DecodeListener {
    fun install(store: BitmapStore, bitmap: Bitmap)
}
