package com.synevik.library.repository.models.mappers

/** The message mappers the chat's view model is given (written from its callers). */
internal class MessageMappers
