package com.dalrivan.speakly.libraries.notificationsRemote;

public final class BuildConfig {
}
