/*
 * Immutable member-search filter whose defaults give EVERYONE, the full age range and empty id
 * sets; callers change single fields through copy().
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityFilters(
    val practiceWith: CommunityPracticeWith = CommunityPracticeWith.EVERYONE,
    val ageFrom: Int = AGE_MIN,
    val ageTo: Int = AGE_MAX,
    val nativeLanguageIds: Set<Long> = emptySet(),
    val speakingLanguageIds: Set<Long> = emptySet(),
    val learningLanguageIds: Set<Long> = emptySet(),
    val interestIds: Set<Long> = emptySet()
) {
    /**
     * Default bounds for ageFrom and ageTo, so a default filter spans 18 to 100.
     */
    companion object {
        const val AGE_MIN = 18
        const val AGE_MAX = 100
    }
}
