package com.dalrivan.speakly.core.audioutils.di;

import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory bound to the media3 SimpleCache, declared by AudioUtilsProviderModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioUtilsProviderModule_ProvideSimpleCacheFactory implements Factory<SimpleCache> {
  @Override
  public SimpleCache get() {
    throw null;
  }
}
