package com.dalrivan.speakly.ui

// The announcement host of HomeScreen (HomeScreenKt.kt), kept out of the build: AnnouncementHost stays
// out this session (it is written against another announcements view model). At the end of
// HomeScreen, after the Column, it reads:
//     // This is placed after the Column so it is drawn over both the content and the bar.
//     AnnouncementHost(provider.announcementNavigator)
// with the import com.dalrivan.speakly.feature.announcements.ui.AnnouncementHost.
