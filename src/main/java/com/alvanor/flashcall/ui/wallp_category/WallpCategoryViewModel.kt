/*
 * Holds the category screen's state: the chosen category, the loading status, the wallpaper list
 * and the progress of a download. The list is created lazily, and its first read calls load(),
 * which fetches by category id. Requests are tagged with TAG so that onCleared can cancel them,
 * along with all downloads and subscriptions.
 */
package com.alvanor.flashcall.ui.wallp_category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvanor.flashcall.content.Status
import com.alvanor.flashcall.content.Wallp
import com.alvanor.flashcall.content.WallpCategory
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.callbacks.DownloadWallpCallback
import com.alvanor.flashcall.ui.common.RetryListener
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WallpCategoryViewModel @Inject constructor(private val repository: Repository) :
    ViewModel(), RetryListener {
    private val TAG: String = WallpCategoryViewModel::class.java.simpleName

    var wallpCategory: MutableLiveData<WallpCategory> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()

    var statusLoading: MutableLiveData<Int> = MutableLiveData()
    var downloadWallp: MutableLiveData<Wallp> = MutableLiveData()
    private var wallps: MutableLiveData<List<Wallp>>? = null

    init {
        // Starts as LOADING so the screen shows progress before any result arrives.
        statusLoading.value = Status.LOADING
    }

    val wallpsLiveData: MutableLiveData<List<Wallp>>
        get() {
            if (wallps == null) {
                wallps = MutableLiveData()
                load()
            }
            return wallps!!
        }

    fun setDownload(wallp: Wallp) {

        downloadWallp.value = wallp

        // postValue applies its change later, so the check below still sees the value from before
        // this update.
        repository.download(wallp, object : DownloadWallpCallback {
            override fun update(wallp: Wallp) {
                downloadWallp.postValue(wallp)
                if (downloadWallp.value != null) {
                    if (downloadWallp.value!!.progress == -1) {
                        downloadWallp.value = null
                    }
                }
            }
        })
    }

    fun closeDownload() {
        repository.stopAllDownload()
    }


    /**
     * Each call, including a repeat through RetryListener, adds another subscription to
     * compositeDisposable. Success stores the list and marks LOADED, and any error marks ERROR.
     */
    override fun load() {
        statusLoading.postValue(Status.LOADING)

        val disposable = repository.getWallps(wallpCategory.value!!.id, TAG)
            .subscribe({
                statusLoading.postValue(Status.LOADED)
                wallps!!.postValue(it)
            }, {
                statusLoading.postValue(Status.ERROR)
            })

        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        repository.stopAllDownload()
        repository.cancelServerRequest(TAG)
        compositeDisposable.dispose()
    }

}
