/*
 * Sealed cell base; colSpan defaults to one and can change after creation.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

sealed class Cell(
  var colSpan: Int = 1
)
