package app.audio

import android.util.Log
import com.solvitec.dzmfkg.bean.AudioItemBean
import com.solvitec.dzmfkg.viewmodel.IndexViewModel
import org.litepal.LitePal

class AudioLoadCoroutine(
    val viewModel: IndexViewModel
) {
    suspend fun load(): List<AudioItemBean> {
        return try {
            val localAudios = LitePal.findAll(
                AudioItemBean::class.java
            )

            if (localAudios.isEmpty()) {
                val serverAudios = viewModel.AudioLoadRespository.loadAudioList()
                LitePal.saveAll(serverAudios)

                serverAudios
            } else {
                localAudios
            }
        } catch (e: Exception) {
            Log.e("AudioViewModel", "Error fetching audio list", e)
            emptyList<AudioItemBean>()
        }
    }
}
