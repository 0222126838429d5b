/*
 * Serializable holder pairing a flang ID with a list of level records; @Keep stops code shrinking
 * from removing or renaming the class and its fields.
 */
package com.dalrivan.speakly.libraries.speaklyDomain;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class FlangData implements Serializable {
  @Keep
  public long flangId;

  @Keep
  public List<LevelData> levels;

  public FlangData() {
  }

  public FlangData(long flangId, List<LevelData> levels) {
    this.flangId = flangId;
    this.levels = levels;
  }
}
