package com.dalrivan.speakly.libraries.featureFlags;

 final public class BuildConfig {}
