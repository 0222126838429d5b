package com.dalrivan.speakly.feature.firstdaygoal;

public final class R {
}
