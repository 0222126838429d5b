package com.dalrivan.speakly.core.speaklyrepository.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FeatureActivations, bound in the graph with no injected parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureActivations_Factory implements Factory<FeatureActivations> {
  @Override
  public FeatureActivations get() {
    throw null;
  }
}
