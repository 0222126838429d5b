/*
 * Marks Markdown builder receivers so nested DSL lambdas cannot implicitly call outer ones.
 */
package com.synevik.library.utils.extensions

@DslMarker
annotation class MarkdownDsl
