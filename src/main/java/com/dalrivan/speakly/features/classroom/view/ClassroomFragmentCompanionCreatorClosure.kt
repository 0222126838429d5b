package com.dalrivan.speakly.features.classroom.view

//region Lambdas

internal object ClassroomFragmentCompanionCreatorClosure : () -> ClassroomFragment {

    //region Override Methods.
    override fun invoke(): ClassroomFragment {
        // A new fragment on every call; no instance is cached or shared.
        return ClassroomFragment()
    }
    //endregion Override Methods.
}

//endregion Lambdas
