/*
 * Dagger factory for StudyReminderNavigatorImpl, which needs only the saved-state navigation back
 * stack. The provider passed to create is kept unresolved until get runs. Each get then fetches a
 * back stack and builds a new navigator through newInstance.
 */
package com.dalrivan.speakly.navigation.navigators;

import com.dalrivan.speakly.navigation.SavedStateNavBackStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudyReminderNavigatorImpl_Factory implements Factory<StudyReminderNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private StudyReminderNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public StudyReminderNavigatorImpl get() {
    // A failure in the back stack provider propagates out of get, and no navigator is created.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static StudyReminderNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new StudyReminderNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  // Lets callers skip the provider and pass a back stack they already hold, with no check for
  // null.
  public static StudyReminderNavigatorImpl newInstance(
      SavedStateNavBackStack savedStateNavBackStack) {
    return new StudyReminderNavigatorImpl(savedStateNavBackStack);
  }
}
