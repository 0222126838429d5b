package com.dalrivan.speakly.libraries.androidUtils

/**
 * Previous is null for the first emission. T is the payload type of both (its callers read `current` and `previous`).
 */
class ResourceChange<T>(val previous: Resource<T>?, val current: Resource<T>)
