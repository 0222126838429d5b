package com.dalrivan.speakly.features.music.view;

public final class R {
}
