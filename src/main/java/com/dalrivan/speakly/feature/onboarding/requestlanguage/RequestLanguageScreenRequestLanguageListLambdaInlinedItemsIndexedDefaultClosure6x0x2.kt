package com.dalrivan.speakly.feature.onboarding.requestlanguage

import com.dalrivan.speakly.core.speaklymodel.LanguageToRequest

// Content type of an item: none is set.
class RequestLanguageScreenRequestLanguageListLambdaInlinedItemsIndexedDefaultClosure6x0x2(
  @JvmField val items: List<LanguageToRequest>,
) : (Int) -> Any? {
  /**
   * The item is read only for the bounds check; every item shares the same content type.
   */
  override operator fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
