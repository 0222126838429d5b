/*
 * Gson-mapped settings holding one percentage from sentence_success_percent. The int field reads 0
 * when the key is missing, and the class is not Serializable.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto.study;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {

  @Expose
  @SerializedName("sentence_success_percent")
  private int sentenceSuccessPercent;

  public int getSentenceSuccessPercent() {
    return sentenceSuccessPercent;
  }

  public void setSentenceSuccessPercent(int sentenceSuccessPercent) {
    this.sentenceSuccessPercent = sentenceSuccessPercent;
  }
}
