/*
 * Launches a coroutine in the view model's viewModelScope that runs
 * CommunityEditProfileViewModelUploadAndPollClosure. The closure receives the captured position,
 * image Uri, crop parameters and a flag derived from the position. invoke returns Unit as soon as
 * the launch is made, without waiting for the coroutine to finish.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CropParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UploadAndPollAction implements Function0<Unit> {
    public final CropParams $cropParams;
    public final Uri $imageUri;
    /**
     * The same position value is passed to the closure as is and is also used to derive the flag.
     */
    public final int $position;
    public final CommunityEditProfileViewModel $viewModel;

    public UploadAndPollAction(CommunityEditProfileViewModel communityEditProfileViewModel, int position, Uri uri, CropParams cropParams) {
        this.$viewModel = communityEditProfileViewModel;
        this.$position = position;
        this.$imageUri = uri;
        this.$cropParams = cropParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Position 1 sets the flag passed as the last argument of the upload closure; any other
        // value clears it.
        boolean isAvatar = this.$position == 1;
        CommunityEditProfileViewModel communityEditProfileViewModel = this.$viewModel;
        // Running in viewModelScope means the coroutine is cancelled when the view model is
        // cleared, so work started here does not outlive it. EmptyCoroutineContext adds nothing to
        // the scope's context, and CoroutineStart.DEFAULT schedules the work right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(communityEditProfileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommunityEditProfileViewModelUploadAndPollClosure(communityEditProfileViewModel, this.$position, this.$imageUri, this.$cropParams, isAvatar));
        return Unit.INSTANCE;
    }
}
