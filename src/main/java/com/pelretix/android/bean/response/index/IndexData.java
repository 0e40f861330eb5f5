/*
 * Describes one entry in the lists held by IndexDataList, mapped from JSON by @JsonProperty. Each
 * entry has a group name, an image path, a name, a URL, a sort value, a category id, a brand code
 * and a brand image path. It is Serializable, and its fields are only Strings and one Integer, so
 * a whole IndexDataList of these entries can be serialized.
 */
package com.pelretix.android.bean.response.index;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class IndexData implements Serializable{
    @JsonProperty("GroupName")
    private String GroupName;
    @JsonProperty("ImgPath")
    private String ImgPath;
    @JsonProperty("Name")
    private String Name;
    @JsonProperty("Url")
    private String Url;
    /**
     * SortId is an Integer and stays null when its key is absent. Nothing here sorts by it, so the
     * order is the order the list already holds. Any comparator built on SortId must handle null.
     */
    @JsonProperty("SortId")
    private Integer SortId;
    /**
     * CategoryId is kept as a String even though its name suggests an id, so comparing it with
     * numeric ids needs an explicit conversion.
     */
    @JsonProperty("CategoryId")
    private String CategoryId;
    @JsonProperty("BrandCode")
    private String BrandCode;
    @JsonProperty("BrandImgPath")
    private String BrandImgPath;

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public Integer getSortId() {
        return SortId;
    }

    public void setSortId(Integer sortId) {
        SortId = sortId;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getBrandCode() {
        return BrandCode;
    }

    public void setBrandCode(String brandCode) {
        BrandCode = brandCode;
    }

    public String getBrandImgPath() {
        return BrandImgPath;
    }

    public void setBrandImgPath(String brandImgPath) {
        BrandImgPath = brandImgPath;
    }

    @Override
    public String toString() {
        return "IndexData{" +
                "GroupName='" + GroupName + '\'' +
                ", ImgPath='" + ImgPath + '\'' +
                ", Name='" + Name + '\'' +
                ", Url='" + Url + '\'' +
                ", SortId=" + SortId +
                ", CategoryId='" + CategoryId + '\'' +
                ", BrandCode='" + BrandCode + '\'' +
                ", BrandImgPath='" + BrandImgPath + '\'' +
                '}';
    }
}
