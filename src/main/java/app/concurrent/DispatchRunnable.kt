/*
 * One Runnable runs one of several unrelated jobs, chosen by kind. Each branch casts source to the
 * type it expects, so a source of the wrong type fails with ClassCastException. Kind 0 reports an
 * error for the last pooled item, and 1 detaches consumers and releases a surface. Kinds 6 and 11
 * stop or close the source, 12 pushes animation progress and 13 delivers a stored result. Any
 * other kind handles a timed-out splash ad request.
 */
package app.concurrent

import app.media.Stoppable
import java.io.ByteArrayInputStream
import app.ads3.SplashController
import app.util.AnimationHolder
import app.util.EventCallback
import app.util.Item
import app.util.LottieLog
import app.util.ResultDispatcher
import app.util.StreamUtils
import app.util.SurfaceHolder

public class DispatchRunnable(
    public val source: Any,
    public val kind: Int
) : Runnable {
    // 带时间参数的重载固定执行分支 0
    public constructor(host: DispatchHost, kind: Int, first: Long, second: Long) : this(host, 0)

    public override fun run() {
        when (kind) {
            0 -> { val wrapper = (source as DispatchHost).itemWrapper; val holder = wrapper.itemPool
                // 取列表最后一项
                val item: Item? = if (holder.pool.isEmpty()) null else {
                    val pool = holder.pool
                    // Lists are read by their last index. Other collections are walked to their
                    // end, and the isEmpty check above guarantees that the first next() has an
                    // element.
                    val last: Any? = if (pool is List<*>) {
                        if (pool.isEmpty()) throw NoSuchElementException()
                        pool[pool.size - 1]
                    } else {
                        val iterator = pool.iterator()
                        var next: Any?
                        do { next = iterator.next() } while (iterator.hasNext())
                        next
                    }
                    // The cast fails if the last element is not an Item.
                    last as Item
                }
                // Item is null when the pool is empty, and it is still passed to resolve.
                wrapper.reportError(wrapper.resolve(item), 1006, EventCallback(13)) }
            // Consumer outputs are cleared only if a surface existed. Both fields are then nulled,
            // so a second run releases nothing again.
            1 -> { val source = source as SurfaceHolder; val surface = source.surface; if (surface != null) { for (consumer in source.listeners) { consumer.owner.setOutput(null) } }; source.surfaceTexture?.release(); surface?.release(); source.surfaceTexture = null; source.surface = null }
            6 -> { (source as Stoppable).stop() }
            11 -> { StreamUtils.closeQuietly(source as ByteArrayInputStream) }
            // Progress is pushed while holding the semaphore; an interrupt while waiting skips the
            // update and releases nothing.
            12 -> { val holder = source as AnimationHolder; val lock = holder.semaphore; val listener = holder.progressListener; if (listener != null) { try { lock.acquire(); try { listener.setProgress(holder.composition.getProgress()) } finally { lock.release() } } catch (e: InterruptedException) {} } }
            // Each listener list is copied before iteration under the holder's lock. A callback
            // that adds or removes listeners therefore does not disturb the loop. A result with a
            // null value is treated as a failure, and with no failure listeners the error is only
            // logged.
            13 -> { val holder = source as ResultDispatcher; val result = holder.result; if (result != null) { val value = result.value; if (value != null) { synchronized(holder) { for (listener in ArrayList(holder.successListeners)) { listener.onResult(value) } } } else { val error = result.exception; synchronized(holder) { val listeners = ArrayList(holder.failureListeners); if (listeners.isEmpty()) { LottieLog.warn("Lottie encountered an error but no failure listener was added:", error) } else { for (listener in listeners) { listener.onResult(error) } } } } } }
            else -> { val controller = source as SplashController; if (controller.adResponded) return; android.util.Log.e("MutSplashAd", "第 ${controller.round} 次请求超时，尝试切换"); if (controller.round == 1 && !controller.loaded && !controller.skipPreload) { controller.fillCacheOnFirstRender() }; controller.showSkipButton("请求超时") }
        }
    }
}
