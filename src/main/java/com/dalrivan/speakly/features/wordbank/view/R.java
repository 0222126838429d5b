package com.dalrivan.speakly.features.wordbank.view;

public final class R {
}
