package com.dalrivan.speakly.libraries.speaklyCore.navigation

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.appContext

/**
 * Represents action based on intent,
 *  limited to this app's package
 */
abstract class NavAction(
  val action: String
) {

  /**
   * Every intent gets this app's package, so only components inside the app can receive it.
   */
  fun buildIntent(): Intent =
      Intent(action)
          .setPackage(appContext.packageName)

  /**
   * hashCode tells apart actions sharing the same action string in logs.
   */
  override fun toString(): String {
    return "NavAction@${hashCode()} action=${action}"
  }
}
