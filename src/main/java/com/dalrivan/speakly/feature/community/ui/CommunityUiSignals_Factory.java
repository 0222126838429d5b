/*
 * Supplies CommunityUiSignals to the dependency graph. get takes no dependencies, holds no state,
 * and constructs a fresh instance on every call.
 */
package com.dalrivan.speakly.feature.community.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class CommunityUiSignals_Factory implements Factory<CommunityUiSignals> {
  @Override
  public final CommunityUiSignals get() {
    return new CommunityUiSignals();
  }

  private static final class InstanceHolder {
  }
}
