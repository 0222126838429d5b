package com.dalrivan.speakly.features.reviewMode.remote;

public final class BuildConfig {
}
