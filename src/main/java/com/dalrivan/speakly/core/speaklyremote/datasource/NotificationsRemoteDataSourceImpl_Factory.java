package com.dalrivan.speakly.core.speaklyremote.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for NotificationsRemoteDataSourceImpl. get() is its only member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsRemoteDataSourceImpl_Factory implements Factory<NotificationsRemoteDataSourceImpl> {
  @Override
  public final NotificationsRemoteDataSourceImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
