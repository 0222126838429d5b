package com.dalrivan.speakly.features.wordbank.core;

public final class BuildConfig {
}
