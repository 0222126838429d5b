package com.dalrivan.speakly.feature.studypopups.wordsmilestone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for WordsMilestoneViewModel; it declares no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WordsMilestoneViewModel_Factory implements Factory<WordsMilestoneViewModel> {
  @Override
  public WordsMilestoneViewModel get() {
    throw null;
  }
}
