// Stand-in for the OpenAI client library com.mardillu:openai (served only by JitPack): one chat
// message and the chat-completion answer, with the members the AI tutor reads.
package com.mardillu.openai.model

data class Message(val role: String, val content: String)

data class Choice(val message: Message?)

data class ChatCompletionResponse(val choices: List<Choice>?)
