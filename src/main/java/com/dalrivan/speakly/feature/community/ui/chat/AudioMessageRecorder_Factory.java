/*
 * Builds AudioMessageRecorder instances for Dagger from two providers. create() captures a Context
 * provider and a SpeaklyAnalytics provider, each get() takes a value from both, and newInstance()
 * passes them straight to the constructor.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import dagger.internal.Factory;
import android.content.Context;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency is bound under Hilt's
 * ApplicationContext qualifier, so the recorder is given the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioMessageRecorder_Factory implements Factory<AudioMessageRecorder> {
  private final Provider<Context> contextProvider;
  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private AudioMessageRecorder_Factory(Provider<Context> contextProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AudioMessageRecorder get() {
    return newInstance(contextProvider.get(), analyticsProvider.get());
  }

  public static AudioMessageRecorder_Factory create(Provider<Context> contextProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new AudioMessageRecorder_Factory(contextProvider, analyticsProvider);
  }

  public static AudioMessageRecorder newInstance(Context context, SpeaklyAnalytics analytics) {
    return new AudioMessageRecorder(context, analytics);
  }
}
