/*
 * Wraps the whole reply for one item. The detail record sits under "data" as a ShowAppData,
 * alongside lists of large and small images, recommended items and stock rows, plus a city, a
 * rating and a share string, on top of whatever ResponseBase contributes. Jackson fills these
 * fields from lower-case keys, unlike the capitalised keys inside data, and callers read them
 * through getters that return the stored references.
 */
package com.pelretix.android.bean.response.showapp;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class ShowAppResponse extends ResponseBase {

    @JsonProperty("bigimagelist")
    private List<Bigimagelist> bigimagelist;
    @JsonProperty("city")
    private City city;
    @JsonProperty("data")
    private ShowAppData data;
    @JsonProperty("rating")
    private Integer rating;
    @JsonProperty("recommended")
    private List<Recommended> recommended;
    @JsonProperty("smallimagelist")
    private List<Smallimagelist> smallimagelist;
    /**
     * Each Stock entry carries its own WarehouseID and AvailQty, separate from the single
     * WarehouseID and AvailQTY held on data.
     */
    @JsonProperty("stock")
    private List<Stock> stock;
    @JsonProperty("share")
    private String share;

    public ShowAppResponse() {
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public ShowAppData getData() {
        return data;
    }

    public void setData(ShowAppData data) {
        this.data = data;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public List<Bigimagelist> getBigimagelist() {
        return bigimagelist;
    }

    public void setBigimagelist(List<Bigimagelist> bigimagelist) {
        this.bigimagelist = bigimagelist;
    }

    public List<Recommended> getRecommended() {
        return recommended;
    }

    public void setRecommended(List<Recommended> recommended) {
        this.recommended = recommended;
    }

    public List<Smallimagelist> getSmallimagelist() {
        return smallimagelist;
    }

    public void setSmallimagelist(List<Smallimagelist> smallimagelist) {
        this.smallimagelist = smallimagelist;
    }

    public List<Stock> getStock() {
        return stock;
    }

    public void setStock(List<Stock> stock) {
        this.stock = stock;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    /**
     * Starts with super.toString() so the ResponseBase part comes first, then appends each field
     * in turn. data expands into ShowAppData's full Data{...} line and each list prints all its
     * entries, so the result can be long.
     */
    @Override
    public String toString() {
        return "ShowAppResponse{" +
                super.toString() +
                ", bigimagelist=" + bigimagelist +
                ", city=" + city +
                ", data=" + data +
                ", rating=" + rating +
                ", recommended=" + recommended +
                ", smallimagelist=" + smallimagelist +
                ", stock=" + stock +
                ", share=" + share +
                '}';
    }
}
