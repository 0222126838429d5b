package com.dalrivan.speakly.feature.ailechat;

public final class R {
}
