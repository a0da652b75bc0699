package extractor

/**
 * Receives the samples of one track: their bytes first, then their time and size.
 */
interface SampleOutput {
    /** Takes the next size bytes from data. */
    fun sampleData(size: Int, data: ParsableByteArray)

    fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}
