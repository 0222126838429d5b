package com.dalrivan.speakly.feature.languagesandsubscriptions.faq;

import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FaqViewModel_Factory_Impl implements FaqViewModel.Factory {
  @Override
  public FaqViewModel create(LanguagesAndSubscriptionsNavigator navigator) {
    // This create call always throws, whatever navigator is passed.
    throw null;
  }
}
