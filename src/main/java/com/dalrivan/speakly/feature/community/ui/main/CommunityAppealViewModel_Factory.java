package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no members. CommunityAppealViewModel instances are obtained through
 * CommunityAppealViewModel.Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityAppealViewModel_Factory {
}
