/*
 * Builds AnnouncementPushIntentHandler objects from two providers, one for the announcement push
 * store and one for analytics. create wraps the providers once. Each later get call pulls a value
 * from both and passes them to newInstance, which calls the constructor in that argument order. No
 * instance is kept, so every get yields a new handler.
 */
package com.dalrivan.speakly.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnnouncementPushIntentHandler_Factory implements Factory<AnnouncementPushIntentHandler> {
  private final Provider<com.dalrivan.speakly.core.speaklyrepository.notifications.AnnouncementPushes> announcementPushesProvider;

  private final Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider;

  private AnnouncementPushIntentHandler_Factory(Provider<com.dalrivan.speakly.core.speaklyrepository.notifications.AnnouncementPushes> announcementPushesProvider, Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider) {
    this.announcementPushesProvider = announcementPushesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnnouncementPushIntentHandler get() {
    // Providers are read in constructor order, announcement pushes first, so a provider that
    // throws stops the call before analytics is asked.
    return newInstance(announcementPushesProvider.get(), analyticsProvider.get());
  }

  public static AnnouncementPushIntentHandler_Factory create(Provider<com.dalrivan.speakly.core.speaklyrepository.notifications.AnnouncementPushes> announcementPushesProvider, Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider) {
    return new AnnouncementPushIntentHandler_Factory(announcementPushesProvider, analyticsProvider);
  }

  // Plain constructor call with no provider involved, for callers that already hold both
  // dependencies.
  public static AnnouncementPushIntentHandler newInstance(com.dalrivan.speakly.core.speaklyrepository.notifications.AnnouncementPushes announcementPushes, com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics analytics) {
    return new AnnouncementPushIntentHandler(announcementPushes, analytics);
  }
}
