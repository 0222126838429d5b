package com.dalrivan.speakly.feature.classroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A generated key for {@link dagger.multibindings.LazyClassKey} in {@link ClassroomViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassroomViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A generated key for {@link dagger.multibindings.LazyClassKey} in {@link ClassroomViewModel}.
   */
  public static final int provideKey = 0;
}
