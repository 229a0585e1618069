package com.alvanor.flashcall.ui.bell

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvanor.flashcall.content.BellTheme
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

    // status loading: 0 - loading, 1 - error, 2 - loaded
    var statusLoading = MutableLiveData<Int>().apply { value = 1 }

    // creates the live data on first access and starts loading the bell themes
    fun getBellThemesLiveData(): MutableLiveData<List<BellTheme>> {
        if (bellThemesLiveData == null) {
            bellThemesLiveData = MutableLiveData()
            load()
        }
        return bellThemesLiveData!!
    }

    // Also the RetryListener callback: sets status 0, then 2 on success or 1 on error.
    override fun load() {
        // postValue is safe from any thread, so results can arrive off the main thread.
        statusLoading.postValue(0)
        val disposable = repository.getBellThemes(TAG).subscribe({ bellThemes ->
            statusLoading.postValue(2)
            bellThemesLiveData!!.postValue(bellThemes)
        }) { throwable ->
            statusLoading.postValue(1)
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
