/*
 * Carries one record of a JSON response, with each field bound to its exact JSON key through
 * Jackson 1.x @JsonProperty annotations. All numeric fields are boxed Integer, so a key absent
 * from the JSON stays null and callers must check before unboxing. The class implements
 * Serializable so instances can go through Java serialization, and toString prints every field for
 * logging.
 */
package com.pelretix.android.bean.response.yyy;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class YyyGetData implements Serializable {
    /**
     * The annotation keys decide the JSON mapping, not the field names. Renaming a field leaves
     * parsing unchanged, but changing a key string breaks it.
     */
    @JsonProperty("CouponTypeID")
    private Integer CouponTypeID;
    @JsonProperty("ID")
    private Integer ID;
    @JsonProperty("is_active")
    private Integer is_active;
    @JsonProperty("prize_amount")
    private Integer prize_amount;
    @JsonProperty("prize_index")
    private Integer prize_index;
    @JsonProperty("prize_name")
    private String prize_name;
    @JsonProperty("probability")
    private Integer probability;

    public Integer getCouponTypeID() {
        return CouponTypeID;
    }

    /**
     * The parameter differs from the field only in case, which is why the assignment needs no this
     * prefix.
     */
    public void setCouponTypeID(Integer couponTypeID) {
        CouponTypeID = couponTypeID;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public Integer getIs_active() {
        return is_active;
    }

    public void setIs_active(Integer is_active) {
        this.is_active = is_active;
    }

    public Integer getPrize_amount() {
        return prize_amount;
    }

    public void setPrize_amount(Integer prize_amount) {
        this.prize_amount = prize_amount;
    }

    public Integer getPrize_index() {
        return prize_index;
    }

    public void setPrize_index(Integer prize_index) {
        this.prize_index = prize_index;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public Integer getProbability() {
        return probability;
    }

    public void setProbability(Integer probability) {
        this.probability = probability;
    }

    @Override
    public String toString() {
        // Only prize_name is wrapped in single quotes; a null value of any field prints as null.
        return "YyyGetData{" +
                "CouponTypeID=" + CouponTypeID +
                ", ID=" + ID +
                ", is_active=" + is_active +
                ", prize_amount=" + prize_amount +
                ", prize_index=" + prize_index +
                ", prize_name='" + prize_name + '\'' +
                ", probability=" + probability +
                '}';
    }
}
