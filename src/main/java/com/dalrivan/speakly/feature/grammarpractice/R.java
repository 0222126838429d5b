package com.dalrivan.speakly.feature.grammarpractice;

public final class R {
}
