package com.dalrivan.speakly.feature.myaitutor;

public final class R {
}
