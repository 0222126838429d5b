/*
 * Gson-mapped tip text from the keys example, keep_in_mind and question, with keep_in_mind feeding
 * the camel-case field keepInMind. Each field is a String that stays null when its key is absent.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto.study;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tips implements Serializable {
  @Expose
  @SerializedName("example")

  private String example;

  @Expose
  @SerializedName("keep_in_mind")

  private String keepInMind;

  @Expose
  @SerializedName("question")

  private String question;

  public String getExample() {
    return example;
  }

  public String getKeepInMind() {
    return keepInMind;
  }

  public String getQuestion() {
    return question;
  }

  public void setExample(String example) {
    this.example = example;
  }

  public void setKeepInMind(String keepInMind) {
    this.keepInMind = keepInMind;
  }

  public void setQuestion(String question) {
    this.question = question;
  }
}
