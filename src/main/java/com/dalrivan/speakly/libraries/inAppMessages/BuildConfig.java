package com.dalrivan.speakly.libraries.inAppMessages;

 final public class BuildConfig {}
