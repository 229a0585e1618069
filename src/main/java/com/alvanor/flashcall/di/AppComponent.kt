/*
 * Declares the app-wide Dagger graph, built once from an Application and a DataModule, which
 * supplies the singleton data objects and the ViewModel factory bindings to classes that Android
 * creates itself. Activities, fragments, dialogs, a service and the Delegate cannot take
 * constructor injection, so each calls its matching inject overload to have its @Inject fields
 * filled from this graph. Objects marked @Singleton live exactly as long as the built component
 * instance, so they are shared only while one component is kept for the process.
 */
package com.alvanor.flashcall.di

import android.app.Application

import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.services.NLService
import com.alvanor.flashcall.ui.bell.BellActivity
import com.alvanor.flashcall.ui.bell.BellFragment
import com.alvanor.flashcall.ui.bell_set.BellSetActivity
import com.alvanor.flashcall.ui.finish_set.FinishSetActivity
import com.alvanor.flashcall.ui.general.GeneralActivity
import com.alvanor.flashcall.ui.last.LastDialog
import com.alvanor.flashcall.ui.perm.PermActivity
import com.alvanor.flashcall.ui.premium.VipActivity
import com.alvanor.flashcall.ui.privacy.PrivacyActivity
import com.alvanor.flashcall.ui.reward.RewardDialog
import com.alvanor.flashcall.ui.sett.SettFragment
import com.alvanor.flashcall.ui.splash.SplashActivity
import com.alvanor.flashcall.ui.wallp.WallpFragment
import com.alvanor.flashcall.ui.wallp_category.WallpCategoryActivity
import com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryFragment
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [DataModule::class, ViewModelModule::class])
interface AppComponent {

    /**
     * Both withApplication and dataModule must be called before build; DataModule takes a Context
     * in its constructor, so Dagger cannot create it, and a missing call makes build throw
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun withApplication(application: Application): Builder

        fun dataModule(module: DataModule): Builder

        fun build(): AppComponent
    }

    // Activities
    fun inject(activity: BellActivity)
    fun inject(activity: BellSetActivity)
    fun inject(activity: FinishSetActivity)
    fun inject(activity: GeneralActivity)
    fun inject(activity: PermActivity)
    fun inject(activity: PrivacyActivity)
    fun inject(activity: SplashActivity)
    fun inject(activity: WallpCategoryActivity)
    fun inject(activity: WallpPreviewActivity)
    fun inject(activity: VipActivity)

    // Fragments
    fun inject(fragment: BellFragment)
    fun inject(fragment: SettFragment)
    fun inject(fragment: WallpFragment)
    fun inject(fragment: WallpGalleryFragment)

    // Dialogs
    fun inject(dialog: LastDialog)
    fun inject(dialog: RewardDialog)

    // Other
    fun inject(delegate: Delegate)
    fun inject(service: NLService)
}
