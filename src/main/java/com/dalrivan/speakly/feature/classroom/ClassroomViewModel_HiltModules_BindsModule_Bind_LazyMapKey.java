/*
 * Stores the fully qualified name of ClassroomViewModel as the string key for BindsModule.bind,
 * and it must match that class name exactly.
 */
package com.dalrivan.speakly.feature.classroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ClassroomViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.classroom.ClassroomViewModel";
}
