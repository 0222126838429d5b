package com.dalrivan.speakly.feature.leveltest.model

/** The server's verdict on the test after each answer; unknown values read as ERROR. */
enum class LevelTestStatus { OK, EXPIRED, FINISH, WRONG_SENTENCE, ERROR }
