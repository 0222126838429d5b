/*
 * Top of a serializable tree: a list of FlangData, each holding LevelData entries, with @Keep
 * preserving names.
 */
package com.dalrivan.speakly.libraries.speaklyDomain;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class LearningJourneyData implements Serializable {
  @Keep
  public List<FlangData> flangsData;

  public LearningJourneyData() {
  }

  public LearningJourneyData(List<FlangData> flangsData) {
    this.flangsData = flangsData;
  }
}
