package com.dalrivan.speakly.libraries.speaklyRemote;

public final class BuildConfig {
}
