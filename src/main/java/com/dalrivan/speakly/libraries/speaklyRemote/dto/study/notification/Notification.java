/*
 * Plain data holder that Gson fills from one notification's API JSON, mapping each annotated field
 * to its JSON key; getters and setters just read and replace those fields.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto.study.notification;

import com.dalrivan.speakly.libraries.speaklyDomain.Translation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Used to store all data received from API for certain notification.
 */


@SuppressWarnings("unused")
public class Notification implements Serializable {

/**
 * Primitive int, so an absent "lwc" key leaves the count at 0 instead of null.
 */
@SerializedName("lwc")
@Expose
private int learnedWordsCount;
/**
 * Boxed Long, so it stays null when the JSON has no id.
 */
@SerializedName("id")
@Expose
private Long id;
@SerializedName("title")
@Expose
private String title;
/**
 * Starts null and stays null if the key is missing, so callers of getTranslations must handle
 * null.
 */
@SerializedName("translations")
@Expose
private List<Translation> translations = null;

public Long getId() {
    return id;
}

public int getLearnedWordsCount() {
    return learnedWordsCount;
}

public String getTitle() {
    return title;
}

public List<Translation> getTranslations() {
    return translations;
}

public void setId(Long id) {
    this.id = id;
}

public void setLearnedWordsCount(int learnedWordsCount) {
    this.learnedWordsCount = learnedWordsCount;
}

public void setTitle(String title) {
    this.title = title;
}

public void setTranslations(List<Translation> translations) {
    this.translations = translations;
}
}
