package com.dalrivan.speakly.core.audioutils;

public final class BuildConfig {
}
