package com.dalrivan.speakly.feature.todaydiscovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No Factory interface is implemented; TodayDiscoveryViewModel_Factory_Impl creates the instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodayDiscoveryViewModel_Factory {
}
