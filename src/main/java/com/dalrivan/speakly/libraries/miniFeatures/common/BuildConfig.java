package com.dalrivan.speakly.libraries.miniFeatures.common;

 final public class BuildConfig {}
