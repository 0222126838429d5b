package com.dalrivan.speakly.libraries.googleSpeechToText;

 final public class BuildConfig {}
