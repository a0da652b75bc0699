/*
 * A Glide transformation that center-crops to the target size, then rounds the corners; all
 * instances compare equal and share one cache key from ID.
 */
package imagetransform

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Covers: crops the image to fill the view, then rounds its corners.
 */
class ImageTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // The radius of 16 is in bitmap pixels and applies after cropping, so it does not scale
        // with density.
        return TransformationUtils.roundedCorners(pool, cropped, 16)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Changing the crop or the radius needs a new ID, or stale cached bitmaps keep being
        // served.
        messageDigest.update(ID.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is ImageTransformation

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "imagetransform.ImageTransformation"
    }
}
