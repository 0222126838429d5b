package com.dalrivan.speakly.libraries.debug;

 final public class BuildConfig {}
