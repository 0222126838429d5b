/*
 * Lets code that Hilt cannot inject pull MyAiTutorButtonManager from the application-wide
 * singleton graph.
 */
package com.dalrivan.speakly.myaitutor.di

import com.dalrivan.speakly.myaitutor.ui.MyAiTutorButtonManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MyAiTutorEntryPoint {

    val myAiTutorPositionManager: MyAiTutorButtonManager
}
