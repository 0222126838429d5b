package com.dalrivan.speakly.features.liveSituation.remote;

public final class BuildConfig {
}
