package com.dalrivan.speakly.libraries.billing;

 final public class BuildConfig {}
