package com.dalrivan.speakly.core.speaklyremote;

public final class R {
}
