/*
 * Open throwable without message or cause, extended by this package's other error types.
 */
package com.synevik.library.repository.remote.errors

open class CommonThrowable : Throwable()
