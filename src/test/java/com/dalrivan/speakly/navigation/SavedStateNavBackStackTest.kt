/*
 * Checks two jobs of SavedStateNavBackStack. Popping is shown here leaving the last entry in
 * place. It also keeps a store of states by class, where consume hands out a saved value once and
 * then falls back to the factory registered for that class, and throws IllegalArgumentException
 * when it has neither. Each test builds its own holder, so nothing is shared between tests.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** The holder every navigator pushes and pops through (for the main activity and each screen's back). */
class SavedStateNavBackStackTest {

    /**
     * A minimal SavedState subclass whose text tells a saved instance apart from one the factory
     * built.
     */
    private class Draft(val text: String) : SavedState()

    @Test
    fun backNeverEmptiesTheStack() {
        val holder = SavedStateNavBackStack()
        holder.backStack = NavBackStack<NavKey>(SplashScreenKey.SplashScreenKey, OnboardingKey.LandingScreenKey)

        /**
         * Two pops on a two-entry stack: the first removes the landing key, and the second finds
         * one entry left and leaves it there.
         */
        holder.popBackStack()
        holder.popBackStack()

        assertEquals(listOf<NavKey>(SplashScreenKey.SplashScreenKey), holder.backStack.toList())
    }

    @Test
    fun savedStateIsHandedOutOnceThenTheFactoryTakesOver() {
        val holder = SavedStateNavBackStack()
        val saved = Draft("saved")
        holder.registerFactory(Draft::class) { Draft("fresh") }

        holder.save(saved)

        // The first consume returns the very instance that was saved, so assertSame holds. The
        // second has nothing saved and builds "fresh" through the factory.
        assertSame(saved, holder.consume(Draft::class))
        assertEquals("fresh", holder.consume(Draft::class).text)
    }

    @Test
    fun consumingAStateWithoutFactoryOrSaveFails() {
        assertThrows(IllegalArgumentException::class.java) { SavedStateNavBackStack().consume(Draft::class) }
    }
}
