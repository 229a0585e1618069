/*
 * Builds and holds the app's object graph. A builder takes a DataModule and an Application, and
 * build() checks both before creating the component. Setup then wires one cached database, one
 * cached request queue and one cached repository, followed by six view-model providers that all
 * draw on that repository. Each inject method takes a screen, service or dialog and hands it to a
 * private helper that sets its fields, usually the shared repository and, for screens with view
 * models, a new ViewModelFactory keyed by view-model class. Setup runs once in the constructor, so
 * every inject call after build() reuses the same cached providers.
 */
package com.alvanor.flashcall.di;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.alvanor.flashcall.Delegate;
import com.alvanor.flashcall.db.AppDatabase;
import com.alvanor.flashcall.repository.Repository;
import com.alvanor.flashcall.services.NLService;
import com.alvanor.flashcall.services.NLService_MembersInjector;
import com.alvanor.flashcall.ui.bell.BellActivity;
import com.alvanor.flashcall.ui.bell.BellActivity_MembersInjector;
import com.alvanor.flashcall.ui.bell.BellFragment;
import com.alvanor.flashcall.ui.bell.BellFragment_MembersInjector;
import com.alvanor.flashcall.ui.bell.BellViewModel;
import com.alvanor.flashcall.ui.bell.BellViewModel_Factory;
import com.alvanor.flashcall.ui.bell_set.BellSetActivity;
import com.alvanor.flashcall.ui.bell_set.BellSetActivity_MembersInjector;
import com.alvanor.flashcall.ui.bell_set.BellSetViewModel;
import com.alvanor.flashcall.ui.bell_set.BellSetViewModel_Factory;
import com.alvanor.flashcall.ui.finish_set.FinishSetActivity;
import com.alvanor.flashcall.ui.finish_set.FinishSetActivity_MembersInjector;
import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.general.GeneralActivity_MembersInjector;
import com.alvanor.flashcall.ui.last.LastDialog;
import com.alvanor.flashcall.ui.last.LastDialog_MembersInjector;
import com.alvanor.flashcall.ui.perm.PermActivity;
import com.alvanor.flashcall.ui.perm.PermActivity_MembersInjector;
import com.alvanor.flashcall.ui.premium.VipActivity;
import com.alvanor.flashcall.ui.premium.VipActivity_MembersInjector;
import com.alvanor.flashcall.ui.privacy.PrivacyActivity;
import com.alvanor.flashcall.ui.privacy.PrivacyActivity_MembersInjector;
import com.alvanor.flashcall.ui.reward.RewardDialog;
import com.alvanor.flashcall.ui.sett.SettFragment;
import com.alvanor.flashcall.ui.sett.SettFragment_MembersInjector;
import com.alvanor.flashcall.ui.splash.SplashActivity;
import com.alvanor.flashcall.ui.splash.SplashActivity_MembersInjector;
import com.alvanor.flashcall.ui.wallp.WallpFragment;
import com.alvanor.flashcall.ui.wallp.WallpFragment_MembersInjector;
import com.alvanor.flashcall.ui.wallp.WallpViewModel;
import com.alvanor.flashcall.ui.wallp.WallpViewModel_Factory;
import com.alvanor.flashcall.ui.wallp_category.WallpCategoryActivity;
import com.alvanor.flashcall.ui.wallp_category.WallpCategoryActivity_MembersInjector;
import com.alvanor.flashcall.ui.wallp_category.WallpCategoryViewModel;
import com.alvanor.flashcall.ui.wallp_category.WallpCategoryViewModel_Factory;
import com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryFragment;
import com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryFragment_MembersInjector;
import com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryViewModel;
import com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryViewModel_Factory;
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity;
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity_MembersInjector;
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewViewModel;
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Each instance keeps its own providers, so two components built separately hold two distinct
 * databases, request queues and repositories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so the first get() creates the database and later calls
   * return that same object.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Cached the same way as the database, giving one queue per component.
   */
  private Provider<RequestQueue> provideRequestQueueProvider;

  /**
   * Shared by all six view-model providers and by every inject helper that sets a repository;
   * because it is cached, all of them receive one Repository per component.
   */
  private Provider<Repository> provideRepository$app_releaseProvider;

  /**
   * These view-model providers are not wrapped in DoubleCheck, so each get() builds a new view
   * model around the shared repository; the same holds for the five fields below.
   */
  private Provider<BellViewModel> bellViewModelProvider;

  private Provider<BellSetViewModel> bellSetViewModelProvider;

  private Provider<WallpViewModel> wallpViewModelProvider;

  private Provider<WallpCategoryViewModel> wallpCategoryViewModelProvider;

  private Provider<WallpPreviewViewModel> wallpPreviewViewModelProvider;

  private Provider<WallpGalleryViewModel> wallpGalleryViewModelProvider;

  /**
   * Private, so only Builder.build() calls it, and only after both inputs have been checked;
   * initialize therefore never sees a builder with a null dataModule.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty builder; dataModule and withApplication must both be set before build(),
   * or build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the repository factory receives the database and request queue providers
   * as arguments, so those two fields must be assigned first. If they were assigned later, the
   * repository factory would hold null and fail with a NullPointerException on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider makes the wrapped factory run once and reuses its result; nothing is
    // built until the first get().
    this.provideAppDatabaseProvider = DoubleCheck.provider(DataModule_ProvideAppDatabaseFactory.create(builder.dataModule));
    this.provideRequestQueueProvider = DoubleCheck.provider(DataModule_ProvideRequestQueueFactory.create(builder.dataModule));
    // The database and queue are created lazily, on the first request for the repository or for
    // either of them directly.
    this.provideRepository$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideRepository$app_releaseFactory.create(builder.dataModule, provideAppDatabaseProvider, provideRequestQueueProvider));
    // Each view-model factory takes the repository provider rather than a Repository, so the
    // repository is only fetched when a view model is made.
    this.bellViewModelProvider = BellViewModel_Factory.create(provideRepository$app_releaseProvider);
    this.bellSetViewModelProvider = BellSetViewModel_Factory.create(provideRepository$app_releaseProvider);
    this.wallpViewModelProvider = WallpViewModel_Factory.create(provideRepository$app_releaseProvider);
    this.wallpCategoryViewModelProvider = WallpCategoryViewModel_Factory.create(provideRepository$app_releaseProvider);
    this.wallpPreviewViewModelProvider = WallpPreviewViewModel_Factory.create(provideRepository$app_releaseProvider);
    this.wallpGalleryViewModelProvider = WallpGalleryViewModel_Factory.create(provideRepository$app_releaseProvider);
  }

  @Override
  public void inject(Delegate delegate) {
  }

  /**
   * Each public inject forwards to a private helper named after the type; the overload that runs
   * is chosen by the argument's static type.
   */
  @Override
  public void inject(BellSetActivity bellSetActivity) {
    injectBellSetActivity(bellSetActivity);
  }

  @Override
  public void inject(GeneralActivity generalActivity) {
    injectGeneralActivity(generalActivity);
  }

  @Override
  public void inject(BellActivity bellActivity) {
    injectBellActivity(bellActivity);
  }

  @Override
  public void inject(NLService nlService) {
    injectNLService(nlService);
  }

  @Override
  public void inject(PermActivity permActivity) {
    injectPermActivity(permActivity);
  }

  @Override
  public void inject(BellFragment bellFragment) {
    injectBellFragment(bellFragment);
  }

  @Override
  public void inject(WallpFragment wallpFragment) {
    injectWallpFragment(wallpFragment);
  }

  @Override
  public void inject(WallpPreviewActivity wallpPreviewActivity) {
    injectWallpPreviewActivity(wallpPreviewActivity);
  }

  @Override
  public void inject(FinishSetActivity finishSetActivity) {
    injectFinishSetActivity(finishSetActivity);
  }

  @Override
  public void inject(SettFragment settFragment) {
    injectSettFragment(settFragment);
  }

  @Override
  public void inject(VipActivity vipActivity) {
    injectVipActivity(vipActivity);
  }

  @Override
  public void inject(WallpGalleryFragment wallpGalleryFragment) {
    injectWallpGalleryFragment(wallpGalleryFragment);
  }

  @Override
  public void inject(LastDialog lastDialog) {
    injectLastDialog(lastDialog);
  }

  @Override
  public void inject(PrivacyActivity privacyActivity) {
    injectPrivacyActivity(privacyActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(WallpCategoryActivity wallpCategoryActivity) {
    injectWallpCategoryActivity(wallpCategoryActivity);
  }

  @Override
  public void inject(RewardDialog rewardDialog) {
  }

  /**
   * Sets the view-model factory first, then the repository. A new map and factory are built on
   * every call, so injecting the same activity twice gives two distinct factories over the same
   * six providers, while both injections receive the one cached repository.
   */
  private BellSetActivity injectBellSetActivity(BellSetActivity instance) {
    // newMapBuilder(6) is sized for the six entries put below; the raw Map cast drops the map's
    // generic types before it is passed to ViewModelFactory.
    BellSetActivity_MembersInjector.injectViewModelFactory(instance,
        new ViewModelFactory((Map) MapBuilder.newMapBuilder(6)
            .put(BellViewModel.class, bellViewModelProvider)
            .put(BellSetViewModel.class, bellSetViewModelProvider)
            .put(WallpViewModel.class, wallpViewModelProvider)
            .put(WallpCategoryViewModel.class, wallpCategoryViewModelProvider)
            .put(WallpPreviewViewModel.class, wallpPreviewViewModelProvider)
            .put(WallpGalleryViewModel.class, wallpGalleryViewModelProvider)
            .build()));
    // get() on the cached provider: the first call anywhere builds the database, queue and
    // repository, and later calls return that object.
    BellSetActivity_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Same two steps as injectBellSetActivity: a new six-entry factory, then the shared repository.
   */
  private GeneralActivity injectGeneralActivity(GeneralActivity instance) {
    GeneralActivity_MembersInjector.injectViewModelFactory(instance,
        new ViewModelFactory((Map) MapBuilder.newMapBuilder(6)
            .put(BellViewModel.class, bellViewModelProvider)
            .put(BellSetViewModel.class, bellSetViewModelProvider)
            .put(WallpViewModel.class, wallpViewModelProvider)
            .put(WallpCategoryViewModel.class, wallpCategoryViewModelProvider)
            .put(WallpPreviewViewModel.class, wallpPreviewViewModelProvider)
            .put(WallpGalleryViewModel.class, wallpGalleryViewModelProvider)
            .build()));
    GeneralActivity_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Screens without view models receive only the repository; the other repository-only helpers
   * below follow the same pattern.
   */
  private BellActivity injectBellActivity(BellActivity instance) {
    BellActivity_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Both fields receive the one cached Repository, so the service's repository and key storage are
   * the same object.
   */
  private NLService injectNLService(NLService instance) {
    NLService_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    NLService_MembersInjector.injectKeyStorage(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  private PermActivity injectPermActivity(PermActivity instance) {
    PermActivity_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  private BellFragment injectBellFragment(BellFragment instance) {
    BellFragment_MembersInjector.injectViewModelFactory(instance,
        new ViewModelFactory((Map) MapBuilder.newMapBuilder(6)
            .put(BellViewModel.class, bellViewModelProvider)
            .put(BellSetViewModel.class, bellSetViewModelProvider)
            .put(WallpViewModel.class, wallpViewModelProvider)
            .put(WallpCategoryViewModel.class, wallpCategoryViewModelProvider)
            .put(WallpPreviewViewModel.class, wallpPreviewViewModelProvider)
            .put(WallpGalleryViewModel.class, wallpGalleryViewModelProvider)
            .build()));
    BellFragment_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  private WallpFragment injectWallpFragment(WallpFragment instance) {
    WallpFragment_MembersInjector.injectViewModelFactory(instance,
        new ViewModelFactory((Map) MapBuilder.newMapBuilder(6)
            .put(BellViewModel.class, bellViewModelProvider)
            .put(BellSetViewModel.class, bellSetViewModelProvider)
            .put(WallpViewModel.class, wallpViewModelProvider)
            .put(WallpCategoryViewModel.class, wallpCategoryViewModelProvider)
            .put(WallpPreviewViewModel.class, wallpPreviewViewModelProvider)
            .put(WallpGalleryViewModel.class, wallpGalleryViewModelProvider)
            .build()));
    WallpFragment_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  private WallpPreviewActivity injectWallpPreviewActivity(WallpPreviewActivity instance) {
    WallpPreviewActivity_MembersInjector.injectViewModelFactory(instance,
        new ViewModelFactory((Map) MapBuilder.newMapBuilder(6)
            .put(BellViewModel.class, bellViewModelProvider)
            .put(BellSetViewModel.class, bellSetViewModelProvider)
            .put(WallpViewModel.class, wallpViewModelProvider)
            .put(WallpCategoryViewModel.class, wallpCategoryViewModelProvider)
            .put(WallpPreviewViewModel.class, wallpPreviewViewModelProvider)
            .put(WallpGalleryViewModel.class, wallpGalleryViewModelProvider)
            .build()));
    WallpPreviewActivity_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  private FinishSetActivity injectFinishSetActivity(FinishSetActivity instance) {
    FinishSetActivity_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  private SettFragment injectSettFragment(SettFragment instance) {
    SettFragment_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  private VipActivity injectVipActivity(VipActivity instance) {
    VipActivity_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  private WallpGalleryFragment injectWallpGalleryFragment(WallpGalleryFragment instance) {
    // This fragment gets only the view-model factory; no repository is set here.
    WallpGalleryFragment_MembersInjector.injectViewModelFactory(instance,
        new ViewModelFactory((Map) MapBuilder.newMapBuilder(6)
            .put(BellViewModel.class, bellViewModelProvider)
            .put(BellSetViewModel.class, bellSetViewModelProvider)
            .put(WallpViewModel.class, wallpViewModelProvider)
            .put(WallpCategoryViewModel.class, wallpCategoryViewModelProvider)
            .put(WallpPreviewViewModel.class, wallpPreviewViewModelProvider)
            .put(WallpGalleryViewModel.class, wallpGalleryViewModelProvider)
            .build()));
    return instance;
  }

  private LastDialog injectLastDialog(LastDialog instance) {
    LastDialog_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
    PrivacyActivity_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  private WallpCategoryActivity injectWallpCategoryActivity(WallpCategoryActivity instance) {
    WallpCategoryActivity_MembersInjector.injectViewModelFactory(instance,
        new ViewModelFactory((Map) MapBuilder.newMapBuilder(6)
            .put(BellViewModel.class, bellViewModelProvider)
            .put(BellSetViewModel.class, bellSetViewModelProvider)
            .put(WallpViewModel.class, wallpViewModelProvider)
            .put(WallpCategoryViewModel.class, wallpCategoryViewModelProvider)
            .put(WallpPreviewViewModel.class, wallpPreviewViewModelProvider)
            .put(WallpGalleryViewModel.class, wallpGalleryViewModelProvider)
            .build()));
    WallpCategoryActivity_MembersInjector.injectRepository(instance, provideRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters reject null immediately, and build() rejects any
   * input left unset.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Passed to each DataModule factory in initialize, and those factories call its provide
     * methods.
     */
    private DataModule dataModule;

    private Application withApplication;

    /**
     * Checks dataModule before the Application, so when both are missing the message names
     * DataModule; for example, builder().withApplication(app).build() throws an
     * IllegalStateException naming DataModule's canonical name.
     */
    @Override
    public AppComponent build() {
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (withApplication == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the constructor reads dataModule from it during initialize.
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder withApplication(Application application) {
      // checkNotNull throws a NullPointerException on null, so a null Application fails here
      // rather than later in build().
      this.withApplication = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dataModule(DataModule dataModule) {
      // Returns this so calls can chain, as in
      // builder().dataModule(m).withApplication(app).build().
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
