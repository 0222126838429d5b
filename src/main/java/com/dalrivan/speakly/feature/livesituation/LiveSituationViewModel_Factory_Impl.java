package com.dalrivan.speakly.feature.livesituation;

import dagger.internal.DaggerGenerated;

/**
 * Implements the assisted factory. Its create call throws here, so no instance is produced through
 * this class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LiveSituationViewModel_Factory_Impl implements LiveSituationViewModel.Factory {
  @Override
  public final LiveSituationViewModel create(LiveSituationNavigator liveSituationNavigator,
      long idLiveSituation) {
    throw null;
  }
}
