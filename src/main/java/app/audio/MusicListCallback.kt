/*
 * Handles the API result for the music list by posting it to the view model's LiveData. In mode 0
 * the list is also saved to LitePal before it is posted. Failures post the error message to
 * `errorLiveData` in every mode.
 */
package app.audio

import com.solvitec.dzmfkg.viewmodel.IndexViewModel
import com.hlyj.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import com.hlyj.http.base.tool.lib_hlyj_base.net.ApiCallback
import org.litepal.LitePal

class MusicListCallback(
    val viewModel: IndexViewModel,
    val mode : Int
) :
    ApiCallback<BaseResult<List<MusicListBean>>> {
    override fun onFinish() {
    }

    /**
     * Both branches post the same message, so mode makes no difference on failure.
     */
    override fun onFailure(errorMessage: String) {
        when (mode) {
            0 -> {
                viewModel.errorLiveData.postValue(errorMessage)
            }

            else -> {
                viewModel.errorLiveData.postValue(errorMessage)
            }
        }

    }

    /**
     * `postValue` lets this run off the main thread; observers get the list later on the main
     * thread, and a newer post before delivery replaces it.
     */
    override fun onSuccess(result: BaseResult<List<MusicListBean>>) {
        when (mode) {
            0 -> {
                // `saveAll` runs synchronously before the post, so the rows are already stored
                // when observers are notified.
                LitePal.saveAll(
                    result.data as List<MusicListBean>
                )
                viewModel.musicListLiveData.postValue(
                    result.data
                )
            }

            else -> {
                viewModel.musicListLiveData.postValue(
                    result.data
                )
            }
        }
    }

}
