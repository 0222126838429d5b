/*
 * Describes a titled group of file extensions as a serializable value. It can be built from one
 * extension or from an array of them. Equality and hashing compare the array contents.
 */
package com.synevik.library.core.options.files

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FileExtension(val title: String, val extensions: Array<String>) : Serializable {
    /**
     * Wraps a single extension in a one-element array, so both constructors produce the same
     * shape.
     */
    constructor(title: String, extension: String) : this(title, arrayOf(extension))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance.
        if (javaClass != other?.javaClass) return false

        other as FileExtension

        if (title != other.title) return false
        // Compares arrays by element, so two instances with equal titles and the same extensions
        // are equal. The default data-class equality would compare the arrays by identity instead.
        if (!extensions.contentEquals(other.extensions)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Uses the content-based hash, which keeps hashCode consistent with the overridden equals.
        result = 31 * result + extensions.contentHashCode()
        return result
    }
}
