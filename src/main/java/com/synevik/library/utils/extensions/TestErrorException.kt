/*
 * Exception with no message or cause, identified only by its class.
 */
package com.synevik.library.utils.extensions

class TestErrorException : Exception()
