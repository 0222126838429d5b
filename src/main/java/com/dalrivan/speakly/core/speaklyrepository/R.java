package com.dalrivan.speakly.core.speaklyrepository;

public final class R {
}
