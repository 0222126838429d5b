package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no members. CommunityBlockReportViewModel instances are obtained through
 * CommunityBlockReportViewModel.Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityBlockReportViewModel_Factory {
}
