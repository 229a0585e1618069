/*
 * Shows the wallpapers of one category in a three-column grid and opens a preview for the one
 * tapped. The category comes in as a serializable extra built by makeIntent and is passed to the
 * view model. Reading wallpsLiveData starts the load, and its list feeds the adapter. A live
 * wallpaper with no readable file under filesDir is downloaded first. The view model's
 * downloadWallp reports progress, and its observer opens the preview once a file name appears, or
 * shows a toast when progress is -1. isNextLaunched stops one download from opening the preview
 * twice.
 */
package com.alvanor.flashcall.ui.wallp_category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.R
import com.alvanor.flashcall.content.Wallp
import com.alvanor.flashcall.content.WallpCategory
import com.alvanor.flashcall.databinding.ActivityWallpCategoryBinding
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.common.CommonActivity
import com.alvanor.flashcall.ui.common.OnWallpItemClick
import com.alvanor.flashcall.ui.common.WallpAdapter
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity
import com.alvanor.flashcall.utils.AdMobHelper
import com.alvanor.flashcall.utils.Utils
import com.alvanor.flashcall.utils.Yandex
import java.io.File
import javax.inject.Inject

class WallpCategoryActivity : CommonActivity(), AdMobHelper.AdCallback, OnWallpItemClick {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var repository: Repository

    private lateinit var binding: ActivityWallpCategoryBinding
    private var isNextLaunched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as Delegate).component.inject(this)
        super.onCreate(savedInstanceState)
        isPremium = repository.isPremium()
        val walpCategory =
            intent.getSerializableExtra(EXTRA_CATEGORY) as WallpCategory

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_wallp_category
        )
        binding.lifecycleOwner = this
        binding.model = ViewModelProviders.of(this, viewModelFactory)
            .get(WallpCategoryViewModel::class.java)
        // This must happen before wallpsLiveData is first read, by the layout or by the observer
        // below. That first read runs load(), which unwraps wallpCategory.value with !!.
        binding.model?.wallpCategory?.value = walpCategory
        binding.setHandler(this)
        binding.rv?.layoutManager = GridLayoutManager(this, 3)
        binding.rv?.adapter = WallpAdapter(this)
        binding.executePendingBindings()
        binding.model?.wallpsLiveData?.observe(this, Observer { wallps ->
            val adapter = binding.rv?.adapter as WallpAdapter?
            adapter?.changeDataSet(wallps)
        })

        binding.model?.downloadWallp?.observe(this, Observer { wallp ->
            if (wallp != null) {
                // After a preview has been opened for the current tap, later updates are ignored
                // until onWallpClick clears the flag.
                if (isNextLaunched) return@Observer
                // A finished download (file name set) or a failed one (progress -1) is reset to
                // null, so the same value is not handled again. The observer skips the null value
                // when it arrives.
                if (!TextUtils.isEmpty(wallp.fileName)
                    || wallp.progress == -1
                ) {
                    binding.model?.downloadWallp?.postValue(null)

                }
                if (wallp.progress == -1) {
                    showError()
                }
                if (!TextUtils.isEmpty(wallp.fileName)) {
                    isNextLaunched = true
                    startActivityForResult(
                        WallpPreviewActivity.makeIntent(this@WallpCategoryActivity, wallp),
                        RC_SCREEN_SAVER
                    )
                }

            }
        })


    }

    private fun showError() {
        Toast.makeText(this, R.string.bell_set_error, Toast.LENGTH_LONG).show()

    }

    override fun onResume() {
        super.onResume()
        Yandex.reportScreen("Wallp Screen")
    }

    /**
     * A static wallpaper opens right away. A live one opens only if the file named by
     * Utils.getFileName exists in filesDir and can be read. Otherwise its name is set to empty and
     * its progress to 0, and it is handed to the view model to download.
     */
    override fun onWallpClick(wallp: Wallp, isEditMode: Boolean) {
        // Cleared on each tap so that the download observer may open the preview for this
        // wallpaper.
        isNextLaunched = false

        if (wallp.isLive) {
            val fileName = Utils.getFileName(wallp)
            val file = File(this.filesDir.absolutePath, fileName)
            if (!TextUtils.isEmpty(fileName) && file.exists() && file.canRead()) {
                wallp.fileName = fileName
                startActivityForResult(
                    WallpPreviewActivity.makeIntent(this, wallp),
                    RC_SCREEN_SAVER
                )
            } else {
                wallp.fileName = ""
                wallp.progress = 0
                binding.model?.setDownload(wallp)
            }
        } else {
            startActivityForResult(
                WallpPreviewActivity.makeIntent(this, wallp),
                RC_SCREEN_SAVER
            )
        }
    }


    fun doNothing() {}

    /**
     * Through the view model this stops every download in the repository, not only the one this
     * screen started.
     */
    fun cancelDownload() {
        binding.model?.closeDownload()
    }

    companion object {
        val TAG: String = WallpCategoryActivity::class.java.simpleName
        const val EXTRA_CATEGORY = "category"

        const val RC_SCREEN_SAVER = 2


        /**
         * onCreate reads the extra back with getSerializableExtra and casts it to a non-null
         * WallpCategory, so starting the activity without this extra makes that cast throw.
         */
        fun makeIntent(
            activity: Activity,
            walpCategory: WallpCategory
        ): Intent {
            val intent = Intent(activity, WallpCategoryActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY, walpCategory)
            return intent
        }
    }


}
