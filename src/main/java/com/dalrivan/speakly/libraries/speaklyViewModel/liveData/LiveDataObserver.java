/*
 * Declares no members of its own, so any androidx Observer implementation fits.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel.liveData;

import androidx.lifecycle.Observer;

public interface LiveDataObserver<T> extends Observer<T> {
}
