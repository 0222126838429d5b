/*
 * Ignores its Unit input and, unless skipUpdate is true, passes goal to the repository's
 * userLDS.selectLang.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

class UserRepositoryImplUpdateDailyGoalClosure(
    private val skipUpdate: Boolean,
    private val impl: UserRepositoryImpl,
    private val goal: Int
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        applyDailyGoal(it)
    }

    private fun applyDailyGoal(it: Unit) {
        if (!skipUpdate) {
            impl.userLDS.selectLang(goal)
        }
    }
}
