/*
 * Holds a kind tag and a list whose elements each method reads as a different type: animation
 * keyframes, annotated rule entries, trim paths, a priority pair, encoder entries or conversion
 * entries. A caller must use only the methods that match what was stored, because each method
 * casts the elements it reads. Kind 9 has no list, so every method that reads items throws
 * NullPointerException for it. Only findBinding and findMatches lock the instance.
 */
package app.collect

import android.graphics.Path
import android.os.AsyncTask
import animation.AnimatableValue
import animation.DrawingUtils
import animation.Keyframe
import animation.KeyframeAnimation
import animation.PathPointAnimation
import animation.PointAnimation
import animation.TrimPath
import app.loader.AdLoadTask
import app.player2.TaggedHolder
import app.tasks.ShowTask
import app.threading.MainThread
import com.lzx.starrysky.SongInfo
import resource.ConversionEntry
import resource.EncoderEntry
import resource.ResourceEncoder
import rules.ElementAnnotations
import rules.EntryRule
import rules.RecordedRule
import rules.RuleContainer
import rules.RuleEntry
import java.util.Collections

class ItemCollector : AnimatableValue {

    @JvmField
    val kind: Int

    @JvmField
    var items: ArrayList<Any?>? = null

    /**
     * The unused Byte only keeps this signature apart from the Int-only constructor. Kind 9 leaves
     * items null, and every other kind gets an empty list.
     */
    constructor(kind: Int, unused: Byte) {
        this.kind = kind
        when (kind) {
            9 -> {}  // kind 9 keeps no list
            else -> items = ArrayList()
        }
    }

    /**
     * Keeps the caller's list itself, so later additions also show up in that list.
     */
    constructor(items: ArrayList<Any?>) {
        this.kind = 8
        this.items = items
    }

    constructor(initialCap: Int) {
        this.kind = 3
        this.items = ArrayList(initialCap)
    }

    /**
     * One static keyframe returns true. Two keyframes return false, even if both are static.
     */
    override fun isStatic(): Boolean {
        val list = items!!
        // True only for exactly one element that is itself static.
        return list.size == 1 && (list[0] as Keyframe).isStatic
    }

    /**
     * Picks the animation from the first keyframe alone, so an empty list throws
     * IndexOutOfBoundsException.
     */
    override fun createAnimation(): KeyframeAnimation {
        val list = items!!
        return if ((list[0] as Keyframe).isStatic) PointAnimation(list, 1) else PathPointAnimation(list)
    }

    override fun getKeyframes(): List<Any?>? = items

    /**
     * Kind 1 stores value as given and records its RecordedRule order in the current container
     * when both exist. Every other kind stores a RuleEntry whose order comes from EntryRule, or is
     * null without that annotation.
     */
    fun addAnnotated(annotations: ElementAnnotations, value: Any?) {
        when (kind) {
            1 -> { // records the annotation's order in the current container
                val rule = annotations.get(RecordedRule::class.java)
                if (rule != null) {
                    val cont = RuleContainer.CURRENT_RULE_CONTAINER.get()
                    if (cont != null) {
                        cont.orders[value] = rule.order
                    }
                }
                items!!.add(value)
            }
            else -> {
                // only a null value is accepted here
                if (value != null) {
                    throw ClassCastException()
                }
                items!!.add(RuleEntry(1, annotations.get(EntryRule::class.java)?.order))
            }
        }
    }

    fun addItem(item: Any?) {
        items!!.add(item)
    }

    /**
     * Collection is tested before Iterable so that collections take the bulk addAll path. An
     * iterator is drained as it is read. Primitive arrays such as IntArray are not Array<*>, so
     * they reach the exception.
     */
    fun addAll(array: Any?) {
        if (array == null) return
        val out = items!!
        when (array) {
            is Array<*> -> {
                if (array.isNotEmpty()) {
                    out.ensureCapacity(out.size + array.size)
                    Collections.addAll(out, *array)
                }
            }
            is Collection<*> -> out.addAll(array as Collection<Any?>)
            is Iterable<*> -> {
                for (e in array) out.add(e)
            }
            is Iterator<*> -> {
                while (array.hasNext()) out.add(array.next())
            }
            else -> throw UnsupportedOperationException("Don't know how to spread " + array.javaClass)
        }
    }

    fun applyTo(path: Path) {
        val list = items!!
        // Walks from last to first, skipping null entries and hidden trims.
        var i = list.size - 1
        while (i >= 0) {
            // The nullable cast lets null slots pass. Each visible trim changes the same path in
            // turn, starting from the last entry.
            val trim = list[i] as TrimPath?
            if (trim != null && !trim.hidden) {
                // For example, 50 becomes 0.5f for the start and end and 180 becomes 0.5f for
                // the offset.
                DrawingUtils.trimPath(
                    path,
                    trim.start.value / 100f,
                    trim.end.value / 100f,
                    trim.offset.value / 360f
                )
            }
            i--
        }
    }

    /**
     * An empty list posts AdLoadTask(6, arg, false, songInfo) to the main thread. Otherwise the
     * first element must be a Pair with a null first and a String second. The priority "UI" posts
     * ShowTask with flag 0 to the main thread, and any other string runs it with flag 1 on the
     * AsyncTask thread pool.
     */
    fun dispatch(songInfo: SongInfo, arg: TaggedHolder) {
        val list = items!!
        val size = list.size
        if (size > 0) {
            val head = list[0] as Pair<*, *>
            // a non-null first element cannot be cast
            if (head.first != null) {
                throw ClassCastException()
            }
            val priority = head.second as String
            if (priority == "UI") {
                MainThread.post(ShowTask(this, songInfo, arg, 0))
            } else {
                AsyncTask.THREAD_POOL_EXECUTOR.execute(ShowTask(this, songInfo, arg, 1))
            }
        } else {
            val loadTask = AdLoadTask(6, arg, false, songInfo)
            MainThread.post(loadTask)
        }
    }

    /**
     * Returns the encoder of the first entry in list order whose resourceClass accepts clazz, or null
     * if none does.
     */
    @Synchronized
    fun findBinding(clazz: Class<*>?): ResourceEncoder? {
        val items = this.items!!
        val size = items.size
        var i = 0
        while (i < size) {
            val binding = items[i] as EncoderEntry
            // A null clazz throws NullPointerException here once there is at least one entry. An
            // empty list returns null.
            if (binding.resourceClass.isAssignableFrom(clazz)) return binding.encoder
            i++
        }
        return null
    }

    /**
     * If clazz is already an otherClazz, returns just [otherClazz] without scanning. Otherwise
     * otherClazz is added once for each entry whose fromClass accepts clazz and whose toClass is
     * an otherClazz, so two matching entries give [otherClazz, otherClazz], and no match gives an
     * empty list.
     */
    @Synchronized
    fun findMatches(clazz: Class<*>, otherClazz: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        if (otherClazz.isAssignableFrom(clazz)) {
            result.add(otherClazz)
            return result
        }
        val list = items!! as ArrayList<ConversionEntry>
        val size = list.size
        var i = 0
        while (i < size) {
            val binding = list[i]
            if (binding.fromClass.isAssignableFrom(clazz) && otherClazz.isAssignableFrom(binding.toClass)) {
                result.add(otherClazz)
            }
            i++
        }
        return result
    }
}
