package com.dalrivan.speakly;

public final class BuildConfig {
    // The app's version, as SpeaklyApplication and RemoteExportDataProviderImpl report it.
    public static final String VERSION_NAME = "2.2.41";
}
