/*
 * Gson-mapped discount data, where the JSON keys discount and price_with_discount fill the two
 * fields. Both fields are boxed, so a key absent from the payload leaves its getter returning
 * null, and unboxing that result throws.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Discount implements Serializable {
  @Expose
  @SerializedName("discount")

  private Integer discount;

  @Expose
  @SerializedName("price_with_discount")

  private Float priceWithDiscount;

  public Integer getDiscount() {
    return discount;
  }

  public Float getPriceWithDiscount() {
    return priceWithDiscount;
  }

  public void setDiscount(Integer discount) {
    this.discount = discount;
  }

  public void setPriceWithDiscount(Float priceWithDiscount) {
    this.priceWithDiscount = priceWithDiscount;
  }
}
