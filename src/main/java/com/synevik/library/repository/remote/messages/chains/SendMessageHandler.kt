package com.synevik.library.repository.remote.messages.chains

/**
 * Send messages to APIs,
 * create cid in cache for transform respond from api
 * [MessageSenderCache.prepare]
 */
internal interface SendMessageHandler
