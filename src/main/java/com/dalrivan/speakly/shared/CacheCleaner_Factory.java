/*
 * Builds CacheCleaner from the Context marked with the ApplicationContext qualifier. The Singleton
 * scope is recorded only as metadata, and get constructs a fresh cleaner each time.
 */
package com.dalrivan.speakly.shared;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CacheCleaner_Factory implements Factory<CacheCleaner> {
  private final Provider<Context> contextProvider;

  private CacheCleaner_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheCleaner get() {
    // The Context is fetched from its provider on every get call, not captured when create runs.
    return newInstance(contextProvider.get());
  }

  public static CacheCleaner_Factory create(Provider<Context> contextProvider) {
    return new CacheCleaner_Factory(contextProvider);
  }

  public static CacheCleaner newInstance(Context context) {
    return new CacheCleaner(context);
  }
}
