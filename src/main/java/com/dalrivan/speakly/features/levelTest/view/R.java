package com.dalrivan.speakly.features.levelTest.view;

public final class R {
}
