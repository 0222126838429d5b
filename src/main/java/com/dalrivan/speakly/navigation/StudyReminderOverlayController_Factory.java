/*
 * Builds StudyReminderOverlayController, which takes no dependencies. One shared factory therefore
 * serves every caller, while each get still creates a new controller.
 */
package com.dalrivan.speakly.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class StudyReminderOverlayController_Factory implements Factory<StudyReminderOverlayController> {
  @Override
  public StudyReminderOverlayController get() {
    return newInstance();
  }

  public static StudyReminderOverlayController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StudyReminderOverlayController newInstance() {
    return new StudyReminderOverlayController();
  }

  // Holder idiom: INSTANCE is created when create first touches InstanceHolder, and JVM class
  // initialization makes that single creation thread-safe.
  private static final class InstanceHolder {
    static final StudyReminderOverlayController_Factory INSTANCE = new StudyReminderOverlayController_Factory();
  }
}
