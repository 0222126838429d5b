package com.synevik.library.utils.extensions

/**
 * Grammatical noun cases; the trailing comments give the question each case answers.
 */
enum class NounCase {
    NOMINATIVE, // кто? что?
    GENITIVE, // кого? чего?
    DATIVE, // кому? чему?
    ACCUSATIVE, // кого? что?
    ABLATIVE, // кем? чем?
    LOCAL, // о ком? о чем?
    VOCATIVE // звательный падеж
}
