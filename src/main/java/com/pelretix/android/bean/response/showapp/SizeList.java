/*
 * Holds one size option from ShowAppData's SizeList list: an InventoryItemID under the same key
 * ShowAppData uses, and the size in two text forms. Jackson fills it through the no-argument
 * constructor, and any key that is absent leaves its field null.
 */
package com.pelretix.android.bean.response.showapp;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class SizeList implements Serializable {
    @JsonProperty("InventoryItemID")
    private Integer InventoryItemID;
    @JsonProperty("Size")
    private String Size;
    @JsonProperty("SizeCN")
    private String SizeCN;

    public SizeList() {
    }

    public Integer getInventoryItemID() {
        return InventoryItemID;
    }

    public void setInventoryItemID(Integer inventoryItemID) {
        InventoryItemID = inventoryItemID;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getSizeCN() {
        return SizeCN;
    }

    public void setSizeCN(String sizeCN) {
        SizeCN = sizeCN;
    }

    /**
     * String values are quoted and null prints as the word null, so a missing SizeCN shows as
     * SizeCN='null'.
     */
    @Override
    public String toString() {
        return "SizeList{" +
                "InventoryItemID=" + InventoryItemID +
                ", Size='" + Size + '\'' +
                ", SizeCN='" + SizeCN + '\'' +
                '}';
    }
}
