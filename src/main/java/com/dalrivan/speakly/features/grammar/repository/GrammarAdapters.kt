/*
 * Converts the remote topic DTOs into the domain Grammar model.
 */
package com.dalrivan.speakly.features.grammar.repository

import com.dalrivan.speakly.libraries.speaklyDomain.Grammar
import com.dalrivan.speakly.libraries.speaklyRemote.dto.TopicDTO

/**
 * A null list, or a null id, name, content or blang on any DTO, throws NullPointerException.
 */
internal fun List<TopicDTO>?.toGrammar() = Grammar(this!!.map {
    Grammar.Topic(
        it.id!!,
        it.name!!,
        it.content!!,
        it.blang!!
    )
})
