package extractor

/** Maps times in a stream to positions; durationUs is the stream's length. */
interface SeekIndex {
    val durationUs: Long
}
