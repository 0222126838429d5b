/*
 * Singleton navigation action, identified by the fixed key string passed to NavAction.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromInviteFriendsBack : NavAction("action.viralLoops.FromInviteFriendsBack")
