package com.dalrivan.speakly.libraries.speaklyView;

public final class R {
}
