package com.dalrivan.speakly;

public final class BuildConfig {
}
