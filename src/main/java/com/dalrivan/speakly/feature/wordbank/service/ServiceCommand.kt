package com.dalrivan.speakly.feature.wordbank.service

/** Commands from the playback notification to the listening review. */
enum class ServiceCommand { Play, Pause }
