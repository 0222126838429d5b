package com.dalrivan.speakly.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommunityPushIntentHandler_Factory implements Factory<CommunityPushIntentHandler> {
  @Override
  public final CommunityPushIntentHandler get() {
    // The body only throws, so resolving this handler through the factory fails rather than
    // yielding an object.
    throw null;
  }
}
