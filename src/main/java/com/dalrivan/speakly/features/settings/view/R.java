package com.dalrivan.speakly.features.settings.view;

public final class R {
}
