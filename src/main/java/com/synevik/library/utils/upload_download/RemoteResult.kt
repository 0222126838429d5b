package com.synevik.library.utils.upload_download

/** What a server call gave: its data, or the error's message. */
internal sealed class RemoteResult<out T> {
    class Success<T>(val data: T) : RemoteResult<T>()
    class Error(val message: String) : RemoteResult<Nothing>()
}
