/*
 * Declares an empty internal LocaleProvider class with no members.
 */
package com.synevik.library.utils.locale

internal class LocaleProvider
