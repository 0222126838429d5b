package com.synevik.library.repository.models.mappers.messages.tech

/**
 * Base for the tech message formatters. Subclasses take their inputs through the constructor and
 * override format.
 */
abstract class HcTechMessageFormatter {
    /**
     * The default returns an empty string, while a subclass may return null.
     */
    open fun format(): CharSequence? = ""

    class Factory {
    }
}
