/*
 * Registers the app's ViewModel classes and their factory in the Dagger graph. Each @IntoMap
 * binding adds one entry to a map that Dagger builds, keyed by the class named in ViewModelKey and
 * valued by the concrete ViewModel. ViewModelFactory is bound so that it is supplied wherever a
 * ViewModelProvider.Factory is injected.
 */
package com.alvanor.flashcall.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alvanor.flashcall.ui.bell.BellViewModel
import com.alvanor.flashcall.ui.bell_set.BellSetViewModel
import com.alvanor.flashcall.ui.wallp.WallpViewModel
import com.alvanor.flashcall.ui.wallp_category.WallpCategoryViewModel
import com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryViewModel
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module
abstract class ViewModelModule {
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory


    /**
     * A new ViewModel needs its own binding like these, and its class must also be injectable; two
     * bindings with the same key fail Dagger's code generation with a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BellViewModel::class)
    internal abstract fun bellViewModel(viewModel: BellViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(BellSetViewModel::class)
    internal abstract fun bellSetViewModel(viewModel: BellSetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WallpCategoryViewModel::class)
    internal abstract fun wallpCategoryViewModel(viewModel: WallpCategoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WallpGalleryViewModel::class)
    internal abstract fun galleryViewModel(viewModel: WallpGalleryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WallpPreviewViewModel::class)
    internal abstract fun wallpaperSetViewModel(viewModel: WallpPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WallpViewModel::class)
    internal abstract fun wallpaperViewModel(viewModel: WallpViewModel): ViewModel
}
