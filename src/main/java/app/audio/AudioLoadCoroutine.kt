/*
 * Gets the audio list from the local LitePal table when it has rows, and otherwise from the view
 * model's repository. Server results are saved locally, so later calls read them from the
 * database. Coroutine cancellation passes through, while any other failure turns into an empty
 * list.
 */
package app.audio

import android.util.Log
import com.solvitec.dzmfkg.bean.AudioItemBean
import com.solvitec.dzmfkg.viewmodel.IndexViewModel
import kotlinx.coroutines.CancellationException
import org.litepal.LitePal

class AudioLoadCoroutine(
    val viewModel: IndexViewModel
) {
    /**
     * Suspends only inside the repository call; the LitePal reads and writes run on whatever
     * dispatcher the caller uses.
     */
    suspend fun load(): List<AudioItemBean> {
        return try {
            val localAudios = LitePal.findAll(
                AudioItemBean::class.java
            )

            // Only an empty table triggers the remote load; a table with rows is returned as it
            // is, with no refresh.
            if (localAudios.isEmpty()) {
                val serverAudios = viewModel.audioLoadRepository.loadAudioList()
                // A failed save still hands back the list that was read.
                try {
                    LitePal.saveAll(serverAudios)
                } catch (e: Exception) {
                    Log.e("AudioViewModel", "Error saving audio list", e)
                }

                serverAudios
            } else {
                localAudios
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AudioViewModel", "Error fetching audio list", e)
            emptyList<AudioItemBean>()
        }
    }
}
