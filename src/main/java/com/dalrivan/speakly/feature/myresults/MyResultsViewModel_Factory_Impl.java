package com.dalrivan.speakly.feature.myresults;

import dagger.internal.DaggerGenerated;

/**
 * Assisted factory whose create always throws rather than returning a view model.
 */
@DaggerGenerated
public final class MyResultsViewModel_Factory_Impl implements MyResultsViewModel.Factory {
  @Override
  public MyResultsViewModel create(MyResultsNavigator navigator) {
    throw null;
  }
}
