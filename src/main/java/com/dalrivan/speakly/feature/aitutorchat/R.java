package com.dalrivan.speakly.feature.aitutorchat;

public final class R {
}
