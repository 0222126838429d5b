/*
 * Returns the id reached through the item's localized blang and ignores the index argument; a null
 * item throws.
 */
package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage;

import kotlin.jvm.functions.Function2;

public final class InterfaceLanguageIdSelector implements Function2<Integer, DisplayBlang, Object> {
  @Override
  public Object invoke(Integer index, DisplayBlang blang) {
    return blang.getLocalizedBlang().getBlang().getId();
  }
}
