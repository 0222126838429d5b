package com.dalrivan.speakly.feature.explore;

public final class R {
}
