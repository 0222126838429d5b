package com.dalrivan.speakly.feature.community.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityLegalViewModel_Factory implements Factory<CommunityLegalViewModel> {
  @Override
  public CommunityLegalViewModel get() {
    // Every call throws a NullPointerException, so this factory never yields a view model and must
    // not be reached at run time.
    throw null;
  }
}
