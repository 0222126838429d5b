package com.dalrivan.speakly.feature.languagesandsubscriptions;

public final class R {
}
