/*
 * Gson-mapped motivation counters read from four JSON keys. No field carries Expose, so a Gson
 * instance that requires Expose would leave all four unset.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto.study;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Motivation implements Serializable {
  @SerializedName("daily_goal")
  private Integer dailyGoal;

  @SerializedName("progress")
  private Integer progress;

  @SerializedName("streak")
  private Integer streak;

  @SerializedName("streak_today")
  private Boolean streakToday;

  public Integer getDailyGoal() {
    return dailyGoal;
  }

  public Integer getProgress() {
    return progress;
  }

  /**
   * Unlike the other getters, this one substitutes 0 for a missing streak so callers can unbox it
   * safely; for example, a payload without a streak key yields 0 rather than null.
   */
  public Integer getStreak() {
    return (streak == null) ? 0 : streak;
  }

  public Boolean getStreakToday() {
    return streakToday;
  }

  public void setDailyGoal(Integer dailyGoal) {
    this.dailyGoal = dailyGoal;
  }

  public void setProgress(Integer progress) {
    this.progress = progress;
  }

  public void setStreak(Integer streak) {
    this.streak = streak;
  }

  public void setStreakToday(Boolean streakToday) {
    this.streakToday = streakToday;
  }
}
