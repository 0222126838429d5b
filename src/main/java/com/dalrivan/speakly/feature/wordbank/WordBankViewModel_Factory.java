package com.dalrivan.speakly.feature.wordbank;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated companion of WordBankViewModel; it declares no members of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WordBankViewModel_Factory {
}
