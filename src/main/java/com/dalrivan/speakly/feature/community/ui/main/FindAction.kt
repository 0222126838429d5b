package com.dalrivan.speakly.feature.community.ui.main

/** What the user does with a profile shown in Find. */
enum class FindAction { Invite, Skip }
