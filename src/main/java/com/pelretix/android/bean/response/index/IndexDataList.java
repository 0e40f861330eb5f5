/*
 * Groups the JSON object under IndexResponse's "data" key into four lists of IndexData, read from
 * the "Banner", "Recommend", "Theme" and "Brand" keys. Each list stays null if its key is missing,
 * so code must check before iterating.
 */
package com.pelretix.android.bean.response.index;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 首页专区
 */
public class IndexDataList implements Serializable {
    /**
     * banner
     */
    @JsonProperty("Banner")
    private List<IndexData> Banner;
    /**
     * 推荐专区
     */
    @JsonProperty("Recommend")
    private List<IndexData> Recommend;
    /**
     * Theme
     */
    @JsonProperty("Theme")
    private List<IndexData> Theme;
    /**
     * Brand
     */
    @JsonProperty("Brand")
    private List<IndexData> Brand;

    public List<IndexData> getBanner() {
        return Banner;
    }

    public void setBanner(List<IndexData> banner) {
        Banner = banner;
    }

    public List<IndexData> getRecommend() {
        return Recommend;
    }

    public void setRecommend(List<IndexData> recommend) {
        Recommend = recommend;
    }

    public List<IndexData> getTheme() {
        return Theme;
    }

    public void setTheme(List<IndexData> theme) {
        Theme = theme;
    }

    public List<IndexData> getBrand() {
        return Brand;
    }

    public void setBrand(List<IndexData> brand) {
        Brand = brand;
    }

    @Override
    public String toString() {
        // Prints each list through List.toString, which calls IndexData.toString for every
        // element. A response with many entries therefore gives a very long string.
        return "IndexDataList{" +
                "Banner=" + Banner +
                ", Recommend=" + Recommend +
                ", Theme=" + Theme +
                ", Brand=" + Brand +
                '}';
    }
}
