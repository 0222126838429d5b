package com.dalrivan.speakly.feature.community.ui.main

/** The tabs of the community main screen, in the order the tab row shows them. */
enum class CommunityMainTab {
    Find,
    Chats,
    Invites,
}
