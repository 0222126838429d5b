package com.dalrivan.speakly.core.speaklyremote.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for WordBankRemoteDataSourceImpl. get() is its only member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WordBankRemoteDataSourceImpl_Factory implements Factory<WordBankRemoteDataSourceImpl> {
  @Override
  public final WordBankRemoteDataSourceImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
