package com.dalrivan.speakly.libraries.analytics;

 final public class BuildConfig {}
