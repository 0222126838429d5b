/*
 * Turns a debug markup string into lists of Word or StudyText and binds them to a StudyTextView.
 * Each function splits on single spaces, and the marks around a token pick its kind: braces,
 * square brackets or underscores. The parse functions differ only in how they rewrite brackets
 * before the shared tokenizer, so one string can be shown as inputs, new words or write cards. A
 * null text falls back to the default string.
 */
package com.dalrivan.speakly.features.debug.view

import com.dalrivan.speakly.libraries.androidUtils.text.hasPunctuation
import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.libraries.speaklyDomain.Word
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyText
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView

fun getDefaultStudyText() = "Hello ! {How} {are} you {doing} ?"

fun parseWords(text: String?): List<Word> {
  val t = text ?: getDefaultStudyText()
  // Square brackets become braces so that toWords marks those words as well.
  val d = t.replace("[", "{").replace("]", "}")
  return d.toWords()
}

fun parseCardTexts(text: String?, flangCode: String): List<StudyText> =
  (text ?: getDefaultStudyText())
    .replace("[", "{")
    .replace("]", "}")
    .toStudyTexts(flangCode)

/**
 * Braces become square brackets, so every marked token turns into NewWords rather than Input.
 */
fun parseInputTexts(text: String?, flangCode: String): List<StudyText> =
  (text ?: getDefaultStudyText())
    .replace("{", "[")
    .replace("}", "]")
    .toStudyTexts(flangCode)

/**
 * All brace marks are dropped, so the default "Hello !" gives WriteCardText for "Hello" and a
 * plain Text for "!".
 */
fun parseWriteCardTexts(text: String?, flangCode: String): List<StudyText> =
  (text ?: getDefaultStudyText())
    .replace("{", "")
    .replace("}", "")
    .split(" ")
    .map {
      if (it.hasPunctuation()) {
        StudyText.Text(it)
      } else {
        StudyText.WriteCardText(it, it, flangCode)
      }
    }

private fun String.toWords(): List<Word> {
  return split(" ").map {
    // For example, "{How}" gives Word("How", true) and "you" gives Word("you", false); "{}" gives
    // an empty marked word.
    if (it.startsWith("{") && it.endsWith("}")) {
      val d = it.substring(1, it.lastIndex)
      Word(d, true)
    } else {
      Word(it, false)
    }
  }
}

fun StudyTextView.bindStudyText(text: String, flangCode: String) {
  // The "// " prefix selects one-line mode: it is stripped from the content and also decides which
  // getter runs at the end.
  val isOneLine = text.startsWith("// ")
  val textContent = if (isOneLine) {
    text.substring("// ".length)
  } else {
    text
  }

  // This test checks the raw text, not textContent, so a "// " prefix keeps the angle-bracket
  // branch from being taken.
  val studyTexts: List<StudyText> = if (text.startsWith("<") && text.endsWith(">")) {
    // Words marked with angle brackets are collected, but no texts are shown for this format
    val textCont = text.substring(1, text.lastIndex)

    val translations = mutableListOf<String>()
    textCont.split(" ").map {
      if (it.startsWith("<") && it.endsWith(">")) {
        translations += it.substring(1, it.lastIndex)
      }
    }
    val parsed = textCont.replace("<", "").replace(">", "")
    emptyList()
  } else {
    textContent.toStudyTexts(flangCode)
  }
  setTexts(studyTexts)

  // The value the getter returns is not used here.
  if (isOneLine) getTextContents() else getTextTranslations()
}

private fun String.toStudyTexts(flangCode: String): List<StudyText> {
  return split(" ").map {
    // input
    if (it.startsWith("{") && it.endsWith("}")) {
      val d = it.substring(1, it.lastIndex)
      StudyText.Input(d, d, flangCode)
      // new words
    } else if (it.startsWith("[") && it.endsWith("]")) {
      val d = it.substring(1, it.lastIndex)
      StudyText.NewWords(d)
      // write
    } else if (it.length > 1 && it.startsWith("_") && it.endsWith("_")) {
      val d = it.substring(1, it.lastIndex)
      StudyText.WriteCardText(d, d, flangCode)
      // text
    } else {
      // Tokens with punctuation get no translations, and every other token gets one fixed
      // placeholder translation.
      val translations = if (it.hasPunctuation()) {
        emptyList()
      } else {
        listOf(TextTranslation("text", "translation"))
      }
      StudyText.Text(it, translations)
    }
  }
}
