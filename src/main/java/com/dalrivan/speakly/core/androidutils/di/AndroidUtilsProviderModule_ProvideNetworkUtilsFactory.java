/*
 * Supplies NetworkUtils by routing the application Context to provideNetworkUtils on the
 * AndroidUtilsProviderModule singleton, instead of calling a constructor. Nothing is cached here:
 * each get() fetches the Context again and asks the module for a result.
 */
package com.dalrivan.speakly.core.androidutils.di;

import android.content.Context;
import com.dalrivan.speakly.core.androidutils.network.NetworkUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidUtilsProviderModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final Provider<Context> contextProvider;

  private AndroidUtilsProviderModule_ProvideNetworkUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(contextProvider.get());
  }

  public static AndroidUtilsProviderModule_ProvideNetworkUtilsFactory create(Provider<Context> contextProvider) {
    return new AndroidUtilsProviderModule_ProvideNetworkUtilsFactory(contextProvider);
  }

  public static NetworkUtils provideNetworkUtils(Context context) {
    // A null return from the module becomes a NullPointerException here, rather than a null
    // injected into a consumer.
    return Preconditions.checkNotNullFromProvides(AndroidUtilsProviderModule.INSTANCE.provideNetworkUtils(context));
  }
}
