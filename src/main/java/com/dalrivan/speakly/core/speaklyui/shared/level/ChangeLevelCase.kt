/*
 * Separates setting a level the first time, with its flangCode, from changing it.
 */
package com.dalrivan.speakly.core.speaklyui.shared.level

sealed class ChangeLevelCase {
  data class SetForTheFirstTime(val flangCode: String) : ChangeLevelCase()
  object Change : ChangeLevelCase()
}
