/*
 * Hosts the wallpaper category screen. It injects a repository and a view-model factory, then
 * shows the categories from WallpViewModel in a vertical list. Tapping a category opens
 * WallpCategoryActivity. Tapping a wallpaper opens the preview directly, unless the wallpaper is
 * live and its file is not yet stored locally; in that case the view model downloads it. The
 * downloadWallp observer follows that download: it launches the preview once a file name arrives,
 * or shows a toast when progress is -1.
 */
package com.alvanor.flashcall.ui.wallp

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.R
import com.alvanor.flashcall.content.Wallp
import com.alvanor.flashcall.content.WallpCategory
import com.alvanor.flashcall.databinding.FragmentWallpBinding
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.common.OnWallpItemClick
import com.alvanor.flashcall.ui.wallp_category.WallpCategoryActivity
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity
import com.alvanor.flashcall.utils.AdMobHelper
import com.alvanor.flashcall.utils.Utils
import com.alvanor.flashcall.utils.Yandex

import java.io.File

import javax.inject.Inject

class WallpFragment : Fragment(), AdMobHelper.AdCallback, OnWallpItemClick, OnWallpCategoryClick {

    private lateinit var binding: FragmentWallpBinding
    /**
     * Blocks a second preview launch from the same download. It is cleared on each wallpaper tap
     * and set when the observer launches the preview.
     */
    private var isNextLaunched: Boolean = false
    @Inject
    lateinit var repository: Repository
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val wallpCategories: MutableList<WallpCategory> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        (context!!.applicationContext as Delegate).component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallp, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.rv?.layoutManager = LinearLayoutManager(context!!)
        // The adapter keeps a reference to wallpCategories, so the observer below refills this
        // same list instead of replacing the adapter.
        binding.rv?.adapter = WallpCategoryAdapter(context!!, this, this, wallpCategories)
        binding.rv?.setHasFixedSize(true)

        val viewModel: WallpViewModel = ViewModelProviders.of(this, viewModelFactory).get(WallpViewModel::class.java)
        binding.model = viewModel
        binding.handler = this
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first call to getWallpCategoriesLiveData creates the LiveData and starts the load.
        binding.model?.getWallpCategoriesLiveData()?.observe(viewLifecycleOwner, Observer {
            wallpCategories.clear()
            wallpCategories.addAll(it)
            binding.rv?.adapter?.notifyDataSetChanged()
        })

        binding.model?.downloadWallp?.observe(viewLifecycleOwner, Observer { wallp: Wallp? ->
            if (wallp != null && !isNextLaunched) {
                // Progress updates with an empty file name and no -1 failure mark are ignored, and
                // their value is left in place.
                if (TextUtils.isEmpty(wallp.fileName) && wallp.progress != -1) {
                    return@Observer
                }

                // The value is reset to null before acting, so the same result redelivered to a
                // new observer does not reopen the preview or repeat the toast.
                binding.model?.downloadWallp?.postValue(null)

                if (wallp.progress == -1) {
                    showError()
                }

                // A non-empty file name means the download has finished, so the preview opens and
                // the flag is set.
                if (!TextUtils.isEmpty(wallp.fileName)) {
                    isNextLaunched = true
                    startActivityForResult(WallpPreviewActivity.makeIntent(activity!!, wallp), RC_SCREEN_SAVER)
                }
            }
        })
    }

    override fun onWallpCategoryClick(wallpCategory: WallpCategory) {
        startActivity(WallpCategoryActivity.makeIntent(activity!!, wallpCategory))
    }

    override fun onWallpClick(wallp: Wallp, isSelect: Boolean) {
        isNextLaunched = false

        if (wallp.isLive) {
            val fileName: String = Utils.getFileName(wallp)
            val path = File(context!!.filesDir.absolutePath, fileName)

            // A live wallpaper is previewed at once only when its computed file name is non-empty
            // and that file under filesDir exists and is readable. Otherwise its name and progress
            // are reset and the view model starts a download, which the observer above then
            // follows.
            if (!TextUtils.isEmpty(fileName) && path.exists() && path.canRead()) {
                wallp.fileName = fileName

                startActivityForResult(WallpPreviewActivity.makeIntent(activity!!, wallp), RC_SCREEN_SAVER)
            } else {
                wallp.fileName = ""
                wallp.progress = 0
                binding.model?.setDownload(wallp)
            }
        } else {
            startActivityForResult(WallpPreviewActivity.makeIntent(activity!!, wallp), RC_SCREEN_SAVER)
        }
    }

    fun doNothing() {

    }

    /**
     * Stops every repository download, not only the one started from this screen.
     */
    fun cancelDownload() {
        binding.model?.closeDownload()
    }

    private fun showError() {
        Toast.makeText(context, R.string.bell_set_error, Toast.LENGTH_LONG).show()
    }

    override fun onResume() {
        super.onResume()

        Yandex.reportScreen("Wallp Screen")
    }

    companion object {
        val TAG: String = WallpFragment::class.java.simpleName
        /**
         * Request code passed with every preview launch.
         */
        const val RC_SCREEN_SAVER = 2
    }
}
