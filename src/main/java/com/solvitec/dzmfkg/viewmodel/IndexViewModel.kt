/*
 * Holds the home screen's data. loadHotMusic fills musicListLiveData from LitePal, or from the
 * backend through MusicListCallback mode 0 when nothing is stored. loadLocalAudioList hands the
 * work to AudioLoadCoroutine, passing this view model. AudioLoadRespository holds the MediaStore
 * query that turns device music into AudioItemBean rows with content Uris.
 */
package com.solvitec.dzmfkg.viewmodel

import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.audio.AudioLoadCoroutine
import app.audio.MusicListCallback
import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import com.ok.common.api.GlobalApi
import com.solvitec.dzmfkg.base.BaseViewModel
import com.solvitec.dzmfkg.bean.AudioItemBean
import org.litepal.LitePal

class IndexViewModel : BaseViewModel() {
    val musicListLiveData = MutableLiveData<List<MusicListBean>>()
    val errorLiveData = MutableLiveData<String>()
    /**
     * Starts null and is not set within this class.
     */
    var idProvider: IdProviderClient? = null
    val audioLoadRepository = AudioLoadRespository()

    /**
     * The hot list is read from the local database first; the backend is asked only when none is
     * saved, and mode 0 of the callback saves what it returns.
     */
    fun loadHotMusic() {
        // The query runs on whichever thread calls loadHotMusic. postValue lets that be a
        // background thread.
        val localList = LitePal.where("category = ?", "金曲榜").find(MusicListBean::class.java)
        if (localList.isNotEmpty()) {
            musicListLiveData.postValue(localList)
        } else {
            GlobalApi.getMusicList("金曲榜", MusicListCallback(this, 0))
        }
    }

    suspend fun loadLocalAudioList(): List<AudioItemBean> {
        // Suspends until AudioLoadCoroutine's load returns its list.
        return AudioLoadCoroutine(this).load()
    }
}

class AudioLoadRespository {
    /**
     * Reads the device's music files from MediaStore, newest first.
     */
    fun loadAudioList(): List<AudioItemBean> {
        val audioList = ArrayList<AudioItemBean>()
        // Only these six columns are read; the cursor loop below looks each one up by name.
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATA
        )
        // Only rows with IS_MUSIC set are read, sorted by DATE_ADDED descending. A null cursor
        // skips the loop and gives an empty list, and use closes the cursor even when a row
        // throws.
        BaseApplication.getInstance().contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            MediaStore.Audio.Media.IS_MUSIC + " != 0",
            null,
            MediaStore.Audio.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
                // The index is looked up again for every row.
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                // Null title, artist or path become empty strings, so an AudioItemBean holds no
                // null text.
                val item = AudioItemBean(
                    id = id,
                    title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)) ?: "",
                    artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)) ?: "",
                    duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)),
                    size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)),
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)) ?: ""
                )
                item.uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                audioList.add(item)
            }
        }
        // Empty when nothing matched or the query gave no cursor.
        return audioList
    }
}
