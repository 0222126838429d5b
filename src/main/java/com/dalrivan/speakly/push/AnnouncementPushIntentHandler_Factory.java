package com.dalrivan.speakly.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnnouncementPushIntentHandler_Factory implements Factory<AnnouncementPushIntentHandler> {
  @Override
  public final AnnouncementPushIntentHandler get() {
    // Any request for this binding fails at once, since the body only throws; callers never
    // receive an instance.
    throw null;
  }
}
