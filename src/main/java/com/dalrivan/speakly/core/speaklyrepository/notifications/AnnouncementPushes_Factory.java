package com.dalrivan.speakly.core.speaklyrepository.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementPushes_Factory implements Factory<AnnouncementPushes> {
  @Override
  public final AnnouncementPushes get() {
    // Throwing null raises NullPointerException, so this get() never returns an
    // AnnouncementPushes.
    throw null;
}
}
