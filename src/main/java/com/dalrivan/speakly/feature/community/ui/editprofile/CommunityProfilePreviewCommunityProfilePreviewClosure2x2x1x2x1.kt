/*
 * Wraps a bound view model as a no-argument function so the error screen's retry can call its load
 * method.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 로딩 상태로 전환한 뒤 프로필 조회를 다시 실행한다.
 */
internal class CommunityProfilePreviewCommunityProfilePreviewClosure2x2x1x2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        // The cast assumes the receiver given at construction is this view model; any other
        // receiver makes invoke throw ClassCastException.
        val viewModel = boundReceiver as CommunityProfilePreviewViewModel
        viewModel.load()
    }
}
