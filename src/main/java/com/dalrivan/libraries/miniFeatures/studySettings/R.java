package com.dalrivan.libraries.miniFeatures.studySettings;

public final class R {
}
