package com.dalrivan.speakly.core.speaklyrepository.wordbank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for WordBankRepositoryImpl, bound in the graph with no injected parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WordBankRepositoryImpl_Factory implements Factory<WordBankRepositoryImpl> {
  @Override
  public WordBankRepositoryImpl get() {
    throw null;
  }
}
