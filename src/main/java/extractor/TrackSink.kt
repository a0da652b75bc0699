package extractor

/** Where an extractor puts what it finds: its tracks and its seek index. */
interface TrackSink {
    fun write(randomAccess: SeekIndex?)
    fun createTrackOutputs(initTrackCount: Int, initTrackType: Int): SampleOutput
    fun finishTracks()
}
