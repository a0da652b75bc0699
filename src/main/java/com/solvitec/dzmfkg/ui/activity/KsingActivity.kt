/*
 * Runs a sing-along recording screen: the selected song plays through the shared player from
 * PlayerRegistry while AudioRecorder captures the microphone, and the user can change the music
 * volume. startRecording, pauseRecording, resumeRecording and onAudioStop keep the player and the
 * labels in step with the recorder; startRecording is what hands the song list to the player and
 * starts the song. Finishing goes through showFinishDialog, which pauses the recorder and requests
 * a rewarded ad. The recording is saved to a timestamped file and passed to KsingFinishActivity
 * when that ad closes or fails to load. type_proces records which ad is in flight, so onAdClose
 * knows whether to load the banner or save the recording.
 */
package com.solvitec.dzmfkg.ui.activity

import app.ads2.AdEventListener
import app.ads2.AdInstance

import adloader.AdLoadCallback
import app.ads.loader.AdLoaderHelper

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.SeekBar

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solvitec.dzmfkg.R
import com.solvitec.dzmfkg.base.BaseVMActivity
import com.solvitec.dzmfkg.databinding.ActivityPlayDetailBinding
import com.solvitec.dzmfkg.viewmodel.MainViewModel
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lzx.starrysky.SongInfo

import config.PlayerConfig

import app.common.AudioRecorder
import app.common.PrefsCache
import helper.RecorderListener

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import navigation.ActivityLauncher

import org.json.JSONObject

import permission.PermissionDialog
import permission.PermissionHelper

import player.PlayerControl
import player.PlayerRegistry
import player.ProgressListener
import player.StateListener

import playstate.PlaybackState

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class KsingActivity : BaseVMActivity<MainViewModel, ActivityPlayDetailBinding>(),
    StateListener, ProgressListener, AdEventListener, RecorderListener {
    /**
     * Created only in onAdClose after the first interstitial closes, so it stays null until then.
     */
    private var bannerAdManager: NewGroMoreFeedAdManager? = null
    /**
     * Read from the MUSIC_LIST extra in initData; it is null when the extra is absent.
     */
    private var musicList: ArrayList<SongInfo>? = null
    /**
     * Index into musicList used by the cover load, createRecordFile and startRecording.
     */
    private var currentPosition: Int = 0
    private lateinit var recorderHelper: AudioRecorder
    private var permissionHelper: PermissionHelper? = null
    private lateinit var audioManager: AudioManager
    /**
     * Holds the exact strings "第一次插屏" (set in initData) or "完成激励视频" (set in showFinishDialog), and
     * onAdClose compares against them, so any new value needs a matching branch there.
     */
    var type_proces: String? = null
    /**
     * Also reached from onPlaybackStateChange when playback goes idle without a user stop. Only
     * the positive button saves anything; cancel leaves recorder and player as they are.
     */
    private fun showFinishDialog() {
        AlertDialog.Builder(this).setTitle("完成录制").setMessage("是否确认完成录制？")
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                // On API 33 and above the recorder is paused only when RECORD_AUDIO is granted,
                // otherwise the permission dialog is shown; below 33 it is paused with no check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (permissionHelper?.checkPermission(Manifest.permission.RECORD_AUDIO) == true) {
                        recorderHelper.pauseRecording()
                    } else {
                        showPermissionDialog(this)
                    }
                } else {
                    recorderHelper.pauseRecording()
                }

                // Must be set before the load so that onAdClose for this rewarded ad takes the
                // save branch.
                type_proces="完成激励视频"
                // The activity is passed as the event listener, which is how the close event
                // reaches onAdClose.
                AdLoaderHelper.loadRewardedAd(this, 90, this@KsingActivity, object : AdLoadCallback {
                    // Showing is all that happens here; the save and navigation wait for
                    // onAdClose.
                    override fun onLoadSuccess(ad: AdInstance) {
                        ad.show()
                    }

                    override fun onLoadFailed(
                        ad: AdInstance,
                        code: Int,
                        message: String
                    ) {
                        // A failed load saves at once, using the same steps as the save branch of
                        // onAdClose; the two copies must be kept identical.
                        val file = createRecordFile()
                        recorderHelper.stopAndSave(file)
                        // The authority must match the FileProvider declared for the app, and
                        // getUriForFile throws IllegalArgumentException when the file lies outside
                        // that provider's configured paths.
                        val audioUri: Uri = FileProvider.getUriForFile(
                            this@KsingActivity,
                            "${packageName}.provider",
                            file
                        )
                        val bundle = Bundle()
                        // 传递文件路径
                        bundle.putString("audio_uri", audioUri.toString())
                        bundle.putString("file_name", file.getName())
                        // KsingFinishActivity reads exactly these two keys, "audio_uri" and
                        // "file_name".
                        ActivityLauncher.start(this@KsingActivity, bundle,KsingFinishActivity::class.java)
                    }
                })

            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }.create().show()
    }


    /**
     * The one-second icon poll started in onStart; it is cancelled in onStop and before each
     * restart.
     */
    private var playJob: Job? = null


    var app_process = ""
    /**
     * recorderHelper is lateinit and assigned here, so this must run before any listener, callback
     * or onDestroy touches it.
     */
    override fun initView() {
        // 从本地获取数据
         app_process=PrefsCache.getInstance().getString("app_process")
        // 初始化UI
        binding.headTitle.headRightImg.setImageResource(R.drawable.ic_switchjd)
        // 初始化录音助手
        recorderHelper = AudioRecorder(this)
        // The activity is registered as the RecorderListener, so onAudioStop and onAudioError
        // arrive here.
        recorderHelper.setRecorderListener(this) // 设置录音监听
        permissionHelper = PermissionHelper(this)
    }

    /**
     * audioManager is lateinit and assigned here; the volume controls set up in initListener
     * depend on it.
     */
    override fun initData() {
        // 获取系统音量服务
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // 获取最大音量
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // 获取当前音量
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // 初始化 SeekBar 的最大值和当前值
        binding.volumeSeekBar.max = maxVolume
        // The bar uses the music stream's own volume steps, so with a maximum of 15 and a current
        // volume of 7 it shows 7 of 15.
        binding.volumeSeekBar.progress = currentVolume
        // Marks the interstitial below as the first one, so its close event loads the banner.
        type_proces="第一次插屏"
        // Both callbacks are empty; the follow-up happens in onAdClose.
        AdLoaderHelper.loadInterstitial(this, 28, this, object : AdLoadCallback {
            override fun onLoadSuccess(ad: AdInstance) {
            }

            override fun onLoadFailed(
                ad: AdInstance,
                code: Int,
                message: String
            ) {

            }
        })
        // 接收列表和当前位置
        musicList = intent.getParcelableArrayListExtra<SongInfo>("MUSIC_LIST")
        // Falls back to DEFAULT_INDEX (0) when the extra is missing.
        currentPosition = intent.getIntExtra("CURRENT_POSITION", DEFAULT_INDEX)


        // 获取管理器和拦截器链
        val playbackManager = PlayerRegistry.get()
        // Stores the string {"repeatMode":200,"isLoop":false} in PlayerConfig.KEY_REPEAT_MODE; a
        // failure while building it is only printed.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("repeatMode", 200)
            jsonObject.put("isLoop",false)
            PlayerConfig.KEY_REPEAT_MODE=jsonObject.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the chain already holds a handle with a current song, that song's id is copied into
        // the chain's buffer.
        val interceptorChain = playbackManager.getInterceptorChain()
        val buffer = interceptorChain.getBuffer()

        val playerControl = interceptorChain.handle

        val currentSongId = playerControl?.currentSong?.songId

        if (currentSongId != null) {
            buffer.setCurrentSongId(currentSongId)
        }
        // 加载封面
        Glide.with(this).load(musicList?.get(currentPosition)?.songCover)
            .placeholder(R.drawable.iconfont_start_24_white).
            error ( R.drawable.iconfont_start_24_white ) .
                apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.ivFengmian)
    }

    /**
     * Required because the click handlers call showPermissionDialog, which carries the same
     * annotation.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initListener() {
        // 返回按钮监听
        binding.headTitle.headBack.setOnClickListener {
            finish() // 关闭当前页面，返回上一页
        }
        // 暂停录音按钮监听
        binding.llSaveorretry.setOnClickListener {
            // Uses the same permission gate as showFinishDialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permissionHelper?.checkPermission(Manifest.permission.RECORD_AUDIO) == true) {
                    recorderHelper.pauseRecording()
                } else {
                    showPermissionDialog(this)
                }
            } else {
                recorderHelper.pauseRecording()
            }
        }
        // 完成按钮监听（显示对话框）
        binding.headTitle.headRightImg.setOnClickListener {

            showFinishDialog() // 触发完成对话框

        }
        // 重启/开始录音按钮监听
        binding.llLuzhi.setOnClickListener {
            // Starting the recorder is the only step here; the labels and the song are handled by
            // startRecording.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permissionHelper?.checkPermission(Manifest.permission.RECORD_AUDIO) == true) {
                    recorderHelper.start()
                } else {
                    showPermissionDialog(this)
                }
            } else {
                recorderHelper.start()
            }
        }

        // 音量控制监听
        binding.volumeSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Only user drags change the system volume, so progress values set by the buttons
            // below do not feed back into setStreamVolume.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.btnVolumeUp.setOnClickListener {
            // Moves the volume by one step and then reads back the real value, so the bar stays
            // correct when the volume is already at its limit and nothing changes.
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_RAISE,
                0
            )
            binding.volumeSeekBar.progress =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }

        binding.btnVolumeDown.setOnClickListener {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_LOWER,
                0
            )
            binding.volumeSeekBar.progress =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }


        // 播放按钮监听
        binding.ivPlayShang.setOnClickListener {
            // Starts the recorder directly, without the permission gate used by llLuzhi.
            recorderHelper.start()
        }
    }

    /**
     * 显示录音权限申请弹窗
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun showPermissionDialog(context: Context) {
        val permissionDialog = PermissionDialog(context, Manifest.permission.RECORD_AUDIO)
        permissionDialog.setPermissionMessage("您未授予 录音权限 权限，请去设置中开启") // 设置提示信息
        // Not cancelable, so the user must act on the dialog to dismiss it.
        permissionDialog.setCancelable(false) // 设置是否可取消
        permissionDialog.show()
    }

    /**
     * The file name is songName, then the yyyyMMdd_HHmmss timestamp, then .m4a, with no separator.
     * KsingFinishActivity later builds its title and date from this name. If musicList is null,
     * the name starts with the text null.
     */
    private fun createRecordFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val name = musicList?.get(currentPosition)?.songName + timeStamp+".m4a";
        // App-specific external storage; the directory is created only when the path is non-null
        // and missing.
        val dir = getExternalFilesDir("Recordings")
        if (dir != null && !dir.exists()) dir.mkdirs()
        return File(dir, name)
    }

    override fun onError(message: String?) {
    }

    override fun onSkipped() {
    }

    /**
     * States are matched by name string; names not listed here are ignored.
     */
    override fun onPlaybackStateChange(state: PlaybackState) {
        val song = state.songInfo
        when (state.stateName) {
            "PLAYING" -> {

                binding.headTitle.headCenterTitle.setText(song?.songName)
                binding.tvAuthorName.setText(song?.artist)
                binding.ivBofangDetail.setImageResource(R.drawable.iconfont_stop)
            }

            "IDLE" -> {
                // A song that ends without a user stop opens the finish dialog, so running to the
                // end leads to saving the recording.
                if (!state.stoppedByUser) {
                    showFinishDialog()
                } else {
                    // 记录“用户手动停止”的日志
                    Log.d("Player", "用户手动停止了播放")
                }
            }

            "ERROR" -> {

                Log.e("Playback", "播放出错: ${state.error}")
            }

            else -> {
            }
        }
    }

    /**
     * Times arrive in milliseconds, and the bar works in whole seconds: a position of 65,400 and a
     * duration of 212,900 show 01:05 / 03:32 and set the bar to 65 of 212.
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
     * Minutes are not wrapped into hours, so 3,725,000 ms is 62 minutes 5 seconds and prints as
     * 62:05.
     */
    private fun formatTime(durationMs: Long): String {
        val totalSeconds = durationMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * When the recorder stops, the player chain is marked released, its handle is stopped and the
     * session is cleared, so the song ends with the recording.
     */
    override fun onAudioStop() {
        Log.e("qin", "onAudioStop")
        binding.recordType.setText("录制完成")
        val playbackManager =PlayerRegistry.get()
        val interceptorChain = playbackManager.getInterceptorChain()
        interceptorChain.setReleased(true)
        interceptorChain.handle?.stop()
        interceptorChain.setSessionHandle(null);
    }

    override fun onAudioError(msg: String) {
        Log.e("qin", "onAudioError$msg")
    }

    override fun onLoad(adView: AdInstance) {
    }

    override fun onSuccess(adView: AdInstance) {

    }

    override fun onLoadError(adView: AdInstance) {
    }

    override fun onTrigger(ad: AdInstance?) {

    }

    override fun onAdShow(adView: AdInstance) {
    }

    override fun onAdClick(adView: AdInstance) {
    }

    /**
     * Chooses the follow-up by type_proces: after the first interstitial it loads the feed banner;
     * after the rewarded ad it saves the recording and opens the finish screen, as the
     * load-failure path in showFinishDialog does.
     */
    override fun onAdClose(adView: AdInstance) {
        if (type_proces.equals("第一次插屏")) {
            bannerAdManager = NewGroMoreFeedAdManager(this, binding.frameLayoutBannerDetail, 22)
            bannerAdManager?.loadAd()
        }else if(type_proces=="完成激励视频"){
            WaitDialog.dismiss()
            val file = createRecordFile()
            recorderHelper.stopAndSave(file)
            val audioUri: Uri = FileProvider.getUriForFile(
                this@KsingActivity,
                "${packageName}.provider",
                file
            )
            val bundle = Bundle()
            // 传递文件路径
            bundle.putString("audio_uri", audioUri.toString())
            bundle.putString("file_name", file.getName())
            ActivityLauncher.start(this@KsingActivity, bundle,KsingFinishActivity::class.java)
        }
    }

    /**
     * 开始录音. AudioRecorder calls this once the recorder has started.
     */
    fun startRecording() {
        Log.e("qin", "开始录音")
        binding.ivBofangDetail.setImageResource(R.drawable.iconfont_stop)
        binding.tvPlayType.setText("暂停录制")

        binding.recordType.setText("正在录制")
        val playbackManager = PlayerRegistry.get()
        val mediaList = musicList as MutableList<SongInfo>
        val index = currentPosition
        // 校验播放列表和下标
        if (mediaList.isEmpty()) {
            throw IllegalStateException("播放列表不能为空")
        }
        if (index < 0 || index >= mediaList.size) {
            throw IllegalStateException("请检查下标合法性")
        }
        // The whole list is handed over before playSong, so the player knows every song, not only
        // the one being played.
        playbackManager.getInterceptorHolder().setSongList(mediaList)
        playbackManager.playSong(mediaList.getOrNull(index))
    }

    /**
     * 暂停录音. AudioRecorder calls this once the recorder has paused.
     */
    fun pauseRecording() {
        binding.ivBofangDetail.setImageResource(2131624016)
        binding.tvPlayType.setText("继续录制")
        binding.recordType.setText("暂停录制")
        val playbackManager = PlayerRegistry.get()
        val interceptorChain = playbackManager.getInterceptorChain()
        val playerControl = interceptorChain.handle
        // Pauses only when the handle is a PlayerControl that is playing, so an already paused
        // song is left alone.
        if (playerControl is PlayerControl) {
            if (playerControl.isPlaying) {
                interceptorChain.handle?.pause()
            }
        }
    }

    /**
     * 继续录音. AudioRecorder calls this once the paused recorder has resumed; the song goes on too.
     */
    fun resumeRecording() {
        binding.ivBofangDetail.setImageResource(R.drawable.iconfont_stop)
        binding.tvPlayType.setText("暂停录制")
        binding.recordType.setText("正在录制")
        PlayerRegistry.get().resume()
    }

    /**
     * Syncs the play icon with the shared player each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        val playbackManager = PlayerRegistry.get()
        if (playbackManager.isPlaying()) {
            binding.ivBofangDetail.setImageResource(R.drawable.iconfont_stop)
        } else {
            binding.ivBofangDetail.setImageResource(R.drawable.iconfont_start)
        }
    }

    /**
     * A recording still in progress is stopped and released directly, any exception is swallowed,
     * the flags are reset and the cache file is deleted, so an unfinished take is discarded. The
     * player chain is then released with the same steps as onAudioStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放录音资源
        if (recorderHelper.recording) {
            try {
                recorderHelper.recorder?.stop()
                recorderHelper.recorder?.release()
            } catch (e: Exception) {
            } finally {
                recorderHelper.recorder = null
                recorderHelper.recording = false
                recorderHelper.paused = false
                if (recorderHelper.getCacheFile().exists()) {
                    recorderHelper.getCacheFile().delete()
                }
            }
        }
        val playbackManager = PlayerRegistry.get()
        val interceptorChain = playbackManager.getInterceptorChain()
        interceptorChain.setReleased(true)
        interceptorChain.handle?.stop()
        interceptorChain.setSessionHandle(null);
    }

    override fun onStart() {
        super.onStart()

        val activityName = KsingActivity::class.java.simpleName
        // Registers this activity under its simple name only when the key is absent; onStop
        // removes that key.
        PlayerRegistry.get().getActivities().let {
            // 只有当 activityName 不存在时，才执行放入
            if (!it.containsKey(activityName)) {
                it.put(activityName, this)
            }
        }
        // 防重复启动协程
        playJob?.cancel()
        playJob = lifecycleScope.launch {
            // 页面可见期间定时同步播放按钮状态
            while (isActive) {
                // The poll only ever sets the stop icon; the start and paused icons come from
                // pauseRecording and onResume.
                if (PlayerRegistry.get().isPlaying()) {
                    binding.ivBofangDetail.setImageResource(R.drawable.iconfont_stop)
                }
                delay(1000)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // 取消协程任务
        playJob?.cancel()
        PlayerRegistry.get().getActivities().remove(KsingActivity::class.java.simpleName)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0 // 默认值
    }
}
