package com.dalrivan.speakly.core.androidutils

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** Two more names the learning journey screens read a string resource by (see getString2). */
@Composable
fun string(@StringRes id: Int, vararg formatArgs: Any): String = getString2(id, *formatArgs)

@Composable
fun Int.stringRes(): String = getString2(this)
