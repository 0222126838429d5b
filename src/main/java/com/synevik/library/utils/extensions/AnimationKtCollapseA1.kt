/*
 * An Animation whose per-frame transformation does nothing but which reports that it changes the
 * view's bounds.
 */
package com.synevik.library.utils.extensions

import android.view.animation.Animation
import android.view.animation.Transformation

class AnimationKtCollapseA1 : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
