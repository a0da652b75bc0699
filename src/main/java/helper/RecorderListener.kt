package helper

/**
 * AudioRecorder's callbacks: the take was saved, or recording failed with a message.
 */
interface RecorderListener {
    fun onAudioStop()

    fun onAudioError(msg: String)
}
