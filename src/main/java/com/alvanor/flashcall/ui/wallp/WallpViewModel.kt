/*
 * Loads wallpaper categories from the repository on first request and exposes them as LiveData,
 * together with a loading status and the state of one wallpaper download. load() subscribes to the
 * repository call tagged TAG + "2" and records the subscription in compositeDisposable. onCleared
 * stops downloads, cancels the tagged requests and disposes every subscription.
 */
package com.alvanor.flashcall.ui.wallp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alvanor.flashcall.content.Status
import com.alvanor.flashcall.content.Wallp
import com.alvanor.flashcall.content.WallpCategory
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.callbacks.DownloadWallpCallback
import com.alvanor.flashcall.ui.common.RetryListener

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class WallpViewModel @Inject constructor(private val repository: Repository) : ViewModel(), RetryListener {

    private val TAG: String = WallpViewModel::class.java.simpleName
    private val compositeDisposable: CompositeDisposable
    private var wallpCategories: MutableLiveData<MutableList<WallpCategory>>? = null
    /**
     * Set by load(): LOADING, then ERROR or LOADED.
     */
    var statusLoading: MutableLiveData<Int>
    var downloadWallp: MutableLiveData<Wallp?>

    init {
        compositeDisposable = CompositeDisposable()
        statusLoading = MutableLiveData()
        downloadWallp = MutableLiveData()
        statusLoading.value = Status.LOADING
    }

    /**
     * Lazy: only the first call creates the LiveData and triggers load(), and load() relies on
     * wallpCategories already being non-null.
     */
    fun getWallpCategoriesLiveData(): MutableLiveData<MutableList<WallpCategory>> {
        if (wallpCategories == null) {
            wallpCategories = MutableLiveData()
            load()
        }
        return wallpCategories!!
    }

    /**
     * The wallpaper is set synchronously first, so observers see the start of the download; each
     * later repository update is posted.
     */
    fun setDownload(wallp: Wallp) {
        downloadWallp.value = wallp
        repository.download(wallp, object : DownloadWallpCallback {
            override fun update(wallp: Wallp) {
                downloadWallp.postValue(wallp)

                // postValue is applied later on the main thread, so the value read here can still
                // be the one held before this update. When that held value has progress -1, it is
                // cleared.
                val listener = downloadWallp.value
                if (listener?.progress == -1) {
                    downloadWallp.value = null
                }
            }
        })
    }

    fun closeDownload() {
        repository.stopAllDownload()
    }

    /**
     * Also the retry entry point, and each call adds one more subscription to compositeDisposable.
     * postValue is used so results can be delivered from any thread.
     */
    override fun load() {
        statusLoading.postValue(Status.LOADING)

        val disposable: Disposable = repository.getWalpCategories(TAG + "2")
                .subscribe({
                    statusLoading.postValue(Status.LOADED)
                    wallpCategories!!.postValue(it.toMutableList())
                }, {
                    statusLoading.postValue(Status.ERROR)
                })
        compositeDisposable.add(disposable)
    }

    /**
     * In-flight downloads and requests are stopped before the subscriptions are disposed.
     */
    override fun onCleared() {
        repository.stopAllDownload()
        repository.cancelServerRequest(TAG)
        repository.cancelServerRequest(TAG + "2")
        compositeDisposable.dispose()
    }
}
