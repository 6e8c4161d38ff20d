/*
 * Builds the app's dependency graph and performs field injection. The builder gathers the two
 * modules, the constructor wires every provider once in initialize, and each inject call hands its
 * target to the matching members injector, which pulls managers and the API service from those
 * providers. Each module-backed provider is wrapped so its object is created on first use and then
 * reused for the component's lifetime, which is how the Singleton scope holds.
 */
package com.jalratix.moments.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalratix.moments.manager.SessionManager;
import com.jalratix.moments.manager.UserManager;
import com.jalratix.moments.module.ApplicationModule;
import com.jalratix.moments.module.ApplicationModule_ProvideContextFactory;
import com.jalratix.moments.module.ApplicationModule_ProvideSessionManagerFactory;
import com.jalratix.moments.module.ApplicationModule_ProvideSessionPreferencesFactory;
import com.jalratix.moments.module.ApplicationModule_ProvideUserManagerFactory;
import com.jalratix.moments.module.ApplicationModule_ProvideUserPreferencesFactory;
import com.jalratix.moments.module.NetworkModule;
import com.jalratix.moments.module.NetworkModule_ProvideApiServiceFactory;
import com.jalratix.moments.module.NetworkModule_ProvideCachedOkHttpClientFactory;
import com.jalratix.moments.module.NetworkModule_ProvideOkHttpClientFactory;
import com.jalratix.moments.networking.ApiService;
import com.jalratix.moments.view.activity.BaseActivity;
import com.jalratix.moments.view.activity.BaseActivity_MembersInjector;
import com.jalratix.moments.view.fragment.BaseFragment;
import com.jalratix.moments.view.fragment.BaseFragment_MembersInjector;
import com.jalratix.moments.viewmodel.BaseVM;
import com.jalratix.moments.viewmodel.BaseVM_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<SharedPreferences> provideUserPreferencesProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private Provider<SharedPreferences> provideSessionPreferencesProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OkHttpClient> provideCachedOkHttpClientProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private MembersInjector<BaseVM> baseVMMembersInjector;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the provider fields it depends on, so those fields
   * must be assigned above it. Moving a line before its dependency would pass null into the
   * factory.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get() create the preferences and every later get() return the
    // same instance, even across threads.
    this.provideUserPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserPreferencesFactory.create(builder.applicationModule));

    this.provideUserManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserManagerFactory.create(
                builder.applicationModule, provideUserPreferencesProvider));

    // Activities and fragments receive only the user manager.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(provideUserManagerProvider);

    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(provideUserManagerProvider);

    this.provideSessionPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSessionPreferencesFactory.create(builder.applicationModule));

    this.provideSessionManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSessionManagerFactory.create(
                builder.applicationModule, provideSessionPreferencesProvider));

    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule));

    // The cached client needs the Context and the plain client, so both providers are set up
    // first.
    this.provideCachedOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCachedOkHttpClientFactory.create(
                builder.networkModule, provideContextProvider, provideOkHttpClientProvider));

    // The API service is built on the cached client, not the plain one.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiServiceFactory.create(
                builder.networkModule, provideCachedOkHttpClientProvider));

    // View models get the user manager, session manager and API service. Since all three providers
    // are scoped, every view model shares the same instances.
    this.baseVMMembersInjector =
        BaseVM_MembersInjector.create(
            provideUserManagerProvider, provideSessionManagerProvider, provideApiServiceProvider);
  }

  @Override
  public void inject(MomentsApplication app) {
    // The application class has no injected members, so this does nothing.
    MembersInjectors.<MomentsApplication>noOp().injectMembers(app);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(BaseVM baseVM) {
    baseVMMembersInjector.injectMembers(baseVM);
  }

  /**
   * Collects modules before construction: call applicationModule, optionally networkModule, then
   * build.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {}

    public AppComponent build() {
      // ApplicationModule needs the Application instance, so it cannot be created here and its
      // absence is an error.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // NetworkModule has a no-argument constructor, so a default one is made when none was given.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails immediately here rather than later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
