/*
 * Gathers unrelated static helpers behind one object. It builds result intents carrying a JSON
 * payload, locates a ZIP end-of-central-directory record, and slices year and title text out of
 * file names. It also keeps a per-feature version row in an SQLite table, wraps keyframe parsing
 * for color, float, integer, point and gradient tracks, forwards to Kotlin coroutine intrinsics
 * and writes reports to standard error. The four mutable flags at the top are not read by any
 * method here. The two ZIP functions work as a pair: the public one reads the file tail into a
 * little-endian buffer and the private one scans it backwards.
 */
package utils

import android.content.ContentValues
import android.content.Intent
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import animation.AnimatableFloatValue
import animation.AnimatableKeyframeValue
import animation.AnimationJsonReader
import animation.AnimationJsonStreamReader
import animation.Composition
import animation.DrawingUtils
import animation.GradientColor
import animation.GradientColorParser
import animation.KeyframesParser
import animation.ValueParsers
import common.CommonUtils
import data.DatabaseIOException
import org.json.JSONException
import org.json.JSONObject
import zip.BufferWithOffset
import java.io.IOException
import java.io.PrintStream
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Utils
 */
object PlayerUtils {
    @JvmField
    var released = false
    @JvmField
    var ready = false
    @JvmField
    var player: SharedInstance? = null
    @JvmField
    var debugEnabled = false

    @JvmStatic
    fun createCancelResult(): Intent {
        // Yields an intent whose extra holds only the code -201, since createResultIntent drops
        // the empty message.
        return createResultIntent(-201, "")
    }

    @JvmStatic
    fun createResultIntent(code: Int, msg: String?): Intent {
        val intent = Intent()
        val res = JSONObject()
        try {
            res.put("code", code)
            // Null and empty messages both skip the msg key, leaving only code in the JSON.
            if (!TextUtils.isEmpty(msg)) {
                res.put("msg", msg)
            }
        } catch (e: JSONException) {
            // On a JSON failure the error is logged and the intent still gets whatever fields were
            // put before it.
            CommonUtils.logError(e)
        }
        intent.putExtra("extra_oauth_result_json", res.toString())
        return intent
    }

    @JvmStatic
    @Throws(IOException::class)
    fun <T> Appendable.appendOrTransform(value: T, transform: ((T) -> CharSequence?)?) {
        // Branch order matters: a transform wins over the value's type; a null value matches
        // CharSequence? and Appendable writes it as the text null; Char uses the single-char
        // overload; anything else goes through toString.
        when {
            transform != null -> this.append(transform(value))
            value is CharSequence? -> this.append(value)
            value is Char -> this.append(value)
            else -> this.append(value.toString())
        }
    }

    @JvmStatic
    fun checkRangeBounds(toIndex: Int, size: Int) {
        // Only the upper bound is checked: toIndex equal to size passes, and negative values are
        // not rejected here.
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    @JvmStatic
    fun <T> createCoroutine(
            receiver: T,
            completion: Continuation<Unit>,
            block: suspend T.() -> Unit
    ): Continuation<Unit> {
        // The coroutine is created but neither started nor dispatched; it runs only when the
        // caller resumes the returned continuation, and completion receives its result.
        return block.createCoroutineUnintercepted(receiver, completion)
    }

    /**
     * 解析年份
     * */
    @JvmStatic
    fun parseYear(name: String): String? {
        // 只找 19 或 20 开头的四位数字
        val regex = Regex("(20\\d{2}|19\\d{2})")
        // No year gives null. Example: "live_2019_tour.mp3" matches 2019 at index 5, the
        // underscore sits at 9, so the result is "2019".
        val yearMatch = regex.find(name) ?: return null
        val startIndex = yearMatch.range.first

        // 定义寻找结束索引的逻辑：找 下划线 或 点 的位置
        val underscoreIndex = name.indexOf("_", startIndex)
        val dotIndex = name.indexOf(".", startIndex)

        // 逻辑：如果找到了下划线就截到下划线，否则找点，都找不到就到字符串末尾
        val endIndex = when {
            // Any underscore after the year wins over a dot, even a later one: "a2020.x_y" gives
            // "2020.x". Any hit lies at least four characters past the match start, so the > 0
            // checks only filter out -1.
            underscoreIndex > 0 -> underscoreIndex
            dotIndex > 0 -> dotIndex
            else -> name.length
        }

        // 执行截取
        return name.substring(startIndex, endIndex)
    }

    /**
     * 寻找中央目录结尾（EOCD）记录。
     * @param randomAccessFile  ZIP 文件
     * @param maxCommentLength 允许的 comment 的最大长度。
     * @return EOCD 记录（LITTLE_ENDIAN）及其在文件中的偏移量；未找到时为 null。
     */
    @JvmStatic
    @Throws(IOException::class)
    fun findEndOfCentralDirectory(randomAccessFile: RandomAccessFile, maxCommentLength: Int): BufferWithOffset? {
        // The ZIP comment length is a 16-bit field, so only 0 to 65535 is accepted.
        require(maxCommentLength in 0..0xffff) { "maxCommentSize: $maxCommentLength" }

        // 1. 获取文件总长度
        val fileSize = randomAccessFile.length()
        // 22 bytes is an EOCD record with an empty comment, from the 4-byte signature through the
        // 2-byte comment length.
        val minCentralDirectorySize = 22

        // 如果文件连最基本的 EOCD 长度都不够（22字节），直接返回空
        if (fileSize < minCentralDirectorySize.toLong()) {
            return null
        }

        // 2. 计算需要读取的范围
        // 我们只需要读取文件的最后一部分。
        // 大小 = 基础 EOCD 长度 + 最大可能的注释长度（不超过文件长度）
        val bufferSize = Math.min(maxCommentLength.toLong(), fileSize - minCentralDirectorySize).toInt() + minCentralDirectorySize

        // 3. 分配 Buffer (默认是 Big Endian)
        val eocdBuffer = ByteBuffer.allocate(bufferSize)
        eocdBuffer.order(ByteOrder.LITTLE_ENDIAN)
        // 4. 定位到文件的末端开始读取
        // 计算从文件的哪里开始读
        val seekPosition = fileSize - eocdBuffer.capacity()
        // Example: a 1,000,000-byte file with maxCommentLength 65535 reads 65557 bytes from offset
        // 934443; a 100-byte file reads min(65535, 78) + 22 = 100 bytes from 0. readFully fills
        // the backing array directly, leaving the buffer position at 0, and throws EOFException if
        // fewer bytes remain.
        randomAccessFile.seek(seekPosition)

        // 使用 RandomAccessFile 的 readFully 将数据直接读入 Buffer 的底层数组
        randomAccessFile.readFully(eocdBuffer.array(), eocdBuffer.arrayOffset(), eocdBuffer.capacity())
        // 5. 复用解析逻辑 (从后向前搜索)
        // 我们只分析读入的这部分数据。
        // 注意：传入 findEndOfCentralDirectory 的 buffer 必须是 LittleEndian
        val index = findEndOfCentralDirectory(eocdBuffer, minCentralDirectorySize)
        return if (index != -1) {
            // 6. 找到了！构建返回结果

            // 我们需要返回一个 slice，表示从签名开始到文件末尾的这一段数据
            (eocdBuffer as Buffer).position(index)
            // The slice starts at the signature and runs to the buffer's end, which is the file's
            // end, so it includes any trailing comment.
            val result = eocdBuffer.slice()
            // slice 不继承字节序，需重新设置为 Little Endian
            result.order(ByteOrder.LITTLE_ENDIAN)
            // 计算 EOCD 在整个文件中的绝对偏移量
            // 当前 index 是相对于这段 buffer 的偏移，加上 seekPosition 就是绝对偏移
            val absoluteOffset = seekPosition + index
            // 返回 EOCD 块及其偏移量
            BufferWithOffset(result, absoluteOffset)
        } else {
            null
        }
    }

    /**
     * 寻找中央目录的结尾。
     *
     * @param buffer 末尾包含 EOCD 记录的缓冲区。
     * @param minimumEocdSize EOCD 记录的最小长度
     * @return 如果在缓冲区中找到 EOCD 记录，则为其在 buffer 中的位置，如果未找到，则为 -1。
     */
    private fun findEndOfCentralDirectory(buffer: ByteBuffer, minimumEocdSize: Int): Int {
        // getInt and getShort below read the signature and comment length in ZIP byte order, which
        // is why little-endian is required.
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw IllegalArgumentException("ByteBuffer byte order must be little endian")
        }
        if (buffer.capacity() < minimumEocdSize) {
            return -1
        }
        // 从没有注释的情况开始，逐步向前查找
        val start = buffer.capacity() - minimumEocdSize
        // start is where the signature sits with a zero-length comment; capping by start keeps
        // eocdStart from going below 0.
        val maxCommentLength = Math.min(start, 0xffff)
        for (i in 0..maxCommentLength) {
            // A hit needs both the signature and a comment-length field equal to i, with 0xffff
            // turning the signed short into 0 to 65535; scanning from i = 0 returns the candidate
            // closest to the end. Example: a 30-byte buffer gives start 8, and a record at 4 is
            // accepted only if its field reads 4.
            val eocdStart = start - i
            // EOCD 签名，且注释长度字段与实际长度一致
            if (buffer.getInt(eocdStart) == 0x06054b50 &&
                buffer.getShort(eocdStart + 20).toInt() and 0xffff == i
            ) {
                return eocdStart
            }
        }
        return -1
    }

    /**
     * 将 yyyyMMdd 格式化为 yyyy年MM月dd日，长度不为 8 时原样返回
     */
    @JvmStatic
    fun formatDate(date: String): String {
        if (date.length != 8) {
            return date
        }
        // No digit check is done: "12345678" becomes 1234年56月78日, while 7- or 9-character input
        // comes back unchanged.
        val year = date.substring(0, 4)
        val month = date.substring(4, 6)
        val day = date.substring(6, 8)
        return "${year}年${month}月${day}日"
    }

    @JvmStatic
    fun referenceSuspendedMarker() {
        COROUTINE_SUSPENDED
    }

    /**
     * 截取到第一个数字之前；没有数字时去掉最后一个点及之后的内容
     */
    @JvmStatic
    fun cutAtFirstDigit(name: String): String {
        var result = name
        // "abc12.mp3" gives "abc", "song.wav" gives "song", and "7x" gives an empty string.
        val digitMatch = Regex("\\d").find(name)
        if (digitMatch != null) {
            result = name.substring(0, digitMatch.range.first)
        } else {
            // lastIndexOf keeps earlier dots: "a.b.c" gives "a.b", and a name whose only dot comes
            // first gives an empty string.
            val dotIndex = name.lastIndexOf(".")
            if (dotIndex != -1) {
                result = name.substring(0, dotIndex)
            }
        }
        return result
    }

    @JvmStatic
    fun getStoredVersion(instanceUid: String, feature: Int, db: SQLiteDatabase): Int {
        try {
            // sqlite_master is checked first so a missing table returns -1 instead of failing the
            // query.
            if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "tbl_name = ?", arrayOf("ExoPlayerVersions")) <= 0) {
                // 数据库或表不存在。
                return -1
            }
            db.query("ExoPlayerVersions",
                arrayOf("version"), "feature = ? AND instance_uid = ?", arrayOf(
                    feature.toString(), instanceUid
                ), null, null, null).use { cursor ->
                if (cursor.count == 0) {
                    return -1
                }
                // (feature, instance_uid) is the primary key, so at most one row matches; use
                // closes the cursor on both returns.
                cursor.moveToNext()
                return cursor.getInt(0)
            }
        } catch (e: SQLException) {
            // Each version function rethrows SQLException wrapped in DatabaseIOException.
            throw DatabaseIOException(e)
        }
    }

    @JvmStatic
    fun insertStoredVersion(
        instanceUid: String, feature: Int, db: SQLiteDatabase
    ) {
        try {
            // Creating the table here lets the first insert work on a fresh database; the primary
            // key makes replaceOrThrow overwrite an existing row, so version is written as 1 every
            // time.
            db.execSQL("CREATE TABLE IF NOT EXISTS ExoPlayerVersions (feature INTEGER NOT NULL,instance_uid TEXT NOT NULL,version INTEGER NOT NULL,PRIMARY KEY (feature, instance_uid))")
            val values = ContentValues()
            values.put("feature", feature)
            values.put("instance_uid", instanceUid)
            values.put("version", 1)
            // replaceOrThrow raises SQLException on failure, which the catch rewraps.
            db.replaceOrThrow("ExoPlayerVersions", null, values)
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    @JvmStatic
    @Throws(DatabaseIOException::class)
    fun deleteStoredVersion(
        instanceUid: String, feature: Int, db: SQLiteDatabase
    ) {
        try {
            if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "tbl_name = ?", arrayOf("ExoPlayerVersions")) <= 0) {
                // The database or table doesn't exist.
                return
            }
            // A missing table returns above without error, and deleting a row that does not exist
            // is not an error either.
            db.delete(
                "ExoPlayerVersions",
                "feature = ? AND instance_uid = ?",
                arrayOf(feature.toString(), instanceUid)
            )
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    @JvmStatic
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        // Returns the continuation wrapped by the ContinuationInterceptor in its context, or the
        // same continuation when the context has none.
        return continuation.intercepted()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseColor(reader: AnimationJsonStreamReader, composition: Composition): AnimatableKeyframeValue {
        // Color, integer and gradient values are parsed at scale 1.0f, so they stay as read.
        return AnimatableKeyframeValue(
            KeyframesParser.parse(reader, composition, 1.0f, ValueParsers.COLOR, false),
            0
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseFloat(reader: AnimationJsonReader, composition: Composition, isDp: Boolean): AnimatableFloatValue {
        // Values are multiplied by DrawingUtils.dpScale() only when isDp is true.
        return AnimatableFloatValue(
            KeyframesParser.parse(reader, composition, if (isDp) DrawingUtils.dpScale() else 1.0f, ValueParsers.FLOAT, false),
            4
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun buildMergedTrack(
        reader: AnimationJsonStreamReader,
        composition: Composition,
        points: Int
    ): AnimatableKeyframeValue {
        val parser = GradientColorParser()
        // The stop count is set before parsing so the parser knows how many color stops each
        // gradient has.
        parser.colorStopCount = points

        val keyframes = KeyframesParser.parse(reader, composition, 1.0f, parser, false)
        for (i in 0 until keyframes.size) {
            var item = keyframes[i]
            val startGradient = item.startValue as GradientColor?
            val endGradient = item.endValue as GradientColor?
            if (startGradient != null && endGradient != null) {
                val startPositions = startGradient.positions
                val endPositions = endGradient.positions
                // Only keyframes whose start and end gradients differ in stop count are rewritten;
                // equal sizes and keyframes missing either value are kept as parsed.
                if (startPositions.size != endPositions.size) {
                    // Example: start positions [0, 0.5, 1] and end [0, 1] concatenate to [0, 0.5,
                    // 1, 0, 1], sort to [0, 0, 0.5, 1, 1] and dedupe to [0, 0.5, 1]; both
                    // gradients are rebuilt on these three positions so they line up stop for
                    // stop.
                    val mergedSize: Int = startPositions.size + endPositions.size
                    val positions = FloatArray(mergedSize)

                    System.arraycopy(
                        startPositions, 0, positions, 0, startPositions.size
                    )
                    System.arraycopy(
                        endPositions,
                        0,
                        positions,
                        startPositions.size,
                        endPositions.size
                    )
                    Arrays.sort(positions)

                    var uniqueCount = 0
                    // NaN compares unequal to every float, so the first position is always kept;
                    // duplicates are adjacent after the sort and are squeezed out in place.
                    var lastValue = Float.NaN

                    // 去除重复的位置
                    for (index in 0 until mergedSize) {
                        if (positions[index] != lastValue) {
                            positions[uniqueCount++] = positions[index]
                            lastValue = positions[index]
                        }
                    }

                    val deduplicated = Arrays.copyOfRange(positions, 0, uniqueCount)

                    item = item.copy(
                        startGradient.withPositions(deduplicated),
                        endGradient.withPositions(deduplicated)
                    )
                }
            }
            // Each slot is written back, changed or not.
            keyframes[i] = item
        }
        return AnimatableKeyframeValue(keyframes, 1)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseInteger(reader: AnimationJsonStreamReader, composition: Composition): AnimatableKeyframeValue {
        return AnimatableKeyframeValue(
            KeyframesParser.parse(reader, composition, 1.0f, ValueParsers.INTEGER, false),
            2
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parsePoint(reader: AnimationJsonStreamReader, composition: Composition): AnimatableKeyframeValue {
        // Points always use the dp scale, and this is the only parser call that passes true as the
        // last argument.
        return AnimatableKeyframeValue(
            KeyframesParser.parse(reader, composition, DrawingUtils.dpScale(), ValueParsers.POINT, true),
            3
        )
    }

    @JvmStatic
    fun report(msg: String) {
        // The one-argument form adds a fixed prefix; the two-argument form below prints the
        // message bare.
        System.err.println("SLF4J: $msg")
    }

    @JvmStatic
    fun report(msg: String, t: Throwable) {
        val err: PrintStream = System.err
        err.println(msg)
        err.println("Reported exception:")
        // printStackTrace also writes to standard error, after the two lines above.
        t.printStackTrace()
    }

    @JvmStatic
    fun <T, R> startCoroutineOrReturn(block: suspend T.() -> R, receiver: T, completion: Continuation<R>): Any? {
        // Runs block at once on the calling thread with no dispatcher; returns its result, or
        // COROUTINE_SUSPENDED if it suspended, in which case completion is resumed later with the
        // result.
        return block.startCoroutineUninterceptedOrReturn(receiver, completion)
    }
}
