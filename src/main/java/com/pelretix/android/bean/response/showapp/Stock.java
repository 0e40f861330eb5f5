/*
 * Carries one row of ShowAppResponse's stock list: an available quantity, a text form of the stock
 * level, and the id and name of the warehouse the row belongs to. Jackson fills each field from
 * its key.
 */
package com.pelretix.android.bean.response.showapp;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * No constructor is declared, so Java supplies the public no-argument one that Jackson uses to
 * create instances.
 */
public class Stock implements Serializable {
    /**
     * The key here is AvailQty, not AvailQTY as in ShowAppData. Keys are matched exactly as
     * written.
     */
    @JsonProperty("AvailQty")
    private Integer AvailQty;
    @JsonProperty("StockStr")
    private String StockStr;
    @JsonProperty("WarehouseID")
    private Integer WarehouseID;
    @JsonProperty("WarehouseName")
    private String WarehouseName;

    public Integer getAvailQty() {
        return AvailQty;
    }

    public void setAvailQty(Integer availQty) {
        AvailQty = availQty;
    }

    public String getStockStr() {
        return StockStr;
    }

    public void setStockStr(String stockStr) {
        StockStr = stockStr;
    }

    public Integer getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(Integer warehouseID) {
        WarehouseID = warehouseID;
    }

    public String getWarehouseName() {
        return WarehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        WarehouseName = warehouseName;
    }

    @Override
    public String toString() {
        return "Stock{" +
                "AvailQty=" + AvailQty +
                ", StockStr='" + StockStr + '\'' +
                ", WarehouseID=" + WarehouseID +
                ", WarehouseName='" + WarehouseName + '\'' +
                '}';
    }
}
