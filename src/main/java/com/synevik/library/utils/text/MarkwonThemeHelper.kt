package com.synevik.library.utils.text

/**
 * Настройка цветов markwon
 *
 * textColor - основной цвет текста
 * linkColor - цвет ссылки
 * codeColor - цвет текста в code блоке "`"
 * quoteColor - цвет текста в quote блоке ">"
 */
class MarkwonThemeHelper(builder: Builder) {
    /**
     * The colours are copied at construction, so later Builder changes don't reach this instance.
     */
    val textColor: Int = builder.textColor

    val linkColor: Int = builder.linkColor
    val codeColor: Int = builder.codeColor
    val quoteColor: Int = builder.quoteColor


    /**
     * Every colour defaults to opaque black until set.
     */
    class Builder {
        var textColor: Int = 0xff000000.toInt()
        var linkColor: Int = 0xff000000.toInt()
        var codeColor: Int = 0xff000000.toInt()
        var quoteColor: Int = 0xff000000.toInt()
    }

    companion object
}
