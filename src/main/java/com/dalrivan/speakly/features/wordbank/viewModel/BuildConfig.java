package com.dalrivan.speakly.features.wordbank.viewModel;

 final public class BuildConfig {}
