package com.dalrivan.speakly.feature.todaydiscovery;

public final class R {
}
