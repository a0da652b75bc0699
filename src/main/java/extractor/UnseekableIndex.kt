package extractor

/** A stream that can only be read from its start. */
class UnseekableIndex(override val durationUs: Long) : SeekIndex
