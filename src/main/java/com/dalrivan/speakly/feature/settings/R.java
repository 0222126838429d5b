package com.dalrivan.speakly.feature.settings;

public final class R {
}
