/*
 * Builds ExoAudioPlayer from the application Context, a remote export data provider, a SimpleCache
 * and analytics. The cache is not resolved with the others: get() wraps its provider in
 * DoubleCheck.lazy. The player therefore receives a Lazy handle, and the cache provider runs only
 * when the player first asks for it, at most once per handle.
 */
package com.dalrivan.speakly.core.audioutils.player;

import android.content.Context;
import androidx.media3.datasource.cache.SimpleCache;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoAudioPlayer_Factory implements Factory<ExoAudioPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteExportDataProvider> exportDataProvider;

  // Supplies the cache behind the Lazy; this factory never calls its get() directly.
  private final Provider<SimpleCache> lazyHelperProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private ExoAudioPlayer_Factory(Provider<Context> contextProvider,
      Provider<RemoteExportDataProvider> exportDataProvider,
      Provider<SimpleCache> lazyHelperProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.exportDataProvider = exportDataProvider;
    this.lazyHelperProvider = lazyHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ExoAudioPlayer get() {
    // A new Lazy is made on each call, so two players do not share a memoized handle, even though
    // they may share the underlying cache.
    return newInstance(contextProvider.get(), exportDataProvider.get(), DoubleCheck.lazy(lazyHelperProvider), analyticsProvider.get());
  }

  public static ExoAudioPlayer_Factory create(Provider<Context> contextProvider,
      Provider<RemoteExportDataProvider> exportDataProvider,
      Provider<SimpleCache> lazyHelperProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new ExoAudioPlayer_Factory(contextProvider, exportDataProvider, lazyHelperProvider, analyticsProvider);
  }

  // Takes an already-built Lazy, letting callers control when or whether the cache is created.
  public static ExoAudioPlayer newInstance(Context context,
      RemoteExportDataProvider exportDataProvider, Lazy<SimpleCache> lazyHelper,
      SpeaklyAnalytics analytics) {
    return new ExoAudioPlayer(context, exportDataProvider, lazyHelper, analytics);
  }
}
