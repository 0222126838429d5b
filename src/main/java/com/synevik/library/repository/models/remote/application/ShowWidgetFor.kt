/*
 * Declares an empty internal class with no members.
 */
package com.synevik.library.repository.models.remote.application

internal class ShowWidgetFor
