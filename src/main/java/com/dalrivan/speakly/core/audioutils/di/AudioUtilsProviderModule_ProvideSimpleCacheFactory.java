/*
 * Supplies the media SimpleCache by asking the AudioUtilsProviderModule singleton to build one
 * from the application Context. The ScopeMetadata annotation marks the binding Singleton, yet
 * get() itself calls the module on every invocation. Single-instance behaviour therefore depends
 * on how the factory is wrapped.
 */
package com.dalrivan.speakly.core.audioutils.di;

import android.content.Context;
import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioUtilsProviderModule_ProvideSimpleCacheFactory implements Factory<SimpleCache> {
  private final Provider<Context> contextProvider;

  private AudioUtilsProviderModule_ProvideSimpleCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleCache get() {
    return provideSimpleCache(contextProvider.get());
  }

  public static AudioUtilsProviderModule_ProvideSimpleCacheFactory create(Provider<Context> contextProvider) {
    return new AudioUtilsProviderModule_ProvideSimpleCacheFactory(contextProvider);
  }

  public static SimpleCache provideSimpleCache(Context context) {
    // Throws NullPointerException if the module yields null instead of a cache.
    return Preconditions.checkNotNullFromProvides(AudioUtilsProviderModule.INSTANCE.provideSimpleCache(context));
  }
}
