/*
 * Exposes favourite wallpapers from the repository as LiveData, plus an edit-mode flag that starts
 * as false. The repository subscription starts on the first getWallps call and is disposed in
 * onCleared.
 */
package com.alvanor.flashcall.ui.wallp_gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvanor.flashcall.content.Wallp
import com.alvanor.flashcall.repository.Repository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WallpGalleryViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private var wallpsLiveData: MutableLiveData<List<Wallp>>? = null
    private val compositeDisposable = CompositeDisposable()

    var isEditMode: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    fun getWallps(): MutableLiveData<List<Wallp>> {
        // Later calls return the same LiveData, so the repository is subscribed only once per view
        // model.
        if (wallpsLiveData == null) {
            wallpsLiveData = MutableLiveData()
            load()
        }
        return wallpsLiveData!!
    }

    private fun load() {
        compositeDisposable.add(
                repository.getFavoriteWallpaperItems().subscribe(
                        { list -> wallpsLiveData!!.postValue(list) },
                        { /* errors are ignored */ }
                )
        )
    }

    /**
     * Only entries with isSelected set are forwarded, and an empty result is still passed to the
     * repository.
     */
    fun remove(wallpList: List<Wallp>) {
        repository.removeWallpaperList(mutableListOf<Wallp>().apply {
            for (wallp: Wallp in wallpList)
                if (wallp.isSelected)
                    add(wallp)
        })
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
