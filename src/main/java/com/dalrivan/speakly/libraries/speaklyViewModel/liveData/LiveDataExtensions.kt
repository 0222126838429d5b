package com.dalrivan.speakly.libraries.speaklyViewModel.liveData

import androidx.lifecycle.MutableLiveData

/**
 * Sets [value] on this MutableLiveData.
 */
fun <T> MutableLiveData<T>.assignValue(value: T) {
    // Sets the value on the calling thread, unlike postValue.
    this.value = value
}
