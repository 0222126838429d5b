package com.dalrivan.speakly.core.androidutils;

public final class R {
}
