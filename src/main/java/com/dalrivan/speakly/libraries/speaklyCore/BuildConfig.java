package com.dalrivan.speakly.libraries.speaklyCore;

public final class BuildConfig {
}
