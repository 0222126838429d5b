package com.dalrivan.speakly.features.classroom.view;

public final class R {
}
