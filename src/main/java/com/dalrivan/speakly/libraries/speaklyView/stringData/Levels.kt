package com.dalrivan.speakly.libraries.speaklyView.stringData

import com.dalrivan.speakly.libraries.speaklyView.R

/**
 * The texts of the nine levels (1.1 to 3.3), indexed by level as the level lists and the level
 * dialog read them.
 */
fun levels(): List<Int> = listOf(
    R.string.P1,
    R.string.Q1,
    R.string.R1,
    R.string.S1,
    R.string.T1,
    R.string.U1,
    R.string.M1,
    R.string.N1,
    R.string.O1,
)
