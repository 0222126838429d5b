/*
 * Gson-mapped word entry with a count, a visibility flag and the word text; Sentence uses it for
 * both hint_json and sentence_object_json. The boxed count and flag read as null when absent.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto.study;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Word implements Serializable {
  @Expose
  @SerializedName("count")

  private Integer count;

  @Expose
  @SerializedName("visibly")

  private Boolean visibly;

  @Expose
  @SerializedName("word")

  private String word;

  public Integer getCount() {
    return count;
  }

  public Boolean getVisibly() {
    return visibly;
  }

  public String getWord() {
    return word;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setVisibly(Boolean visibly) {
    this.visibly = visibly;
  }

  public void setWord(String word) {
    this.word = word;
  }
}
