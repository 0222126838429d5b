/*
 * Navigation action key used to open the invite-friends flow.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToInviteFriends : NavAction("action.viralLoops.ToInviteFriends")
