package com.dalrivan.speakly.feature.wordbank;

import dagger.internal.DaggerGenerated;

/**
 * Implements the assisted WordBankViewModel.Factory, so each view model is created with a
 * caller-supplied navigator.
 */
@DaggerGenerated
public final class WordBankViewModel_Factory_Impl implements WordBankViewModel.Factory {
  @Override
  public final WordBankViewModel create(WordBankNavigator navigator) {
    throw null;
  }
}
