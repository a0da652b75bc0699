package extractor

/** Finds pages in a stream: the index it seeks with, the size it reads, and where to start. */
interface PageSeeker {
    fun createClock(): SeekIndex
    fun getSize(input: ExtractorSource): Long
    fun setPosition(position: Long)
}
