package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindUiModel

/**
 * 프로필 미리보기 화면의 상태를 표현한다.
 */
sealed class CommunityProfilePreviewState {

    /**
     * 프로필을 조회하는 동안의 로딩 상태를 나타낸다.
     */
    data object Loading : CommunityProfilePreviewState()

    /**
     * 조회에 성공하여 미리보기 콘텐츠를 보여주는 상태를 나타낸다.
     */
    data class Content(val model: CommunityFindUiModel) : CommunityProfilePreviewState()

    /**
     * 조회 과정에서 오류가 발생하여 재시도 안내를 보여주는 상태를 나타낸다.
     */
    data object Error : CommunityProfilePreviewState()
}
