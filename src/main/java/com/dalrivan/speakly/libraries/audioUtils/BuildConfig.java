package com.dalrivan.speakly.libraries.audioUtils;

 final public class BuildConfig {}
