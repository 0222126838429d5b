package com.dalrivan.speakly.feature.microfix;

public final class R {
}
