/*
 * Builds edge glow effects for a RecyclerView and tints each one with a colour chosen for its edge
 * from four optional properties. The colour is read at the moment each effect is created.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.os.Build
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.androidUtils.isAtLeast

class RecyclerViewExtensionsApplyEdgeEffectColorClosure1x1 : RecyclerView.EdgeEffectFactory() {
  var topColor: Int? = null
  var bottomColor: Int? = null
  var leftColor: Int? = null
  var rightColor: Int? = null

  override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
    val edgeEffect = EdgeEffect(view.context)
    // if device API level is below 21, we cannot set color
    if (isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
      // Top is the starting value, which is why the top branch is empty; any unknown direction
      // clears the colour.
      var colorToUse = topColor
      when (direction) {
        DIRECTION_TOP -> {
        }
        DIRECTION_BOTTOM -> {
          colorToUse = bottomColor
        }
        DIRECTION_LEFT -> {
          colorToUse = leftColor
        }
        DIRECTION_RIGHT -> {
          colorToUse = rightColor
        }
        else -> {
          colorToUse = null
        }
      }
      // A null colour leaves the platform's default glow colour in place.
      colorToUse?.let { color ->
        edgeEffect.color = color.resolveColor()
      }
    }
    return edgeEffect
  }
}
