package com.dalrivan.speakly.libraries.speaklyRemote.dto

// DTOs the old study and review-mode sources name that the program's remote layer holds in the same form
// (same JSON names and fields): the old names point at the program's classes, so one copy is built.
typealias ListeningExerciseDTO = com.dalrivan.speakly.core.speaklyremote.dto.ListeningExerciseDto
typealias ProcessReviewCardsDTO = com.dalrivan.speakly.core.speaklyremote.dto.ProcessReviewDto
