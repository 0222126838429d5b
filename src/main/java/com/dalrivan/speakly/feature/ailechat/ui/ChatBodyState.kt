package com.dalrivan.speakly.feature.ailechat.ui

/** What the chat body shows; the order is the one the body content switches on. */
enum class ChatBodyState { Loading, Error, Content }
