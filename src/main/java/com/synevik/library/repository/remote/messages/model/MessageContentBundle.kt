package com.synevik.library.repository.remote.messages.model

/** A message's content in the forms the server takes: plain text, markdown, HTML and content items. */
internal class MessageContentBundle(
    val plainText: String,
    val markdown: String,
    val html: String,
    val contentBlocks: List<SendContentItem>
)
