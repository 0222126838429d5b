package com.galrovan.library.api

/** The video previews' service, which the chat's view model is given (written from its callers). */
class VideoService
