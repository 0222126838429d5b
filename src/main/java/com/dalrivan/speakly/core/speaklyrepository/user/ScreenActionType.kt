package com.dalrivan.speakly.core.speaklyrepository.user

/**
 * The kind of interaction a [ScreenAction] reports; [actionType] is the name sent.
 */
enum class ScreenActionType(val actionType: String) {
    Click("click"),
    Copy("copy"),
    Leave("leave"),
    Paste("paste"),
    Scroll("scroll"),
    Swipe("swipe"),
    Type("type"),
    View("view"),
}
