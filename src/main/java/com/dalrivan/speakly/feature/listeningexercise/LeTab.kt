package com.dalrivan.speakly.feature.listeningexercise

/** Tabs of the listening exercise screen, in the order they are shown. */
enum class LeTab { ORIGINAL, DETAIL, STATEMENT }
