/*
 * Shows the user's favourite wallpapers in a three-column grid and lets them open a preview or
 * remove entries. WallpGalleryViewModel supplies the list and an edit-mode flag as LiveData.
 * onViewCreated observes both and pushes their values into WallpAdapter. The adapter reports taps
 * back through OnWallpItemClick. The fragment is set as the binding's handler, so cancel and
 * remove end or apply a bulk removal.
 */
package com.alvanor.flashcall.ui.wallp_gallery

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.R
import com.alvanor.flashcall.content.Wallp
import com.alvanor.flashcall.databinding.FragmentWallpGalleryBinding
import com.alvanor.flashcall.ui.common.OnWallpItemClick
import com.alvanor.flashcall.ui.common.WallpAdapter
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity
import com.alvanor.flashcall.utils.Yandex
import java.io.File
import javax.inject.Inject

class WallpGalleryFragment : Fragment(), OnWallpItemClick {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentWallpGalleryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        (context!!.applicationContext as Delegate).component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallp_gallery, container, false)
        // Binding LiveData to the view lifecycle stops updates once the view is destroyed, even if
        // the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rv?.layoutManager = GridLayoutManager(context, 3)
        binding.rv?.adapter = WallpAdapter(this, true)
        binding.rv?.setHasFixedSize(true)

        // Scoping to the fragment keeps the same view model across view recreation, so getWallps
        // loads from the repository only once.
        val model = ViewModelProviders.of(this, viewModelFactory)
                .get(WallpGalleryViewModel::class.java)
        binding.model = model

        binding.handler = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Yandex.reportScreen("Gallery Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null list is ignored, and the adapter keeps its current items.
        binding.model?.getWallps()?.observe(viewLifecycleOwner, Observer { list ->
            if (list != null) (binding.rv?.adapter as WallpAdapter).changeDataSet(list)
        })

        // Each edit-mode value, including a repeated true, is passed to the adapter.
        binding.model?.isEditMode?.observe(viewLifecycleOwner, Observer<Boolean> { boolean ->
            val adapter = binding.rv?.adapter as WallpAdapter?
            adapter?.setEditMode(boolean)
        })
    }

    fun cancel() {
        // The isEditMode observer then turns edit mode off in the adapter.
        binding.model?.isEditMode?.value = false
    }

    fun remove() {
        // The adapter's whole list is passed, and the view model keeps only the selected entries.
        binding.model?.remove((binding.rv?.adapter as WallpAdapter).wallps)
        cancel()
    }

    override fun onWallpClick(wallp: Wallp, isEditMode: Boolean) {
        if (isEditMode) {
            wallp.isSelected = !wallp.isSelected
            // Setting true again notifies the observer, so the adapter's setEditMode runs again
            // after the selection toggle.
            binding.model?.isEditMode?.value = true
        } else {
            // The wallpaper file is looked up in the app's internal files directory, and an empty
            // name counts as missing.
            if (!TextUtils.isEmpty(wallp.fileName)
                    && File(context!!.filesDir.absolutePath, wallp.fileName).exists()
            ) {
                startActivity(WallpPreviewActivity.makeIntent(activity!!, wallp))
            } else {
                // The view model forwards only items with isSelected set, so the entry is
                // selected first.
                wallp.isSelected = true
                binding.model?.remove(listOf(wallp))
                Toast.makeText(context, R.string.walp_preview_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun enableEditModeClick() {
        binding.model?.isEditMode?.value = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter was given this fragment, so clearing it drops the RecyclerView's hold on it
        // after the view is gone.
        view!!.findViewById<RecyclerView>(R.id.rv).adapter = null
    }
}
