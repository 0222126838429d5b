package com.dalrivan.speakly.feature.community.ui.editprofile

/** Function reference to [CommunityEditProfileViewModel.savePhotos]. */
internal class CommunityEditProfileViewModelSavePhotosClosure(private val viewModel: CommunityEditProfileViewModel) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Takes no arguments; the photo list is read inside savePhotos at the moment of invocation.
     */
    override fun invoke() = viewModel.savePhotos()
}
