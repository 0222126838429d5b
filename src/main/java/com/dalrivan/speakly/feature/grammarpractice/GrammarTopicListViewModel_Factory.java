package com.dalrivan.speakly.feature.grammarpractice;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty factory holder with no members or methods.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GrammarTopicListViewModel_Factory {
}
