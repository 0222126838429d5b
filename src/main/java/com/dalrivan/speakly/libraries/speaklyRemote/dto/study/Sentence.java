/*
 * Gson-mapped sentence record for study content: each field takes the JSON key in its
 * SerializedName and is exposed through getters and setters. Two keys fill separate lists of Word,
 * while others fill translations and a nested Notification object. All values are boxed or
 * objects, so any key missing from the payload reads back as null.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto.study;

import com.dalrivan.speakly.libraries.speaklyDomain.Translation;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.notification.Notification;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Sentence implements Serializable {
  /**
   * Filled from the JSON key commentary_mobile, not commentary, so renaming the key here changes
   * which server text arrives.
   */
  @Expose
  @SerializedName("commentary_mobile")

  private String commentary;

  /**
   * A plain ID here, unlike the nested Flang object that Plan holds.
   */
  @Expose
  @SerializedName("flang")

  private Long flang;

  @Expose
  @SerializedName("grammar")

  private String grammar;

  @Expose
  @SerializedName("hint")

  private String hint;

  /**
   * Filled from hint_json as structured Word entries, separate from the plain hint string above.
   */
  @Expose
  @SerializedName("hint_json")

  private List<Word> hintJson;

  @Expose
  @SerializedName("id")

  private Long id;

  @Expose
  @SerializedName("lang_id")

  private Long langId;

  @Expose
  @SerializedName("notification")

  private Notification notification;

  @Expose
  @SerializedName("phrase")

  private String phrase;

  @Expose
  @SerializedName("position")

  private Long position;

  @Expose
  @SerializedName("pronunciation")

  private String pronunciation;

  @Expose
  @SerializedName("study_type")

  private Long studyType;

  @Expose
  @SerializedName("time_to_speak")

  private Long timeToSpeak;

  /**
   * Stays null when the translations key is absent.
   */
  @Expose
  @SerializedName("translations")

  private List<Translation> translations = null;

  /**
   * Mapped from sentence_object_json, while the getter and setter use the name words.
   */
  @Expose
  @SerializedName("sentence_object_json")

  private List<Word> words;

  public String getCommentary() {
    return commentary;
  }

  public Long getFlang() {
    return flang;
  }

  public String getGrammar() {
    return grammar;
  }

  public String getHint() {
    return hint;
  }

  public List<Word> getHintJson() {
    return hintJson;
  }

  public Long getId() {
    return id;
  }

  public Long getLangId() {
    return langId;
  }

  public Notification getNotification() {
    return notification;
  }

  public String getPhrase() {
    return phrase;
  }

  public Long getPosition() {
    return position;
  }

  public String getPronunciation() {
    return pronunciation;
  }

  public Long getStudyType() {
    return studyType;
  }

  public Long getTimeToSpeak() {
    return timeToSpeak;
  }

  public List<Translation> getTranslations() {
    return translations;
  }

  public List<Word> getWords() {
    return words;
  }

  public void setCommentary(String commentary) {
    this.commentary = commentary;
  }

  public void setFlang(Long flang) {
    this.flang = flang;
  }

  public void setGrammar(String grammar) {
    this.grammar = grammar;
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  public void setHintJson(List<Word> hintJson) {
    this.hintJson = hintJson;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setLangId(Long langId) {
    this.langId = langId;
  }

  public void setNotification(Notification notification) {
    this.notification = notification;
  }

  public void setPhrase(String phrase) {
    this.phrase = phrase;
  }

  public void setPosition(Long position) {
    this.position = position;
  }

  public void setPronunciation(String pronunciation) {
    this.pronunciation = pronunciation;
  }

  public void setStudyType(Long studyType) {
    this.studyType = studyType;
  }

  public void setTimeToSpeak(Long timeToSpeak) {
    this.timeToSpeak = timeToSpeak;
  }

  public void setTranslations(List<Translation> translations) {
    this.translations = translations;
  }

  public void setWords(List<Word> words) {
    this.words = words;
  }
}
