package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no members. CommunityFindViewModel instances are obtained through
 * CommunityFindViewModel.Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityFindViewModel_Factory {
}
