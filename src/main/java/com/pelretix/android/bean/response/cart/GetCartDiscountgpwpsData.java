/*
 * Holds one cart promotion entry from JSON, mapping seven keys onto fields through Jackson
 * annotations, with getters, setters and a toString that lists all of them. It has no logic: the
 * fixed discount is numeric, but the price sums and flags stay strings. It does not implement
 * Serializable.
 */
package com.pelretix.android.bean.response.cart;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetCartDiscountgpwpsData {
    /**
     * The key FixedValueDiscont must keep this exact spelling to match the JSON. Only the Java
     * names around it can change without breaking binding.
     */
    @JsonProperty("FixedValueDiscont")
    private double FixedValueDiscont;
    @JsonProperty("GPWPID")
    private String GPWPID;
    @JsonProperty("Description")
    private String Description;
    @JsonProperty("PromotionType")
    private String PromotionType;
    /**
     * Both price sums are strings, so comparing SumOfPrice with CurrentSumOfPrice needs parsing
     * first, and a null or non-numeric value makes that parse fail.
     */
    @JsonProperty("SumOfPrice")
    private String SumOfPrice;
    @JsonProperty("CurrentSumOfPrice")
    private String CurrentSumOfPrice;
    @JsonProperty("ValidFlag")
    private String ValidFlag;

    public double getFixedValueDiscont() {
        return FixedValueDiscont;
    }

    public void setFixedValueDiscont(double fixedValueDiscont) {
        FixedValueDiscont = fixedValueDiscont;
    }

    public String getGPWPID() {
        return GPWPID;
    }

    /**
     * The this qualifier is needed because the parameter has the same name as the field.
     */
    public void setGPWPID(String GPWPID) {
        this.GPWPID = GPWPID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getPromotionType() {
        return PromotionType;
    }

    public void setPromotionType(String promotionType) {
        PromotionType = promotionType;
    }

    public String getSumOfPrice() {
        return SumOfPrice;
    }

    public void setSumOfPrice(String sumOfPrice) {
        SumOfPrice = sumOfPrice;
    }

    public String getCurrentSumOfPrice() {
        return CurrentSumOfPrice;
    }

    public void setCurrentSumOfPrice(String currentSumOfPrice) {
        CurrentSumOfPrice = currentSumOfPrice;
    }

    public String getValidFlag() {
        return ValidFlag;
    }

    public void setValidFlag(String validFlag) {
        ValidFlag = validFlag;
    }

    @Override
    public String toString() {
        return "GetCartDiscountgpwpsData{" +
                "FixedValueDiscont=" + FixedValueDiscont +
                ", GPWPID='" + GPWPID + '\'' +
                ", Description='" + Description + '\'' +
                ", PromotionType='" + PromotionType + '\'' +
                ", SumOfPrice='" + SumOfPrice + '\'' +
                ", CurrentSumOfPrice='" + CurrentSumOfPrice + '\'' +
                ", ValidFlag='" + ValidFlag + '\'' +
                '}';
    }
}
