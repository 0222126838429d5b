/*
 * Holds fixed sets of four animation resource IDs for a fragment transition: the enter and exit
 * pair used when a fragment is shown, and the popEnter and popExit pair used when the back stack
 * is popped. Each preset is a singleton object that subclasses the open class, so a caller picks a
 * whole set by passing one value. A zero in a slot supplies no resource ID there, unlike None,
 * which names an explicit no_animation resource in all four slots.
 */
package com.dalrivan.speakly.libraries.speaklyView.fragment

import com.dalrivan.speakly.libraries.speaklyView.R

open class FragmentAnimations(
    val enter: Int,
    val exit: Int,
    val popEnter: Int,
    val popExit: Int
) {
    object None : FragmentAnimations(R.anim.no_animation, R.anim.no_animation, R.anim.no_animation, R.anim.no_animation)
    object FallThrough : FragmentAnimations(R.anim.fall_through_enter, R.anim.fade_out, R.anim.fall_through_pop_enter, R.anim.fade_in)
    object SlideToRight : FragmentAnimations(R.anim.slide_to_right_enter, R.anim.slide_out_to_right, 0, 0)
    object SlideFromLeft : FragmentAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right, R.anim.slide_out_to_left, R.anim.slide_in_from_right)
    object SlideFromRight : FragmentAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_out_to_right, R.anim.slide_in_from_left)
    object SlideFromRight2 : FragmentAnimations(R.anim.slide_in_from_right, R.anim.fade_out, R.anim.slide_out_to_right, R.anim.slide_in_from_left)
    /**
     * SlideOutToBottom, SlideOutToTop and FadeTowards animate only the leaving fragment, with the
     * other three slots left at 0.
     */
    object SlideOutToBottom : FragmentAnimations(0, R.anim.slide_out_to_bottom, 0, 0)
    object SlideFromBottom : FragmentAnimations(R.anim.slide_in_from_bottom, R.anim.fade_out, R.anim.slide_out_to_bottom, R.anim.fade_in)
    object SlideFromTop : FragmentAnimations(R.anim.slide_in_from_top, R.anim.fade_out, R.anim.slide_out_to_top, R.anim.fade_in)
    object SlideFromTop2 : FragmentAnimations(R.anim.slide_in_from_top_2, R.anim.fade_out, R.anim.slide_out_to_top, R.anim.fade_in)
    object SlideOutToTop : FragmentAnimations(0, R.anim.slide_out_to_top, 0, 0)
    object FadeIn : FragmentAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_out, R.anim.fade_in)
    object FadeTowards : FragmentAnimations(0, R.anim.fade_towards, 0, 0)
}
