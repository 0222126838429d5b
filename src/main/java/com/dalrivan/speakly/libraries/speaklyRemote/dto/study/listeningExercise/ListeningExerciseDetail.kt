package com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise

/**
 * Written from its caller, ApiFactory's old listening-exercise detail and mark calls, which name it
 * only as the type of their answer; nothing in the build reads a member of it.
 */
class ListeningExerciseDetail
