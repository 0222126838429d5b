/*
 * Supplies per-language display data for each SpeaklyLanguage. toSpeaklyLanguageResources maps a
 * language to one string id and two drawable ids, and listSpecialCharacters returns a list of
 * single-character strings for that language. Both functions are exhaustive whens with no else
 * branch and share no state. Adding a SpeaklyLanguage value therefore stops compilation until a
 * case exists in both.
 */
package com.dalrivan.speakly.libraries.speaklyView.resources

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyView.R

/**
 * Each case passes a string id and then two drawable ids, in that order. From ENGLISH through
 * CZECH the two drawable ids differ. From BRAZILIAN_PORTUGUESE onward, the same drawable id fills
 * both slots.
 */
fun SpeaklyLanguage.toSpeaklyLanguageResources(): SpeaklyLanguageResources {
    return when (this) {
        SpeaklyLanguage.ENGLISH -> {
            SpeaklyLanguageResources(
                R.string.q0,
                R.drawable.k0,
                R.drawable.h1,
            )
        }

        SpeaklyLanguage.RUSSIAN -> {
            SpeaklyLanguageResources(
                R.string.R4,
                R.drawable.i0,
                R.drawable.a1,
            )
        }
        SpeaklyLanguage.SPANISH -> {
            SpeaklyLanguageResources(
                R.string.o7,
                R.drawable.a0,
                R.drawable.c1,
            )
        }
        SpeaklyLanguage.POLISH -> {
            SpeaklyLanguageResources(
                R.string.a4,
                R.drawable.h0,
                R.drawable.Z0,
            )
        }
        SpeaklyLanguage.FRENCH -> {
            SpeaklyLanguageResources(
                R.string.o1,
                R.drawable.d0,
                R.drawable.S0,
            )
        }
        SpeaklyLanguage.GERMAN -> {
            SpeaklyLanguageResources(
                R.string.p1,
                R.drawable.Z,
                R.drawable.T0,
            )
        }
        SpeaklyLanguage.ITALIAN -> {
            SpeaklyLanguageResources(
                R.string.E1,
                R.drawable.e0,
                R.drawable.V0,
            )
        }
        SpeaklyLanguage.LATVIAN -> {
            SpeaklyLanguageResources(
                R.string.J1,
                R.drawable.g0,
                R.drawable.W0,
            )
        }
        SpeaklyLanguage.LITHUANIAN -> {
            SpeaklyLanguageResources(
                R.string.b2,
                R.drawable.f0,
                R.drawable.X0,
            )
        }

        SpeaklyLanguage.ESTONIAN -> {
            SpeaklyLanguageResources(
                R.string.x0,
                R.drawable.b0,
                R.drawable.Q0,
            )
        }
        SpeaklyLanguage.FINNISH -> {
            SpeaklyLanguageResources(
                R.string.G0,
                R.drawable.c0,
                R.drawable.R0,
            )
        }

        SpeaklyLanguage.SLOVENIAN -> {
            SpeaklyLanguageResources(
                R.string.n7,
                R.drawable.j0,
                R.drawable.b1,
            )
        }
        SpeaklyLanguage.CZECH -> {
            SpeaklyLanguageResources(
                R.string.a0,
                R.drawable.Y,
                R.drawable.P0,
            )
        }
        // Here and in every case below, both drawable arguments are the same id, for example O0
        // twice.
        SpeaklyLanguage.BRAZILIAN_PORTUGUESE -> {
            SpeaklyLanguageResources(
                R.string.c4,
                R.drawable.O0,
                R.drawable.O0,
            )
        }
        SpeaklyLanguage.NORWEGIAN -> {
            SpeaklyLanguageResources(
                R.string.S2,
                R.drawable.Y0,
                R.drawable.Y0,
            )
        }
        SpeaklyLanguage.TURKISH -> {
            SpeaklyLanguageResources(
                R.string.t8,
                R.drawable.e1,
                R.drawable.e1,
            )
        }
        SpeaklyLanguage.BAHASA_INDONESIA -> {
            SpeaklyLanguageResources(
                R.string.x1,
                R.drawable.U0,
                R.drawable.U0,
            )
        }
        SpeaklyLanguage.UKRAINIAN -> {
            SpeaklyLanguageResources(
                R.string.u8,
                R.drawable.g1,
                R.drawable.g1,
            )
        }
        // UK_ENGLISH has its own string and drawable ids rather than reusing the ones in the
        // ENGLISH case.
        SpeaklyLanguage.UK_ENGLISH -> {
            SpeaklyLanguageResources(
                R.string.r0,
                R.drawable.f1,
                R.drawable.f1,
            )
        }
        SpeaklyLanguage.SWEDISH -> {
            SpeaklyLanguageResources(
                R.string.k8,
                R.drawable.d1,
                R.drawable.d1,
            )
        }
    }
}

/**
 * Entries are written as Unicode escapes or plain literals, and each list keeps its written order.
 * Eight languages return an empty list: POLISH, LATVIAN, LITHUANIAN, SLOVENIAN, UKRAINIAN, CZECH,
 * BAHASA_INDONESIA and BRAZILIAN_PORTUGUESE. Callers must handle an empty result.
 */
fun SpeaklyLanguage.listSpecialCharacters(): List<String> {
    // The case order differs from the mapping above. Because each branch matches a distinct
    // constant, that order has no effect on the result.
    return when (this) {
        SpeaklyLanguage.ENGLISH -> {
            listOf("\u2018", "\'", "-", "\u2019", "\u00B4")
        }
        // RUSSIAN's list has a single entry, the hyphen, while UKRAINIAN returns an empty list.
        SpeaklyLanguage.RUSSIAN -> {
            listOf("-")
        }
        SpeaklyLanguage.SPANISH -> {
            listOf(
                "\u2018",
                "\'",
                "-",
                "\u2019",
                "\u00E1",
                "\u00E9",
                "\u00ED",
                "\u00F3",
                "\u00FA",
                "\u00F1",
                "\u00BF",
                "\u00A1"
            )
        }
        SpeaklyLanguage.POLISH -> {
            listOf()
        }
        SpeaklyLanguage.FRENCH -> {
            listOf(
                "\u2018",
                "\'",
                "-",
                "\u00E9",
                "\u00E8",
                "\u00EA",
                "\u00EB",
                "\u00E0",
                "\u00E2",
                "\u00E7",
                "\u00EF",
                "\u00EE",
                "\u00F4",
                "\u00F9",
                "\u00FB",
                "\u00FC"
            )
        }
        // GERMAN has the four shared punctuation entries plus four escapes, eight in all.
        SpeaklyLanguage.GERMAN -> {
            listOf(
                "\u2018",
                "\'",
                "-",
                "\u2019",
                "\u00E4",
                "\u00F6",
                "\u00FC",
                "\u00DF"
            )
        }
        // ITALIAN has the four shared punctuation entries plus seven escapes, eleven in all.
        SpeaklyLanguage.ITALIAN -> {
            listOf(
                "\u2018",
                "\'",
                "-",
                "\u2019",
                "\u00E8",
                "\u00E9",
                "\u00E0",
                "\u00EC",
                "\u00F2",
                "\u00F9",
                "\u00F3"
            )
        }
        SpeaklyLanguage.LATVIAN -> {
            listOf()
        }
        SpeaklyLanguage.LITHUANIAN -> {
            listOf()
        }
        // The ESTONIAN, FINNISH, NORWEGIAN, TURKISH and SWEDISH lists contain only escapes and no
        // apostrophe or hyphen entries.
        SpeaklyLanguage.ESTONIAN -> {
            listOf(
                "\u00F5",
                "\u00E4",
                "\u00F6",
                "\u00FC",
                "\u0161",
                "\u017E"
            )
        }
        SpeaklyLanguage.FINNISH -> {
            listOf(
                "\u00E4",
                "\u00F6",
                "\u00E5",
                "\u0161",
                "\u017E"
            )
        }
        SpeaklyLanguage.SLOVENIAN -> {
            listOf()
        }
        SpeaklyLanguage.NORWEGIAN -> {
            listOf(
                "\u00E6",
                "\u00F8",
                "\u00E5"
            )
        }
        SpeaklyLanguage.TURKISH -> {
            listOf("\u00E7", "\u011F", "\u015F")
        }
        SpeaklyLanguage.UKRAINIAN -> {
            listOf()
        }
        SpeaklyLanguage.CZECH -> {
            listOf()
        }
        SpeaklyLanguage.BAHASA_INDONESIA -> {
            listOf()
        }
        SpeaklyLanguage.UK_ENGLISH -> {
            listOf("\u2018", "\'", "-", "\u2019")
        }
        SpeaklyLanguage.SWEDISH -> {
            listOf("\u00E5", "\u00E4", "\u00F6")
        }
        SpeaklyLanguage.BRAZILIAN_PORTUGUESE -> {
            listOf()
        }
    }
}
