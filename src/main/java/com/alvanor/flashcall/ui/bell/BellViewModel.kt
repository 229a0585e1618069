package com.alvanor.flashcall.ui.bell

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvanor.flashcall.content.BellTheme
import com.alvanor.flashcall.content.Status
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.common.RetryListener
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BellViewModel @Inject
constructor(private val repository: Repository) : ViewModel(), RetryListener {

    // Tags this model's server requests so that cancelServerRequest(TAG) in onCleared targets
    // them.
    private val TAG = BellViewModel::class.java.simpleName

    private var bellThemesLiveData: MutableLiveData<List<BellTheme>>? = null
    private val compositeDisposable = CompositeDisposable()

    // status loading: LOADING, ERROR or LOADED
    var statusLoading = MutableLiveData<Int>().apply { value = Status.ERROR }

    // creates the live data on first access and starts loading the bell themes
    fun getBellThemesLiveData(): MutableLiveData<List<BellTheme>> {
        if (bellThemesLiveData == null) {
            bellThemesLiveData = MutableLiveData()
            load()
        }
        return bellThemesLiveData!!
    }

    // Also the RetryListener callback: sets LOADING, then LOADED on success or ERROR on error.
    override fun load() {
        // postValue is safe from any thread, so results can arrive off the main thread.
        statusLoading.postValue(Status.LOADING)
        val disposable = repository.getBellThemes(TAG).subscribe({ bellThemes ->
            statusLoading.postValue(Status.LOADED)
            bellThemesLiveData!!.postValue(bellThemes)
        }) { throwable ->
            statusLoading.postValue(Status.ERROR)
        }
        // Kept so that onCleared can dispose it and no result is posted after clearing.
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        repository.stopAllDownload()
        repository.cancelServerRequest(TAG)
        compositeDisposable.dispose()
    }

    companion object
}
