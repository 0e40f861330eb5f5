/*
 * Holds one category record read from JSON, with each field filled from the key named in its
 * @JsonProperty annotation. The annotations keep the capitalized wire names such as "CategoryCode"
 * apart from the Java getter names. The getters and setters read and write the fields with no
 * checks, and toString prints all six values.
 */
package com.pelretix.android.bean.response.categoryapp;

import org.codehaus.jackson.annotate.JsonProperty;

public class CategoryData {
    @JsonProperty("CategoryCode")
    private String CategoryCode;
    @JsonProperty("CategoryName")
    private String CategoryName;
    /**
     * CategoryLevel and ProductCount are primitive ints. A response that omits either key leaves
     * it at 0 rather than null, so a missing value looks the same as a real zero.
     */
    @JsonProperty("CategoryLevel")
    private int CategoryLevel;
    @JsonProperty("CategoryIcon")
    private String CategoryIcon;
    /**
     * ParentCategory is a plain string. Nothing in this class links it to another CategoryData
     * object or checks that it matches any CategoryCode.
     */
    @JsonProperty("ParentCategory")
    private String ParentCategory;
    @JsonProperty("ProductCount")
    private int ProductCount;

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public int getCategoryLevel() {
        return CategoryLevel;
    }

    public void setCategoryLevel(int categoryLevel) {
        CategoryLevel = categoryLevel;
    }

    public String getCategoryIcon() {
        return CategoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        CategoryIcon = categoryIcon;
    }

    public String getParentCategory() {
        return ParentCategory;
    }

    public void setParentCategory(String parentCategory) {
        ParentCategory = parentCategory;
    }

    public int getProductCount() {
        return ProductCount;
    }

    public void setProductCount(int productCount) {
        ProductCount = productCount;
    }

    @Override
    public String toString() {
        return "CategoryData{" +
                "CategoryCode='" + CategoryCode + '\'' +
                ", CategoryName='" + CategoryName + '\'' +
                ", CategoryLevel=" + CategoryLevel +
                ", CategoryIcon='" + CategoryIcon + '\'' +
                ", ParentCategory='" + ParentCategory + '\'' +
                ", ProductCount=" + ProductCount +
                '}';
    }
}
