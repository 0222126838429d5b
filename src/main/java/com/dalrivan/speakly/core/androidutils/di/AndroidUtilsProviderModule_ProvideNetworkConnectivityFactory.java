/*
 * Supplies NetworkConnectivity by delegating to provideNetworkConnectivity on the
 * AndroidUtilsProviderModule singleton. It passes the Context qualified as the application
 * context, as the QualifierMetadata annotation records. get() resolves that Context and calls the
 * static provideNetworkConnectivity, which rejects a null module result.
 */
package com.dalrivan.speakly.core.androidutils.di;

import android.content.Context;
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidUtilsProviderModule_ProvideNetworkConnectivityFactory implements Factory<NetworkConnectivity> {
  private final Provider<Context> contextProvider;

  private AndroidUtilsProviderModule_ProvideNetworkConnectivityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivity get() {
    return provideNetworkConnectivity(contextProvider.get());
  }

  public static AndroidUtilsProviderModule_ProvideNetworkConnectivityFactory create(Provider<Context> contextProvider) {
    return new AndroidUtilsProviderModule_ProvideNetworkConnectivityFactory(contextProvider);
  }

  public static NetworkConnectivity provideNetworkConnectivity(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null connectivity object.
    return Preconditions.checkNotNullFromProvides(AndroidUtilsProviderModule.INSTANCE.provideNetworkConnectivity(context));
  }
}
