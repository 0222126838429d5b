package com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise

/**
 * Written from its caller, ApiFactory's old listening-exercise list call, which names it only as the
 * type of its answer; nothing in the build reads a member of it.
 */
class ListeningExercise
