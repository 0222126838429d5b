/*
 * Internal, open CommonThrowable subclass that other classes may extend; it adds nothing itself.
 */
package com.synevik.library.repository.remote.errors

internal open class EmptyDataThrowable : CommonThrowable()
