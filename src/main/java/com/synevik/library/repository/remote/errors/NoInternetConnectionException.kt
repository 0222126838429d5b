/*
 * Public CommonThrowable subclass without message or cause, so it can be used outside the module.
 */
package com.synevik.library.repository.remote.errors

class NoInternetConnectionException : CommonThrowable()
