package com.dalrivan.speakly.libraries.qa;

public final class BuildConfig {
}
