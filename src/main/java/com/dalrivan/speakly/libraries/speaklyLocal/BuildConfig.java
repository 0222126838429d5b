package com.dalrivan.speakly.libraries.speaklyLocal;

public final class BuildConfig {
}
