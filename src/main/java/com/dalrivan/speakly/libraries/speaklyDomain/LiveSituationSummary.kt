package com.dalrivan.speakly.libraries.speaklyDomain

// The old study repository's name for a live situation of the list (what toLiveSituationSummary builds).
typealias LiveSituationSummary = LiveSituation
