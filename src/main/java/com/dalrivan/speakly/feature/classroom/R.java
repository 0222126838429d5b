package com.dalrivan.speakly.feature.classroom;

public final class R {
}
