/*
 * One class stands in for many unrelated callback, factory and media interfaces. Most members
 * answer with a fixed value, do nothing, or only log the event under a single tag. A few members
 * do real work: writing a GIF drawable's bytes to a file, making SHA-256 digest holders, and
 * building a URL-to-InputStream loader. The only shared state is the static `instance` field and
 * `OaidStore.oaid`, which the two OAID callbacks overwrite. `fetchOaid` always reports a failure,
 * so when this class is its own callback the stored OAID is reset.
 */
package app.ads

import adlistener.InnerAdListener
import adlistener.InnerAdView
import android.graphics.Bitmap
import android.util.Log
import animation.AnimationState
import buffers.BufferFiles
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError
import decode.DecodeListener
import digest.DigestContainer
import encode.EncodeOptions
import encode.FileEncoder
import extractor.ExtractorSource
import extractor.PageSeeker
import extractor.SampleOutput
import extractor.SeekIndex
import extractor.TrackSink
import extractor.UnseekableIndex
import geometry.Bounds
import lifecycle.LifecycleHost
import lifecycle.LifecycleSource
import lifecycle.ListenerNode
import lifecycle.StartStopListener
import loader.LoaderFactory
import loader.MultiLoaderFactory
import loader.UrlModel
import loader.WrappingLoader
import oaid.OaidCallback
import oaid.OaidFetchException
import oaid.OaidSource
import oaid.OaidStore
import pool.ObjectFactory
import requests.DescendantSource
import resource.ResourceHolder
import scroll.ScrollHandler
import timing.TimeAdjuster
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections

class AdCallbackStub(val kind: Int) :
    DescendantSource, OaidCallback, OaidSource, LoaderFactory, ObjectFactory, FileEncoder,
    PageSeeker, TrackSink, TimeAdjuster, AnimationState, LifecycleSource, LifecycleHost,
    ListenerNode, InnerAdListener, ScrollHandler, NativeExpressMediaListener, DecodeListener {

    companion object {
        /**
         * Volatile so that a write on one thread is seen by reads on other threads; nothing in
         * this class assigns it.
         */
        @Volatile
        @JvmField
        var instance: AdCallbackStub? = null
    }

    override fun write(randomAccess: SeekIndex?) {
        throw UnsupportedOperationException()
    }

    // 不可定位的索引，时长未知
    override fun createClock(): SeekIndex = UnseekableIndex(-9223372036854775807L)

    override fun createTrackOutputs(initTrackCount: Int, initTrackType: Int): SampleOutput {
        throw UnsupportedOperationException()
    }

    override fun finishTracks() {}

    override fun getBounds(): Bounds {
        throw java.lang.IllegalStateException("not implemented")
    }

    /**
     * Returns -1 for every input without reading from it.
     */
    override fun getSize(input: ExtractorSource): Long {
        return -1L
    }

    /**
     * Calls `onStart` at once, on the caller's thread, and keeps no reference to the listener,
     * which is why `removeListener` has nothing to undo.
     */
    override fun start(dataSourceBase: StartStopListener) {
        dataSourceBase.onStart()
    }

    override fun prepare() {
        throw UnsupportedOperationException()
    }

    override fun canFling(velocityY: Float): Boolean {
        throw java.lang.IllegalStateException("not implemented")
    }

    /**
     * Always false, whatever the velocity.
     */
    override fun shouldRetry(velocityX: Float): Boolean {
        return false
    }

    /**
     * Asks the factory for a fresh UrlModel-to-InputStream loader on every call and wraps it with
     * the fixed argument 1.
     */
    override fun createModelLoader(modelFactory: MultiLoaderFactory) =
        WrappingLoader(modelFactory.build(UrlModel::class.java, InputStream::class.java), 1)

    /**
     * Returns the shared immutable empty set, so callers cannot add to it.
     */
    override fun getEmptyKeys(): Set<*> = Collections.emptySet<Any>()

    /**
     * The same strategy value 1 for every options object.
     */
    override fun getEncodeStrategy(options: EncodeOptions): Int = 1

    /**
     * `data` must be a ResourceHolder whose `get()` yields a GifDrawable, or the casts throw
     * ClassCastException, which is not caught. The read-only duplicate has its own position, so
     * writing it out does not move the drawable's own buffer.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (data as ResourceHolder<*>).get() as GifDrawable
        return try {
            BufferFiles.write(drawable.buffer.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // An IOException becomes a false result, and a warning is logged only when the tag is
            // loggable at WARN.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * Each call builds a new MessageDigest, so no two holders share digest state; a missing
     * algorithm is rethrown unchecked.
     */
    override fun create(): Any {
        try {
            return DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun install(store: BitmapStore, bitmap: Bitmap) {
    }

    /**
     * Fixed speed 1.0. `setPosition` stores nothing and `adjust` returns its input unchanged, so
     * 5000 maps to 5000.
     */
    override fun getSpeed(): Float = 1.0f
    override fun setPosition(position: Long) {
    }

    override fun adjust(position: Long): Long = position

    /**
     * Fixed answers: always empty, never cancelled, and progress stays at 0.
     */
    override fun isEmpty(): Boolean = true

    override val isCancelled: Boolean
        get() = false

    /**
     * Fails at once on the caller's thread and never calls `onOAIDGetComplete`; if the callback is
     * this class, `onOAIDGetError` then resets `OaidStore.oaid`.
     */
    override fun fetchOaid(callback: OaidCallback) {
        callback.onOAIDGetError(OaidFetchException("Unsupported"))
    }

    override fun removeListener(listener: StartStopListener) {
    }

    override val progress: Float
        get() = 0f

    /**
     * The ad events below only write an error-level log line; they change no state.
     */
    override fun onAdShow(view: InnerAdView) {
        Log.e("RealInnerAdListener", "onAdShow")
    }

    override fun onAdClick(view: InnerAdView) {
        Log.e("RealInnerAdListener", "onAdClick")
    }

    override fun onTrigger(view: InnerAdView) {
        // Position and label are appended with no separator: position 3 and label "x" log
        // "onTrigger3x".
        Log.e("RealInnerAdListener", "onTrigger" + view.position + view.label())
    }

    override fun onSuccess(view: InnerAdView) {
        Log.e("RealInnerAdListener", "onSuccess")
    }

    override fun onLoadError(view: InnerAdView) {
        Log.e("RealInnerAdListener", "onLoadError")
    }

    override fun onSkipped() {
        Log.e("RealInnerAdListener", "onSkipped")
    }

    override fun onAdClose(view: InnerAdView) {
        Log.e("RealInnerAdListener", "onAdClose")
    }

    /**
     * Unlike the other ad events, load is not logged.
     */
    override fun onLoad(view: InnerAdView) {
    }

    override fun onError(error: String?) {
        Log.e("RealInnerAdListener", "onError")
    }

    override fun onVideoInit(ad: NativeExpressADView?) {}
    override fun onVideoLoading(ad: NativeExpressADView?) {}
    override fun onVideoReady(ad: NativeExpressADView?, duration: Long) {}
    override fun onVideoStart(ad: NativeExpressADView?) {}
    override fun onVideoPause(ad: NativeExpressADView?) {}
    override fun onVideoComplete(ad: NativeExpressADView?) {}
    override fun onVideoError(ad: NativeExpressADView?, error: AdError?) {}
    override fun onVideoPageOpen(ad: NativeExpressADView?) {}
    override fun onVideoPageClose(ad: NativeExpressADView?) {}
    override fun onVideoCached(ad: NativeExpressADView) {}
    /**
     * Overwrites any OAID stored earlier with the one just received.
     */
    override fun onOAIDGetComplete(oaid: String) {
        OaidStore.oaid = oaid
    }

    /**
     * The exception is dropped and the stored OAID is reset, so a later failure replaces a value
     * saved by an earlier success.
     */
    override fun onOAIDGetError(exception: Exception) {
        OaidStore.oaid = ""
    }

}
