package com.dalrivan.speakly.features.reviewMode.repository;

public final class R {
}
