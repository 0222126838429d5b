package com.dalrivan.speakly.feature.languagesandsubscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguagesAndSubscriptionsViewModel_Factory {
}
