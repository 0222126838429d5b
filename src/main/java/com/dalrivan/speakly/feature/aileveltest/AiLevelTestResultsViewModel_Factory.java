/*
 * Builds AiLevelTestResultsViewModel instances from four values the caller supplies, with no
 * injected dependencies, so the factory holds no state. get forwards straight to the static
 * newInstance, which calls the constructor, and AiLevelTestResultsViewModel_Factory_Impl wraps an
 * instance made by create.
 */
package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiLevelTestResultsViewModel_Factory {
  private AiLevelTestResultsViewModel_Factory() {
  }

  // All four arguments arrive at call time; nothing is read from a provider.
  public AiLevelTestResultsViewModel get(AiLevelTestNavigator navigator, int levelId, int chapterId, AiLevelTestResultsViewModel.Results results) {
    return newInstance(navigator, levelId, chapterId, results);
  }

  public static AiLevelTestResultsViewModel_Factory create() {
    return new AiLevelTestResultsViewModel_Factory();
  }

  public static AiLevelTestResultsViewModel newInstance(AiLevelTestNavigator navigator, int levelId, int chapterId, AiLevelTestResultsViewModel.Results results) {
    return new AiLevelTestResultsViewModel(navigator, levelId, chapterId, results);
  }
}
