package com.dalrivan.speakly.feature.community.ui.chat

/** Where a message bubble sits in a run of messages from the same sender; sets its corners. */
enum class BubblePosition { Single, First, Middle, Last }
