/*
 * Plays back a finished recording and lets the user pause, seek, record again or leave. initData
 * turns the "audio_uri" extra into a SongInfo, adds it to the shared player's song map if its id
 * is new, and plays it. It also builds the title and the date line from the "file_name" extra.
 * While visible, the screen registers itself with PlayerRegistry and checks the play state every
 * second; onDestroy releases the shared player chain.
 */
package com.solvitec.dzmfkg.ui.activity

import android.content.Intent
import android.util.Log
import android.widget.SeekBar

import androidx.lifecycle.lifecycleScope

import app.ads.loader.AdLoaderHelper

import com.solvitec.dzmfkg.R
import com.solvitec.dzmfkg.base.BaseVMActivity
import com.solvitec.dzmfkg.databinding.ActivityKsingFinishBinding
import com.solvitec.dzmfkg.viewmodel.MainViewModel
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import com.lzx.starrysky.SongInfo

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import player.PlayerRegistry
import player.ProgressListener
import player.StateListener
import player.parseUri

import playstate.PlaybackState

import utils.PlayerUtils.cutAtFirstDigit
import utils.PlayerUtils.formatDate
import utils.PlayerUtils.parseYear

class KsingFinishActivity : BaseVMActivity<MainViewModel, ActivityKsingFinishBinding>(), StateListener,
    ProgressListener {
    private var playJob: Job? = null

    override fun initView() {

    }

    override fun initData() {

        val audioUri = getIntent().getStringExtra("audio_uri");
        // Without the extra the player is left untouched and nothing plays.
        if (audioUri != null) {
            val playbackManager = PlayerRegistry.get()
            val songInfo = SongInfo.parseUri(audioUri)
            playbackManager.getInterceptorHolder().let { interceptorHolder ->
                if (!interceptorHolder.getSongMap().containsKey(songInfo.songId)) {
                    interceptorHolder.getSongMap().put(songInfo.songId,songInfo)
                    interceptorHolder.reshuffle()
                }
            }
            playbackManager.playSong(songInfo)
        }

        val fileName = getIntent().getStringExtra("file_name")

        // A missing extra becomes the text null, which still goes through parseYear and
        // cutAtFirstDigit.
        val parseYear = parseYear(fileName.toString())
        // When parseYear finds nothing, the date line is set to null.
        val formatCompactDate = if (parseYear != null) formatDate(parseYear) else null

        binding.headTitle.headCenterTitle.setText(cutAtFirstDigit(fileName.toString()))
        binding.tvAuthorName.setText(formatCompactDate)

        val feedAdManager = NewGroMoreFeedAdManager(this, binding.frameLayoutBannerDetail, 111)
        feedAdManager.loadAd()

        showAd(29)

    }

    override fun initListener() {
        // 返回按钮监听
        binding.headTitle.headBack.setOnClickListener {
            finish()
        }
        // Toggles the shared player and updates the icon at once; the poll in onStart then keeps
        // it in sync.
        binding.ivBofangDetail.setOnClickListener {
            val playbackManager = PlayerRegistry.get()
            if (playbackManager.isPlaying()) {
                playbackManager.pause()
                binding.ivBofangDetail.setImageResource(R.drawable.iconfont_start)
            } else {
                playbackManager.resume()
                binding.ivBofangDetail.setImageResource(R.drawable.iconfont_stop)
            }
        }

        // Opens a new KsingActivity with no extras, so that screen sees no MUSIC_LIST and uses
        // DEFAULT_INDEX.
        binding.llRetry.setOnClickListener {
            val intent = Intent(this, KsingActivity::class.java)
            startActivity(intent)
            finish()
        }

        binding.llSaveorretry.setOnClickListener {
            finish()
        }

        binding.progressSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val playbackManager = PlayerRegistry.get()
                    // The bar is in seconds and seekTo takes milliseconds, so progress 65 seeks to
                    // 65,000.
                    val progressMs = (progress.toLong() * 1000)
                    playbackManager.seekTo(progressMs)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // 不需要处理
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 不需要处理
            }
        })
    }

    /**
     * Marks the chain released, stops any handle and clears the session, so playback ends when
     * this screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        val playbackManager = PlayerRegistry.get()
        val interceptorChain = playbackManager.getInterceptorChain()
        interceptorChain.setReleased(true)
        val handle = interceptorChain.handle
        if (handle != null) {
            handle.stop()
        }
        interceptorChain.setSessionHandle(null)
    }
    override fun onResume() {
        super.onResume()
        val playbackManager = PlayerRegistry.get()
        if (playbackManager.isPlaying()) {
            binding.ivBofangDetail.setImageResource(R.drawable.iconfont_stop)
        } else {
            binding.ivBofangDetail.setImageResource(R.drawable.iconfont_start)
        }
    }
    override fun onStart() {
        super.onStart()
        // Registers under PlayDetailActivity's simple name rather than its own; onStop removes
        // that same key, so the pair must change together.
        val activityName = PlayDetailActivity::class.java.simpleName
        PlayerRegistry.get().getActivities().apply {
            // 只有当 activityName 不存在时，才执行放入
            if (!containsKey(activityName)) {
                put(activityName, this@KsingFinishActivity)
            }
        }
        // 防重复启动协程
        playJob?.cancel()
        playJob = lifecycleScope.launch {
            // 页面可见期间定时同步播放按钮状态
            while (isActive) {
                // Unlike the poll in KsingActivity, this one sets both icons, so the button
                // follows pauses made elsewhere.
                if (PlayerRegistry.get().isPlaying()) {
                    binding.ivBofangDetail.setImageResource(R.drawable.iconfont_stop)
                } else {
                    binding.ivBofangDetail.setImageResource(R.drawable.iconfont_start)
                }
                delay(1000)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // 取消协程任务
        playJob?.cancel()
        PlayerRegistry.get().getActivities().remove(PlayDetailActivity::class.java.simpleName)
    }

    /**
     * Here a PAUSE state resets the icon, while IDLE and any other state fall through to the empty
     * branch.
     */
    override fun onPlaybackStateChange(state: PlaybackState) {
        Log.e("qin", "onPlaybackStageChange")
        when (state.stateName) {
            "PLAYING" -> binding.ivBofangDetail.setImageResource(R.drawable.iconfont_stop)
            "PAUSE" -> binding.ivBofangDetail.setImageResource(R.drawable.iconfont_start)
            "ERROR" -> {
                Log.e("Playback", "播放出错: ${state.error}")
            }

            else -> {}
        }
    }

    /**
     * Uses the same millisecond-to-second handling as KsingActivity: 65,400 of 212,900 ms shows
     * 01:05 / 03:32 with the bar at 65 of 212.
     */
    override fun onProgressUpdate(position: Long, duration: Long) {
        binding.tvCurrentTime.setText(formatTime(position))
        Log.e("qing", "视频总时长duration:" + duration)
        binding.tvCountTime.setText(formatTime(duration))
        // 计算秒级进度用于日志（如 1/5 秒）
        val positionSec = position / 1000
        val durationSec = duration / 1000
        Log.d("Progress", "当前进度: " + positionSec + "/" + durationSec + " 秒")
        binding.progressSeekbar.max = durationSec.toInt()
        binding.progressSeekbar.progress = positionSec.toInt()
    }

    /**
     * Loads the interstitial for this ad position; it shows itself once loaded, and a failed load
     * leaves the screen as it is.
     */
    private fun showAd(position: Int) {
        AdLoaderHelper.loadInterstitial(this, position, null) { }
    }

    private fun formatTime(durationMs: Long): String {
        val totalSeconds = durationMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }
}
