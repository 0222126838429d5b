/*
 * Part of the stand-in replacement for the app's backend (see SpeaklyBackend.kt): the old AI tutor
 * popup's start prompts for a course sentence (MyAiTutorApi) and the chat-completion endpoint the
 * OpenAI client stand-in (stubs/com/mardillu/openai) hands its requests to. No language model:
 * the answer is made from the learner's last message as the other AI stand-ins make theirs
 * (surface corrections, the course sentence sharing most words with it).
 */
package com.dalrivan.speakly.stubs.backend

internal fun aiTutorRoutes(r: Routes, s: BackendState) {
    r.post("v4/ai/initial-prompts") { q ->
        val card = q.long("card_id")?.let { s.cardsById[it] } ?: return@post Res.notFound("Card")
        val translation = s.cardTranslation(card, q.me.blang)
        Res.ok(obj(
            "initial_system_prompt" to "You are a language tutor. The learner studies \"${card.phrase}\" ($translation) in ${s.langName(card.flang)}.",
            "initial_assistant_prompt" to "Let's practise \"${card.phrase}\" ($translation). Write a sentence with \"${card.key}\".",
        ))
    }
    r.post("v4/ai/chat/completions", auth = false) { q ->
        val messages = q.body.arrOrEmpty("messages").map { it.asJsonObject }
        val text = messages.lastOrNull { it.str("role") == "user" }?.str("content")
            ?: return@post Res.fieldError("messages", "A user message is required.")
        val words = s.ai.wordsOf(text)
        val card = s.cards.keys.mapNotNull { s.ai.nearestCard(it, text) }
            .maxByOrNull { s.ai.wordsOf(it.phrase).intersect(words).size }
        val answer = buildString {
            append("You wrote ${words.size} word${if (words.size == 1) "" else "s"}: \"${text.trim()}\".")
            s.ai.correction(text)?.let { append(" Better: \"$it\".") }
            if (card != null) append(" Compare with: \"${card.phrase}\".")
        }
        Res.ok(obj("choices" to listOf(obj("message" to obj("role" to "assistant", "content" to answer)))))
    }
}
