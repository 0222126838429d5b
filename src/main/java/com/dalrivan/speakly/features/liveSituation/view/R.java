package com.dalrivan.speakly.features.liveSituation.view;

public final class R {
}
