/*
 * Gson-mapped plan record: each annotated field takes the JSON key named in its SerializedName,
 * and plain getters and setters expose the values. Every field is a boxed or object type, so a key
 * missing from the payload leaves its getter returning null, and unboxing such a result throws.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto.plan;

import com.dalrivan.speakly.core.speaklymodel.Flang;
import com.dalrivan.speakly.libraries.speaklyDomain.Translation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Plan implements Serializable {
  /**
   * A nested Flang object here, whereas Sentence carries flang only as a Long ID.
   */
  @Expose
  @SerializedName("flang")

  private Flang flang;

  @Expose
  @SerializedName("id")

  private Long id;

  /**
   * The Boolean flags here are tri-state: null when the key is absent, so comparing with
   * Boolean.TRUE avoids unboxing a null.
   */
  @Expose
  @SerializedName("is_best_price")

  private Boolean isBestPrice;

  @Expose
  @SerializedName("is_deleted")

  private Boolean isDeleted;

  @Expose
  @SerializedName("is_most_popular")

  private Boolean isMostPopular;

  @Expose
  @SerializedName("is_trial")

  private Boolean isTrial;

  /**
   * Unlike every other field, this one carries neither Expose nor SerializedName; a Gson instance
   * that excludes fields without Expose never fills it, while a default instance maps it from the
   * key name.
   */
  private String name;

  @Expose
  @SerializedName("position")

  private Long position;

  @Expose
  @SerializedName("price")

  private Float price;

  @Expose
  @SerializedName("term")

  private Long term;

  /**
   * Stays null, not an empty list, when the payload has no translations key.
   */
  @Expose
  @SerializedName("translations")

  private List<Translation> translations = null;

  public Flang getFlang() {
    return flang;
  }

  public Long getId() {
    return id;
  }

  public Boolean getIsBestPrice() {
    return isBestPrice;
  }

  public Boolean getIsDeleted() {
    return isDeleted;
  }

  public Boolean getIsMostPopular() {
    return isMostPopular;
  }

  public Boolean getIsTrial() {
    return isTrial;
  }

  public String getName() {
    return name;
  }

  public Long getPosition() {
    return position;
  }

  public Float getPrice() {
    return price;
  }

  public Long getTerm() {
    return term;
  }

  public List<Translation> getTranslations() {
    return translations;
  }

  public void setFlang(Flang flang) {
    this.flang = flang;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIsBestPrice(Boolean isBestPrice) {
    this.isBestPrice = isBestPrice;
  }

  public void setIsDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  public void setIsMostPopular(Boolean isMostPopular) {
    this.isMostPopular = isMostPopular;
  }

  public void setIsTrial(Boolean isTrial) {
    this.isTrial = isTrial;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPosition(Long position) {
    this.position = position;
  }

  public void setPrice(Float price) {
    this.price = price;
  }

  public void setTerm(Long term) {
    this.term = term;
  }

  public void setTranslations(List<Translation> translations) {
    this.translations = translations;
  }
}
