/*
 * Adds no behavior of its own and only reuses NotifyMessageSentHandler.
 */
package com.synevik.library.repository.remote.messages.chains

import android.content.Context

internal class SdkNotifyMessageSentHandler(context: Context) :
    NotifyMessageSentHandler(context)
