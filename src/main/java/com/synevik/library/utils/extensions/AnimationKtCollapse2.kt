/*
 * An animation listener whose start, end and repeat callbacks all do nothing.
 */
package com.synevik.library.utils.extensions

import android.view.animation.Animation

class AnimationKtCollapse2 : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}

}
