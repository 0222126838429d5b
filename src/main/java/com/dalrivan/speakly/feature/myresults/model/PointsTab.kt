package com.dalrivan.speakly.feature.myresults.model

/** The period the points chart of My results shows. */
enum class PointsTab {
    SevenDays,
    FourteenDays,
}
