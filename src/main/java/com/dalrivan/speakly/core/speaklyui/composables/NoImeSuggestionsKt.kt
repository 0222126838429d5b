/*
 * Wraps composable content so that text fields inside it ask the soft keyboard not to show
 * suggestions. The remembered interceptor catches each request to start an input method and
 * forwards a replacement request to the next handler. That replacement builds the original input
 * connection, then adds the no-suggestions flag to the editor's input type.
 */
@file:JvmName("NoImeSuggestionsKt")
package com.dalrivan.speakly.core.speaklyui.composables

import android.text.InputType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NoImeSuggestions(content: @Composable () -> Unit) {
    val interceptor = remember {
        object : PlatformTextInputInterceptor {
            override suspend fun interceptStartInputMethod(
                request: PlatformTextInputMethodRequest,
                nextHandler: PlatformTextInputSession
            ): Nothing {
                // Wraps the original request so the IME is asked not to show suggestions
                val noSuggestionsRequest = PlatformTextInputMethodRequest { outAttributes ->
                    request.createInputConnection(outAttributes).also {
                        // OR keeps the flags the original request already set, such as the text
                        // class or password variation, and only adds this one.
                        outAttributes.inputType =
                            outAttributes.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    }
                }
                // startInputMethod returns Nothing and suspends for the whole session, which is
                // what lets this override declare Nothing as its return type.
                nextHandler.startInputMethod(noSuggestionsRequest)
            }
        }
    }

    InterceptPlatformTextInput(interceptor = interceptor, content = content)
}
