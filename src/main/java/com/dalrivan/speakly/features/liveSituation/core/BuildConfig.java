package com.dalrivan.speakly.features.liveSituation.core;

public final class BuildConfig {
}
