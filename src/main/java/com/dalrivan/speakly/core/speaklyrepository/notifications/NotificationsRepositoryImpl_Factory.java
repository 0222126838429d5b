package com.dalrivan.speakly.core.speaklyrepository.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  @Override
  public final NotificationsRepositoryImpl get() {
    // Throwing null raises NullPointerException, so this get() never returns a
    // NotificationsRepositoryImpl instance.
    throw null;
}
}
