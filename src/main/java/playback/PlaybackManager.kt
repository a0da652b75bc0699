/*
 * Coordinates playback for one player: song requests go through an InterceptorChain, which owns
 * the current player and the control handle that pause, resume, seek and volume calls reach. Every
 * state change enters through dispatchPlaybackState. It starts or stops the progress timer and,
 * while playing, binds equalizer, bass boost and virtualizer effects to the player's audio
 * session. It then publishes the state to stateLiveData and to every registered StateListener.
 * isPlaying is read back from that LiveData, so it reflects only states already dispatched.
 */
package playback

import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.solvitec.dzmfkg.ui.activity.MainActivity
import com.soldemex.kdcxzs.application.MyApplication
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.utils.TimerTaskManager
import common.CommonUtils
import interceptor.InterceptorChain
import playstate.PlaybackState
import app.player.PlaylistStore
import runnable.RunnableCallback
import app.runnable.TaskRunnable
import settings.AudioSettings
import settings.NumberUtils
import state.EffectsHolder
import player.PlayerCallback
import player.StateListener

class PlaybackManager(
    appInterceptors: ArrayList<Any?>,
    val callback: PlayerCallback?,
    taskRunnableCallback: RunnableCallback?
) {

    val progressLiveData = MutableLiveData<Long>()

    /** 播放状态的 LiveData */
    val stateLiveData = MutableLiveData<PlaybackState?>()

    /**
     * Keyed by string, so putting a second listener under an existing key replaces the first;
     * every value is called on each dispatched state.
     */
    val listeners = HashMap<String, StateListener>()

    val sessionMap = HashMap<Any, Any>()

    /**
     * Kotlin runs property initializers top to bottom, so this store already holds its empty
     * LinkedHashMap and ArrayList when the chain's constructor below receives it.
     */
    @get:JvmName("interceptorHolder")
    val interceptorHolder: PlaylistStore = PlaylistStore().also {
        it.map = LinkedHashMap()
        it.list = ArrayList()
    }
    /**
     * Pending interceptors for the next playSong only: playSong puts them ahead of the chain's own
     * and then empties this list.
     */
    val interceptors = ArrayList<Any?>()
    /**
     * Built from the holder, the supplied interceptors, this manager and the task callback; every
     * player lookup and control call in this class goes through it.
     */
    @get:JvmName("interceptorChain")
    val interceptorChain: InterceptorChain =
        InterceptorChain(interceptorHolder, appInterceptors, this, taskRunnableCallback)

    val timer: TimerTaskManager = TimerTaskManager()

    /**
     * Init blocks and property initializers run in declaration order, so timer exists here; the
     * task is only registered, while starting and stopping the timer happens in
     * dispatchPlaybackState.
     */
    init {
        timer.setUpdateProgressTask(TaskRunnable(this, 21))
    }

    /**
     * 获取当前播放的进度
     */
    val currentPosition: Long
        get() {
            // With no current player the safe call yields null, and NumberUtils.orZero receives
            // that null instead of a position.
            val player = interceptorChain.currentPlayer()
            return NumberUtils.orZero(player?.getCurrentPosition())
        }

    /**
     * 获取当前歌曲的总时长
     */
    val duration: Long
        get() {
            val player = interceptorChain.currentPlayer()

            return NumberUtils.orZero(player?.getDuration())
        }

    /**
     * 当前是否在播放中
     */
    @get:JvmName("isPlayingState")
    val isPlaying: Boolean
        get() = stateLiveData.value?.stateName == "PLAYING"

    fun dispatchPlaybackState(playbackState: PlaybackState) {
        // Only PLAYING starts the timer and touches audio effects; IDLE, ERROR and PAUSE stop it;
        // any other state name leaves the timer as it was.
        when (playbackState.stateName) {
            "PLAYING" -> {
                //播放中
                TimerTaskManager.start(timer)
                // With the global switch off, effects from an earlier session are left exactly as
                // they were.
                if (AudioSettings.enabled) {
                    val effectsManager = EffectsHolder.effects
                    // Falls back to 0 when there is no current player or no MediaPlayer.
                    val audioSessionId = interceptorChain.currentPlayer()?.let {
                        it.player?.audioSessionId ?: 0
                    } ?: 0

                    // A missing session forces sessionId to -1 so the comparison below differs
                    // from 0. Example: no player gives id 0, sessionId becomes -1, and since -1 !=
                    // 0 the old effects are released, while creation is skipped because the id is
                    // 0.
                    if (audioSessionId == 0) {
                        effectsManager.sessionId = -1 // 兜底
                    }

                    // 如果一样的 id ，不需要初始化
                    if (effectsManager.sessionId != audioSessionId) {
                        // 释放上次音效的各个资源
                        effectsManager.equalizer?.release()
                        effectsManager.bassBoost?.release()
                        effectsManager.virtualizer?.release()

                        // Fields are nulled and initialized cleared right after release, so if
                        // creating the new effects throws, the holder is marked unusable rather
                        // than pointing at released objects.
                        effectsManager.equalizer = null
                        effectsManager.bassBoost = null
                        effectsManager.virtualizer = null
                        effectsManager.initialized = false
                        effectsManager.sessionId =
                            -1 // 标记成不可用（-1）

                        if (EffectsHolder.logEnabled) Log.i(
                            "StarrySky",
                            "audioSessionId = $audioSessionId"
                        )

                        // 初始化参数
                        if (audioSessionId != 0) {
                            // All three effects are created with priority 1 on the same session;
                            // for example, id 37 binds each of them to session 37.
                            effectsManager.sessionId = audioSessionId
                            effectsManager.equalizer = Equalizer(
                                1,
                                audioSessionId
                            )
                            effectsManager.bassBoost = BassBoost(
                                1,
                                audioSessionId
                            )
                            effectsManager.virtualizer = Virtualizer(
                                1,
                                audioSessionId
                            )

                            // 是否启用均衡器的音效
                            if (AudioSettings.eqEnabled) {
                                // 均衡器的预设
                                effectsManager.equalizer?.let {
                                    // Presets are applied only when eqEnabled is on, but the three
                                    // effects are enabled further down either way, so with it off
                                    // they run with the settings they were created with.
                                    CommonUtils.applyEqualizer(
                                        it, AudioSettings.eqPreset
                                    )
                                }
                                // 重低音的预设
                                effectsManager.bassBoost?.let {
                                    CommonUtils.applyBassBoost(
                                        it, AudioSettings.bassPreset
                                    )
                                }
                                // 环绕声的预设
                                effectsManager.virtualizer?.let {
                                    CommonUtils.applyVirtualizer(
                                        it, AudioSettings.virtualizerPreset
                                    )
                                }
                            }

                            // 声音效果控制状态监听
                            effectsManager.equalizer?.setControlStatusListener(ControlListener(
                                effectsManager, 0)
                            )
                            effectsManager.bassBoost?.setControlStatusListener(ControlListener(
                                effectsManager, 1)
                            )
                            effectsManager.virtualizer?.setControlStatusListener(ControlListener(
                                effectsManager, 2)
                            )

                            // 启用各个音效
                            effectsManager.equalizer?.setEnabled(true)
                            effectsManager.bassBoost?.setEnabled(true)
                            effectsManager.virtualizer?.setEnabled(true)

                            // Set only after all three effects were created, given listeners and
                            // enabled in this pass.
                            effectsManager.initialized = true
                        }
                    }
                }
            }
            "IDLE", "ERROR", "PAUSE" -> {
                timer.stop()
            }
            else -> {

            }
        }
        // A non-null callback is cast to the application class, and for PLAYING each activity
        // listener is cast too; a failing cast throws ClassCastException before the state is
        // published, and other states are only logged with their name.
        callback?.let { callback ->
            val app = callback as MyApplication
            if (playbackState.stateName == "PLAYING") {
                for (listener in app.activityListeners) {
                    // 仅做类型检查
                    listener as MainActivity
                }
            } else {
                Log.e("PlaybackState", "当前状态: ${playbackState.stateName}")
            }
        }
        // LiveData.setValue must run on the main thread; observers get the state before the
        // StateListener loop runs.
        stateLiveData.value = playbackState
        for (stateListener in listeners.values) {
            stateListener.onPlaybackStateChange(playbackState)
        }
    }

    /**
     * A null song returns before the collector or the pending list are touched, so pending
     * interceptors stay for the next call.
     */
    fun playSong(songInfo: SongInfo?) {
        if (songInfo == null) return
        interceptorChain.also {
            // The collector's items are replaced by manager interceptors first, then the chain's
            // own, before start runs with the song.
            val interceptors = ArrayList<Any?>()
            interceptors.addAll(this.interceptors)
            interceptors.addAll(it.interceptors)
            val collector = it.collector
            collector.items.clear()
            collector.items.addAll(interceptors)
            it.start(songInfo)
        }
        interceptors.clear()
    }

    /**
     * 设置音量的大小
     *
     * @param volume 0.0 到1.0
     */
    fun setVolume(volume: Float) {
        // 大于1且不超过100时认为是 0-100 之间的值，其余直接赋值
        val volumes = if (volume > 1f && volume <= 100f) volume / 100f else volume
        // Example: 50f becomes 0.5f; 0.8f, 1f, 150f and negative values pass unchanged; with no
        // current player nothing happens.
        interceptorChain.currentPlayer()?.setVolume(volumes)
    }

    fun getInterceptorChain(): InterceptorChain = interceptorChain

    fun getInterceptorHolder(): PlaylistStore = interceptorHolder

    fun isPlaying(): Boolean = isPlaying

    /** The screens registered by simple class name; state and progress reach them here. */
    fun getActivities(): HashMap<String, StateListener> = listeners

    fun pause() {
        // handle may be null, in which case pause, resume and seekTo do nothing.
        interceptorChain.handle?.pause()
    }

    fun resume() {
        interceptorChain.handle?.resume()
    }

    /** @param position 毫秒 */
    fun seekTo(position: Long) {
        interceptorChain.handle?.seekTo(position)
    }
}
