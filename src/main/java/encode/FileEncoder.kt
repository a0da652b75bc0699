package encode

import java.io.File

/** Writes data to a file; the strategy says how the written file is cached. */
interface FileEncoder {
    fun getEncodeStrategy(options: EncodeOptions): Int
    fun encode(data: Any, file: File, options: EncodeOptions): Boolean
}
