/*
 * Top-level composable lambda, created once when this file's class loads and reused on every read.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableLambdaBlock

val resultsScreenLambda: ComposableLambdaImpl =
    ComposableLambdaImpl(-1767004656, false, ComposableLambdaBlock(5.toByte()))
