/*
 * Maps this module's data-binding layouts to their binding classes at run time. getDataBinder
 * turns an R.layout ID into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the one expected string for that layout before building the matching
 * BindingImpl. getLayoutId runs the reverse route, from a tag string back to the R.layout ID,
 * through InnerLayoutIdLookup, and convertBrIdToString names bindable variable IDs through
 * InnerBrLookup. collectDependencies returns the base-adapters mapper as the one dependency, and
 * all lookup tables are static and filled once when their class loads.
 */
package com.dalrivan.speakly;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivan.speakly.databinding.ActivityAccountSettingsBindingImpl;
import com.dalrivan.speakly.databinding.ActivityBaseStudyBindingImpl;
import com.dalrivan.speakly.databinding.ActivityListeningExercisesBindingImpl;
import com.dalrivan.speakly.databinding.ActivityStudySettingsBindingImpl;
import com.dalrivan.speakly.databinding.ActivityTimezoneBindingImpl;
import com.dalrivan.speakly.databinding.IncludeDailySummaryPopupGoalStreakBindingImpl;
import com.dalrivan.speakly.databinding.LoadingSectionSplashBindingImpl;
import com.dalrivan.speakly.databinding.LoadingSectionSplashLeBindingImpl;
import com.dalrivan.speakly.databinding.ToolbarListeningBindingImpl;
import com.dalrivan.speakly.databinding.ToolbarLiveBindingImpl;
import com.dalrivan.speakly.databinding.ViewDailyGoalProgressBindingImpl;
import com.dalrivan.speakly.databinding.ViewDailyGoalReachedBadgeBindingImpl;
import com.dalrivan.speakly.databinding.ViewWordsProgressCardBindingImpl;
import com.dalrivan.speakly.databinding.ViewWordsProgressCircleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run 1 to 14, one per layout. They must stay positive and distinct because
   * getDataBinder treats 0, which SparseIntArray returns for a missing key, as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYBASESTUDY = 2;

  private static final int LAYOUT_ACTIVITYLISTENINGEXERCISES = 3;

  private static final int LAYOUT_ACTIVITYSTUDYSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYTIMEZONE = 5;

  private static final int LAYOUT_INCLUDEDAILYSUMMARYPOPUPGOALSTREAK = 6;

  private static final int LAYOUT_LOADINGSECTIONSPLASH = 7;

  private static final int LAYOUT_LOADINGSECTIONSPLASHLE = 8;

  private static final int LAYOUT_TOOLBARLISTENING = 9;

  private static final int LAYOUT_TOOLBARLIVE = 10;

  private static final int LAYOUT_VIEWDAILYGOALPROGRESS = 11;

  private static final int LAYOUT_VIEWDAILYGOALREACHEDBADGE = 12;

  private static final int LAYOUT_VIEWWORDSPROGRESSCARD = 13;

  private static final int LAYOUT_VIEWWORDSPROGRESSCIRCLE = 14;

  /**
   * Translates R.layout IDs into the local indexes above and is sized for its 14 entries. Adding a
   * layout takes a constant, an entry here, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup. A layout left out of this table always gets null from getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_study, LAYOUT_ACTIVITYBASESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listening_exercises, LAYOUT_ACTIVITYLISTENINGEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_settings, LAYOUT_ACTIVITYSTUDYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timezone, LAYOUT_ACTIVITYTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_daily_summary_popup_goal_streak, LAYOUT_INCLUDEDAILYSUMMARYPOPUPGOALSTREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_section_splash, LAYOUT_LOADINGSECTIONSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_section_splash_le, LAYOUT_LOADINGSECTIONSPLASHLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_listening, LAYOUT_TOOLBARLISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_live, LAYOUT_TOOLBARLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_daily_goal_progress, LAYOUT_VIEWDAILYGOALPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_daily_goal_reached_badge, LAYOUT_VIEWDAILYGOALREACHEDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_words_progress_card, LAYOUT_VIEWWORDSPROGRESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_words_progress_circle, LAYOUT_VIEWWORDSPROGRESSCIRCLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout ID reads back as 0, skips every check and ends in the final null. Example:
    // R.layout.toolbar_live reads back as 10, which selects the LAYOUT_TOOLBARLIVE case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case below needs the tag to tell whether the view matches, so a tagless view throws
      // here before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. Any other tag throws
      // IllegalArgumentException naming the tag received, so a mismatched view never reaches a
      // binding constructor.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
          // The literal is the receiver of equals, so a tag that is not a String just compares
          // false and ends in the throw below.
          if ("layout/activity_account_settings_0".equals(tag)) {
            return new ActivityAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASESTUDY: {
          if ("layout/activity_base_study_0".equals(tag)) {
            return new ActivityBaseStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTENINGEXERCISES: {
          if ("layout/activity_listening_exercises_0".equals(tag)) {
            return new ActivityListeningExercisesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_listening_exercises is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYSETTINGS: {
          if ("layout/activity_study_settings_0".equals(tag)) {
            return new ActivityStudySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEZONE: {
          if ("layout/activity_timezone_0".equals(tag)) {
            return new ActivityTimezoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timezone is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDAILYSUMMARYPOPUPGOALSTREAK: {
          if ("layout/include_daily_summary_popup_goal_streak_0".equals(tag)) {
            return new IncludeDailySummaryPopupGoalStreakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_daily_summary_popup_goal_streak is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGSECTIONSPLASH: {
          if ("layout/loading_section_splash_0".equals(tag)) {
            return new LoadingSectionSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_section_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGSECTIONSPLASHLE: {
          if ("layout/loading_section_splash_le_0".equals(tag)) {
            return new LoadingSectionSplashLeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_section_splash_le is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLISTENING: {
          if ("layout/toolbar_listening_0".equals(tag)) {
            return new ToolbarListeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_listening is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLIVE: {
          if ("layout/toolbar_live_0".equals(tag)) {
            return new ToolbarLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_live is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDAILYGOALPROGRESS: {
          if ("layout/view_daily_goal_progress_0".equals(tag)) {
            return new ViewDailyGoalProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_daily_goal_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDAILYGOALREACHEDBADGE: {
          if ("layout/view_daily_goal_reached_badge_0".equals(tag)) {
            return new ViewDailyGoalReachedBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_daily_goal_reached_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWORDSPROGRESSCARD: {
          if ("layout/view_words_progress_card_0".equals(tag)) {
            return new ViewWordsProgressCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_words_progress_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWORDSPROGRESSCIRCLE: {
          if ("layout/view_words_progress_circle_0".equals(tag)) {
            return new ViewWordsProgressCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_words_progress_circle is invalid. Received: " + tag);
        }
      }
    }
    // Every index in the lookup has a case above, and each case either returns or throws. Only
    // layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP get here, and they get null rather than an
    // exception.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null, and a known layout whose first view
   * has no tag throws. Every other call returns null, since no layout here has a multi-root case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder, so "layout/toolbar_live_0" yields
   * R.layout.toolbar_live. A null tag or an unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps a missing key from unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the ID up in InnerBrLookup; IDs outside 0 to 5 give null, because SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh one-element list is built on each call, holding only the base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * ID-to-name table for bindable variables, with ID 0 as "_all". As a nested static class it is
   * initialized on first use, apart from the outer class's tables.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "emptyMessage");
      sKeys.put(2, "handler");
      sKeys.put(3, "loadingObservable");
      sKeys.put(4, "state");
      sKeys.put(5, "user");
    }
  }

  /**
   * Tag-to-layout table, used only by getLayoutId and also initialized on first use. Its 14 keys
   * must equal, character for character, the tag literals checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_account_settings_0", com.dalrivan.speakly.R.layout.activity_account_settings);
      sKeys.put("layout/activity_base_study_0", com.dalrivan.speakly.R.layout.activity_base_study);
      sKeys.put("layout/activity_listening_exercises_0", com.dalrivan.speakly.R.layout.activity_listening_exercises);
      sKeys.put("layout/activity_study_settings_0", com.dalrivan.speakly.R.layout.activity_study_settings);
      sKeys.put("layout/activity_timezone_0", com.dalrivan.speakly.R.layout.activity_timezone);
      sKeys.put("layout/include_daily_summary_popup_goal_streak_0", com.dalrivan.speakly.R.layout.include_daily_summary_popup_goal_streak);
      sKeys.put("layout/loading_section_splash_0", com.dalrivan.speakly.R.layout.loading_section_splash);
      sKeys.put("layout/loading_section_splash_le_0", com.dalrivan.speakly.R.layout.loading_section_splash_le);
      sKeys.put("layout/toolbar_listening_0", com.dalrivan.speakly.R.layout.toolbar_listening);
      sKeys.put("layout/toolbar_live_0", com.dalrivan.speakly.R.layout.toolbar_live);
      sKeys.put("layout/view_daily_goal_progress_0", com.dalrivan.speakly.R.layout.view_daily_goal_progress);
      sKeys.put("layout/view_daily_goal_reached_badge_0", com.dalrivan.speakly.R.layout.view_daily_goal_reached_badge);
      sKeys.put("layout/view_words_progress_card_0", com.dalrivan.speakly.R.layout.view_words_progress_card);
      sKeys.put("layout/view_words_progress_circle_0", com.dalrivan.speakly.R.layout.view_words_progress_circle);
    }
  }
}
