/*
 * Routes the viral-loops navigation actions for a FeatureActivity: ToInviteFriends opens the
 * invite-friends flow through navigateWithFeature, FromInviteFriendsBack closes the current
 * feature with a transition, and any other action is left untouched.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.FromInviteFriendsBack
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.ToInviteFriends
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.ViralLoopsFeatureController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyView.R

fun FeatureActivity.navigateViralLoops(navAction: NavAction) {
    if(navAction == ToInviteFriends) {
        navigateWithFeature(navAction) {
            ViralLoopsFeatureController(
                startFrom = ViralLoopsFeatureController.StartFrom.InviteFriends,
                activity = this,
                contentViewId = contentId,
            )
        }
    } else if (navAction == FromInviteFriendsBack) {
        // The transition call comes straight after finishFeature so that it applies to this exit.
        finishFeature()
        overridePendingTransition(
            R.anim.h,
            R.anim.b
        )
    }
}
