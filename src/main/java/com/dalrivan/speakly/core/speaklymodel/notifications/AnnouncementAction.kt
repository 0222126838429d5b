/*
 * Closed set of actions a control can trigger; because the class is sealed, a when over it needs
 * no else branch.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

sealed class AnnouncementAction {
    data object Dismiss : AnnouncementAction()
    data object RemindLater : AnnouncementAction()
    data class OpenUrl(val url: String) : AnnouncementAction()
    data class OpenScreen(val screen: String, val params: Map<String, String>) : AnnouncementAction()
    data object Unknown : AnnouncementAction()


}
