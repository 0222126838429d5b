package com.dalrivan.speakly.libraries.androidUtils;

 final public class BuildConfig {}
