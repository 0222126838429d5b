/*
 * Internal CommonThrowable subclass with no fields, message or behaviour of its own.
 */
package com.synevik.library.repository.remote.errors

internal class AccessThrowable : CommonThrowable()
