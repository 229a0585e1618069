package com.alvanor.flashcall.ui.wallp_preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvanor.flashcall.content.Status
import com.alvanor.flashcall.content.Wallp
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.callbacks.DownloadWallpCallback
import javax.inject.Inject

class WallpPreviewViewModel @Inject constructor(private val repository: Repository): ViewModel() {
    var wallp = MutableLiveData<Wallp>()
    private var isUnlocked = MutableLiveData<Boolean>()
    var status = MutableLiveData<Int>()

    init {
        // -1 means idle, so the observer's failure check (ERROR) does not fire at start.
        status.value = -1
    }

    fun isUnlocked(): MutableLiveData<Boolean> {
        return isUnlocked
    }

    fun setUnlocked(isUnlocked: MutableLiveData<Boolean>) {
        this.isUnlocked = isUnlocked
    }

    // Wallpapers with odd ids are free; even ids need a reward unlock or premium
    fun updateUnlocked() {
        // Only ever sets true; a locked wallpaper leaves the value unset.
        if (repository.isWallpaperUnlocked(wallp.value!!.id) || repository.isPremium() ||
            wallp.value!!.id % 2 != 0) {
            isUnlocked.value = true
        }
    }

    fun download() {
        // LOADING while downloading, LOADED when the file is ready, ERROR on failure (negative progress).
        status.value = Status.LOADING
        repository.download(wallp.value!!, object: DownloadWallpCallback {
            override fun update(wallp: Wallp) {
                if(!wallp.fileName.isNullOrEmpty()) {
                    status.value = Status.LOADED
                } else if (wallp.progress < 0) {
                    status.value = Status.ERROR
                }
                this@WallpPreviewViewModel.wallp.postValue(wallp)
            }
        })
    }

    override fun onCleared() {
        // Runs when the ViewModel is cleared, so rotation alone does not stop downloads.
        repository.stopAllDownload()
    }


}
