/*
 * Holds one shipping option read from JSON: price, ID, name and description, bound to fields by
 * Jackson annotations and exposed through getters and setters.
 */
package com.pelretix.android.bean.response.cart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class structure,
 * and adding or removing fields makes older serialized forms unreadable.
 */
public class ChangeconsigneeShipperData implements Serializable {
    @JsonProperty("ShipperPrice")
    private double ShipperPrice;
    @JsonProperty("ShipperID")
    private String ShipperID;
    @JsonProperty("ShipperName")
    private String ShipperName;
    @JsonProperty("ShipperDesc")
    private String ShipperDesc;

    public double getShipperPrice() {
        return ShipperPrice;
    }

    public void setShipperPrice(double shipperPrice) {
        ShipperPrice = shipperPrice;
    }

    public String getShipperID() {
        return ShipperID;
    }

    public void setShipperID(String shipperID) {
        ShipperID = shipperID;
    }

    public String getShipperName() {
        return ShipperName;
    }

    public void setShipperName(String shipperName) {
        ShipperName = shipperName;
    }

    public String getShipperDesc() {
        return ShipperDesc;
    }

    public void setShipperDesc(String shipperDesc) {
        ShipperDesc = shipperDesc;
    }

    @Override
    public String toString() {
        // ShipperPrice is not part of this string; only the ID, name and description appear.
        return "ChangeconsigneeShipperData{" +
                "ShipperID='" + ShipperID + '\'' +
                ", ShipperName='" + ShipperName + '\'' +
                ", ShipperDesc='" + ShipperDesc + '\'' +
                '}';
    }
}
