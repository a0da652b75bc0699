/*
 * Top-level helpers with no shared state. They cover SEI message parsing that forwards caption
 * user data to sample outputs, and picking an explicit activity intent whose package name and
 * signature match a trusted table and a caller-given pattern list. Other helpers read text files,
 * check JSON serializers, blend ARGB colors in linear light, and find path roots and split paths.
 * The rest read a timestamp from a transport packet, convert time units, and change the case of
 * ASCII letters.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import extractor.ParsableByteArray
import extractor.SampleOutput
import files.PathComponents
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import math.FloatMath
import media.MediaLog
import signing.PackageSignatures
import time.TimeScale
import trust.TrustedSignatures
import java.io.CharArrayWriter
import java.io.Closeable
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.Reader
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Each SEI message codes its type and its size as a sum of bytes, where a byte of 255 means
 * another byte follows: bytes 255, 10 give 265. The loop stops once one byte or fewer remain.
 */
fun consumeSeiMessages(presentationTimeUs: Long, seiBuffer: ParsableByteArray, outputs: Array<SampleOutput>) {
    while (seiBuffer.bytesLeft() > 1) {

        var payloadTypeByte = 0
        do {
            // Running out of bytes in the middle of a field marks that field as -1.
            if (seiBuffer.bytesLeft() == 0) {
                payloadTypeByte = -1
                break
            }

            val byteValue = seiBuffer.readUnsignedByte()
            payloadTypeByte += byteValue

        } while (byteValue == 255)

        var payloadSizeByte = 0
        do {
            if (seiBuffer.bytesLeft() == 0) {
                payloadSizeByte = -1
                break
            }

            val byteValue = seiBuffer.readUnsignedByte()
            payloadSizeByte += byteValue

        } while (byteValue == 255)

        // Computed before validation, but only used once the check below has passed.
        val payloadStartPosition = seiBuffer.position + payloadSizeByte

        // A truncated size, or a payload longer than what remains, moves the position to the
        // limit, so the outer loop ends.
        if (payloadSizeByte == -1 || payloadSizeByte > seiBuffer.bytesLeft()) {
            MediaLog.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
            seiBuffer.setPosition(seiBuffer.limit)
            continue
        }

        // Only type 4 payloads of at least 8 bytes are inspected; every other type is skipped
        // whole by the repositioning at the end.
        if (payloadTypeByte == 4 && payloadSizeByte >= 8) {
            val countryCode = seiBuffer.readUnsignedByte()
            var providerCode = seiBuffer.readUnsignedShort()
            var userDataIdentifier = if (providerCode == 49) seiBuffer.readInt() else 0
            var userDataTypeCode = seiBuffer.readUnsignedByte()

            if (providerCode == 47) {
                seiBuffer.skipBytes(1)
            }

            // Country, provider and type code must all match the listed values; for provider 49
            // the four-byte identifier read above must also match.
            var processUserData =
                countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3
            if (providerCode == 49) {
                processUserData =
                    processUserData and (userDataIdentifier == 1195456820)
            }

            if (processUserData) {
                handleCeaUserData(
                    presentationTimeUs,
                    seiBuffer,
                    outputs
                )
            }
        }

        // Jumps to the payload end whether or not the payload was read, so reads made inside
        // `handleCeaUserData` never shift where the next message starts.
        seiBuffer.setPosition(payloadStartPosition)
    }
}

/**
 * The flags byte's bit 0x40 gates processing, and its low five bits count 3-byte entries: flags
 * 0x45 give 5 entries, which is 15 bytes.
 */
fun handleCeaUserData(presentationTimeUs: Long, seiBuffer: ParsableByteArray, outputs: Array<SampleOutput>) {

    val flags = seiBuffer.readUnsignedByte()
    val processCcData = (flags and 0x40) != 0

    if (!processCcData) {
        return
    }

    val ccCount = (flags and 0x1F)

    // One byte after the flags is skipped before the entry data.
    seiBuffer.skipBytes(1)

    val ccDataSize = ccCount * 3
    val currentBufferPos = seiBuffer.position

    // Every output is rewound to the same start, so each receives the same bytes even if
    // `sampleData` moves the buffer position.
    for (output in outputs) {

        seiBuffer.setPosition(currentBufferPos)

        output.sampleData(ccDataSize, seiBuffer)
        output.sampleMetadata(
            presentationTimeUs,
            1,
            ccDataSize,
            0,
            null
        )
    }

}

/**
 * Builds an explicit intent for each activity that answers the action. It drops activities whose
 * permission is not held, packages whose signature is not in `TrustedSignatures`, and this app's
 * own package. It then returns the first kept intent whose package matches a `hookTargets` key.
 * Any Throwable gives null.
 */
fun findMatchingIntent(
    context: Context,
    hookTargets: LinkedHashMap<String, *>,
    checkReceivers: Boolean
): Intent? {
    val action = PackageSignatures.actionName(if (checkReceivers) "" else "")
    val launchIntent = Intent(action)
    val activities = context.packageManager.queryIntentActivities(
        launchIntent,
        PackageManager.GET_INTENT_FILTERS
    )

    if (activities.isNullOrEmpty()) {
        return null
    }

    val validIntents = ArrayList<Intent>()
    try {
        for (resolveInfo in activities) {
            val categorySourceIntent: Intent
            val aInfo = resolveInfo.activityInfo
            val permission = aInfo.permission

            categorySourceIntent = Intent(action)
            categorySourceIntent.setClassName(aInfo.packageName, aInfo.name)
            // Lets the intent also reach packages that are in the stopped state.
            categorySourceIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)

            // An activity that requires a permission is kept only if this process or the calling
            // process holds it.
            if (!TextUtils.isEmpty(permission)) {

                val checkResult = context.checkCallingOrSelfPermission(permission)

                if (checkResult != PackageManager.PERMISSION_GRANTED) {
                    continue
                }
            }

            val targetPkg = categorySourceIntent.component!!.packageName

            if (TextUtils.isEmpty(targetPkg)) {
                continue
            }

            val certInfo = TrustedSignatures.signatures
            val certs = PackageSignatures.signatureOf(context, targetPkg)
            if (TextUtils.isEmpty(certs)) {
                continue
            }

            var trusted = false
            // `String.matches` needs the whole name to match the key's regex, and the signature
            // text must equal that key's value. The first key that meets both marks the package
            // trusted.
            for (packageNameExp in certInfo.keys) {

                if (targetPkg.matches(packageNameExp.toRegex())) {
                    val trustedCert = certInfo[packageNameExp]

                    if (certs == trustedCert) {
                        trusted = true
                        break
                    }
                }
            }

            if (trusted) {
                // Intents aimed at this app's own package are never returned.
                if (context.packageName != categorySourceIntent.component!!.packageName) {
                    validIntents.add(categorySourceIntent)
                }
            }
        }

        // Patterns are tried in LinkedHashMap insertion order in the outer loop, so an earlier
        // pattern wins over a later one even if the later one matches an earlier activity.
        for (sourcePattern in hookTargets.keys) {
            for (intent in validIntents) {
                val packageName =
                    intent.component!!.packageName
                if (TextUtils.isEmpty(packageName)) {
                    continue
                }

                if (packageName.matches(sourcePattern.toRegex())) {
                    return intent
                }
            }
        }
    } catch (_: Throwable) {

    }
    return null
}

/**
 * 辅助方法：安全读取文本文件
 */
fun readFileText(file: File): String? {
    // Reads in 8192-char chunks with FileReader's default charset. Any exception, including a
    // missing file, gives null, and a failure to close is ignored.
    var reader: Reader? = null
    try {
        reader = FileReader(file)
        val buffer = CharArray(8192)
        val writer = CharArrayWriter()
        while (true) {
            val read = reader.read(buffer)
            // `read` gives -1 at end of file; 0 also stops the loop.
            if (read <= 0) {
                break
            }
            writer.write(buffer, 0, read)
        }
        return writer.toString()
    } catch (e: Exception) {
        return null
    } finally {
        try {
            reader?.close()
        } catch (e: Exception) {
        }
    }
}

/**
 * A null receiver is allowed; only IOException is swallowed, and any other exception from `close`
 * propagates.
 */
fun Closeable?.closeQuietly() {
    if (this == null) return
    try {
        close()
    } catch (e: IOException) {
        // ignore
    }
}

/**
 * Returns normally only for a JsonEncoder; otherwise `error` throws IllegalStateException naming
 * the actual encoder class.
 */
fun Encoder.requireJsonEncoder() {
    if (this is JsonEncoder) return

    error("This serializer can be used only with Json format." +
            "Expected Encoder to be JsonEncoder, got ${this::class}")
}

/**
 * Returns the same decoder typed as JsonDecoder, or throws IllegalStateException for any other
 * format.
 */
fun Decoder.requireJsonDecoder(): JsonDecoder = this as? JsonDecoder ?: error("This serializer can be used only with Json format." +
        "Expected Decoder to be JsonDecoder, got ${this::class}")


/**
 * Throws IllegalArgumentException unless both values are positive. Equal values get the shorter
 * message: (0, 0) says only size, while (3, 0) names both.
 */
fun checkPositiveSizeStep(size: Int, step: Int) {
    require(size > 0 && step > 0) {
        if (size != step) "Both size ${size} and step ${step} must be greater than zero."
        else "size ${size} must be greater than zero."
    }
}



/**
 * Takes ARGB ints, blends RGB after conversion to linear light and converts back, while alpha is
 * blended directly. Equal colors are returned as they are, without the conversions.
 */
fun interpolateColor(progress: Float, startColor: Int, endColor: Int): Int {

    if (startColor == endColor) return startColor

    // 1. 提取 Alpha 分量（通常不需要转到线性空间，直接线性插值即可）
    val startA = ((startColor shr 24) and 0xFF) / 255f
    val endA = ((endColor shr 24) and 0xFF) / 255f

    // 2. 提取 颜色分量 (RGB)
    // 注意：这里是 0~1 的归一化浮点数
    val startR = (startColor shr 16 and 0xFF) / 255f
    val startG = (startColor shr 8 and 0xFF) / 255f
    val startB = (startColor and 0xFF) / 255f

    val endR = (endColor shr 16 and 0xFF) / 255f
    val endG = (endColor shr 8 and 0xFF) / 255f
    val endB = (endColor and 0xFF) / 255f

    // 3. 核心：转换到线性颜色空间 (Linearize)
    val linearStartR = toLinear(startR)
    val linearStartG = toLinear(startG)
    val linearStartB = toLinear(startB)

    val linearEndR = toLinear(endR)
    val linearEndG = toLinear(endG)
    val linearEndB = toLinear(endB)

    // 4. 在线性空间进行线性插值 (Linear Interpolation)
    val alpha = FloatMath.blend(endA, startA, progress, startA)
    val red = FloatMath.blend(linearEndR, linearStartR, progress, linearStartR)
    val green = FloatMath.blend(linearEndG, linearStartG, progress, linearStartG)
    val blue = FloatMath.blend(linearEndB, linearStartB, progress, linearStartB)

    // 5. 转换回 sRGB 颜色空间 (Delinearize / Gamma Correction)
    val finalR = toSrgb(red) * 255f
    val finalG = toSrgb(green) * 255f
    val finalB = toSrgb(blue) * 255f
    val finalA = alpha * 255f

    // 6. 拼合颜色
    return (finalA.roundToInt() shl 24) or
            (finalR.roundToInt() shl 16) or
            (finalG.roundToInt() shl 8) or
            finalB.roundToInt()
}

// --- 辅助方法：sRGB <-> Linear ---

/**
 * sRGB 转线性空间 (EOTF)
 */
fun toLinear(colorComponent: Float): Float {
    // Piecewise curve: inputs up to 0.04045 are scaled linearly (0.02 gives about 0.00155), larger
    // inputs use the power curve (0.5 gives about 0.214).
    return if (colorComponent <= 0.04045f) {
        colorComponent / 12.92f
    } else {
        ((colorComponent + 0.055f) / 1.055f).pow(2.4f)
    }
}

/**
 * 线性空间转 sRGB (OETF)
 */
fun toSrgb(colorComponentLinear: Float): Float {
    // Inverse of `toLinear`: 0.214 maps back to about 0.500. The power is computed in double and
    // narrowed to Float.
    return if (colorComponentLinear <= 0.0031308f) {
        colorComponentLinear * 12.92f
    } else {
        (colorComponentLinear.toDouble().pow((1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
    }
}

/**
 * Uses the platform separator. With '/', "/a/b" gives 1, "a/b" gives 0, "C:/x" gives 3 and "C:"
 * gives 2. "//host/share/x" gives 13, so the root ends after the share's separator, while "//host"
 * with no third separator falls back to 1.
 */
fun getRootLength(path: String): Int {
    val sep = File.separatorChar
    val separatorIndex = path.indexOf(sep)

    if (separatorIndex == 0) {
        // 以分隔符开头 (Unix路径 / 或 UNC路径 \\)
        if (path.length > 1 && path[1] == sep) {
            // 简单校验 UNC 路径格式
            val idx = path.indexOf(sep, 2)
            if (idx >= 0) {
                // 查找结束的那个分隔符
                val nextIdx = path.indexOf(sep, idx + 1)
                return if (nextIdx >= 0) nextIdx + 1 else path.length
            }
        }
        // 单纯的 / 开头，根目录长度为 1
        return 1
    }

    if (separatorIndex > 0 && path[separatorIndex - 1] == ':') {
        // 处理 Windows 驱动器路径，如 C:\，返回分隔符后的索引
        return separatorIndex + 1
    }

    if (separatorIndex == -1 && path.endsWith(':')) {
        // 整个路径就是一个驱动器，如 C:
        return path.length
    }

    // 相对路径，没有根目录
    return 0
}

/**
 * Every rejection returns the same constant -9223372036854775807. The header is read as one 4-byte
 * int, and at least 5 bytes must remain at the given position.
 */
fun readSyncTimestamp(packetBuffer: ParsableByteArray, position: Int, pcrPid: Int): Long {
    packetBuffer.setPosition(position)
    if (packetBuffer.bytesLeft() < 5) {
        return -9223372036854775807L
    }

    val packetHeader = packetBuffer.readInt()

    if ((0x800000 and packetHeader) != 0) {
        return -9223372036854775807L
    }

    // Infix calls bind left to right, so this masks first and then shifts, leaving the 13 bits
    // between the mask bounds.
    val pid = (0x1fff00 and packetHeader shr 8)

    if (pid != pcrPid) {
        return -9223372036854775807L
    }

    val hasAdaptationField = (packetHeader and 0x20) != 0
    if (hasAdaptationField) {
        // The conditions short-circuit, so the second byte is read only when the first two checks
        // pass; the buffer advances even when the packet is then rejected.
        if (packetBuffer.readUnsignedByte() >= 7 && packetBuffer.bytesLeft() >= 7 && (packetBuffer.readUnsignedByte() and 0x10) == 0x10) {
            val pcrBuffer = ByteArray(6)
            packetBuffer.readBytes(pcrBuffer, 0, pcrBuffer.size)

            // Builds a 33-bit value from the first four bytes plus the top bit of the fifth: bytes
            // 00 00 00 01 80 give 3. The rest of the fifth byte and the sixth are not used.
            val pcrValue = ((pcrBuffer[0].toLong() and 0xFF) shl 25) or ((pcrBuffer[1].toLong() and 0xFF) shl 17) or ((pcrBuffer[2].toLong() and 0xFF) shl 9) or ((pcrBuffer[3].toLong() and 0xFF) shl 1) or ((pcrBuffer[4].toLong() and 0xFF) shr 7)

            return pcrValue
        }
    }

    return -9223372036854775807L
}

/**
 * "/a/b" becomes root "/" with segments "a" and "b". Repeated or trailing separators produce empty
 * segments, and an empty path gives an empty root with no segments.
 */
fun splitPath(path: File): PathComponents {
    val pathString = path.path

    val rootLength = getRootLength(pathString)

    val rootString = pathString.substring(0, rootLength)
    val tail = pathString.substring(rootLength)

    val segments: List<File> = if (tail.isEmpty()) {
        emptyList()
    } else {
        tail.split(File.separatorChar).map { File(it) }
    }

    return PathComponents(File(rootString), segments)
}

fun convertDuration(
    value: Long,
    sourceUnit: TimeScale,
    targetUnit: TimeScale
): Long {
    // TimeUnit.convert truncates toward zero and saturates at the Long limits, so 1500 ms converts
    // to 1 second.
    return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}

fun convertTimeUnit(
    value: Double,
    sourceUnit: TimeScale,
    targetUnit: TimeScale
): Double {
    val javaSource = sourceUnit.timeUnit
    val javaTarget = targetUnit.timeUnit

    // This factor is positive only when the target unit is as fine as the source or finer: seconds
    // to ms gives 1000, so 1.5 becomes 1500.0. Otherwise it is 0, and the reverse factor divides
    // instead, so 1500.0 ms becomes 1.5 s with no truncation.
    val factor = javaTarget.convert(1, javaSource)

    return if (factor > 0) {
        value * factor
    } else {
        val factor = javaSource.convert(1, javaTarget)
        value / factor
    }
}

/**
 * Returns the same instance when there is no lowercase ASCII letter. Otherwise it copies once from
 * the first hit and flips bit 0x20 from there on ('a' 0x61 becomes 'A' 0x41), leaving non-ASCII
 * characters as they are.
 */
fun String.toUpperAscii(): String {
    val length: Int = this.length
    var i = 0
    while (i < length) {
        val c = this[i]
        if (c in 'a'..'z') {
            val result = this.toCharArray()
            while (i < length) {
                val c = result[i]
                if (c in 'a'..'z') {
                    result[i] = c.code.xor(0x20).toChar()
                }
                i++
            }
            return String(result)
        }
        i++
    }
    return this
}

/**
 * Mirror of `toUpperAscii`: only 'A' to 'Z' are flipped, and a string without them is returned as
 * the same instance.
 */
fun String.toLowerAscii(): String {
    val length: Int = this.length
    var i = 0
    while (i < length) {
        val c = this[i]
        if (c in 'A'..'Z') {
            val result = this.toCharArray()
            while (i < length) {
                val c = result[i]
                if (c in 'A'..'Z') {
                    result[i] = c.code.xor(0x20).toChar()
                }
                i++
            }
            return String(result)
        }
        i++
    }
    return this
}
