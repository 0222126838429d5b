package com.dalrivan.speakly.features.liveSituation.repository;

public final class BuildConfig {
}
