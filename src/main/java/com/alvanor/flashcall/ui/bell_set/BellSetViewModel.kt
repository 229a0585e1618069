/*
 * Holds the previewed bell theme and the current default theme id as LiveData for data binding.
 * download() hands the theme to the repository and posts each updated theme it reports back, so
 * bound views refresh. onCleared stops downloads and cancels requests tagged with this class name.
 */
package com.alvanor.flashcall.ui.bell_set

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvanor.flashcall.content.BellTheme
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.callbacks.DownloadCallback
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BellSetViewModel @Inject
constructor(private val repository: Repository) : ViewModel() {

    private val TAG = BellSetViewModel::class.java.simpleName
    private val compositeDisposable = CompositeDisposable()

    var bellTheme = MutableLiveData<BellTheme>()
    var defaultThemeId = MutableLiveData<Int>().apply { value = repository.defaultThemeId }

    fun download() {
        // bellTheme.value must be set first, or the !! throws.
        repository.download(bellTheme.value!!, object : DownloadCallback {
            override fun update(value: BellTheme) {
                // postValue can be called from any thread, so the callback's thread does not
                // matter.
                bellTheme.postValue(value)
            }
        })
    }

    override fun onCleared() {
        repository.stopAllDownload()
        repository.cancelServerRequest(TAG)
        compositeDisposable.dispose()
    }

    companion object
}
