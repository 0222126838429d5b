package com.dalrivan.speakly.features.music.repository;

public final class BuildConfig {
}
