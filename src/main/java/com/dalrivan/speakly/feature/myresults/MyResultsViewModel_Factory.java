package com.dalrivan.speakly.feature.myresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger marker class for MyResultsViewModel; it holds no members.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyResultsViewModel_Factory {
}
