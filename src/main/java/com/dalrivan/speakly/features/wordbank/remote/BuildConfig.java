package com.dalrivan.speakly.features.wordbank.remote;

public final class BuildConfig {
}
