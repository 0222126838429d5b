package com.dalrivan.speakly.features.settings.repository;

public final class BuildConfig {
}
