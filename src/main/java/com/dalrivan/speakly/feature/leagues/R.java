package com.dalrivan.speakly.feature.leagues;

public final class R {
}
