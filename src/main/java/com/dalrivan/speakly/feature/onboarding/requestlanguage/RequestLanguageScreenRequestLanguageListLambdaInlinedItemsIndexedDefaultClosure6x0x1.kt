package com.dalrivan.speakly.feature.onboarding.requestlanguage

import unnamed.LazyItemContent2

// Builds the key of an item from its index and value.
class RequestLanguageScreenRequestLanguageListLambdaInlinedItemsIndexedDefaultClosure6x0x1(
  @JvmField val itemContent: LazyItemContent2,
  @JvmField val items: List<LanguageToRequest>,
) : (Int) -> Any {
  /**
   * The index must be in range of items, or the list lookup throws.
   */
  override operator fun invoke(index: Int): Any {
    return itemContent.invoke(index, items[index])
  }
}
