package com.dalrivan.speakly.libraries.inAppMessages;

public final class R {
}
