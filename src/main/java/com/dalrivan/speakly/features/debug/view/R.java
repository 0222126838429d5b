package com.dalrivan.speakly.features.debug.view;

public final class R {
}
