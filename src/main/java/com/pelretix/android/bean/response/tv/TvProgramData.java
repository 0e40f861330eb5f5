/*
 * Holds one program entry as bound by Jackson from a JSON object, each private field tied by
 * @JsonProperty to its exact, case-sensitive key. TvProgramResponse collects these entries in its
 * data list. Values are kept as sent: times, dates and some amounts stay text, and the numeric
 * fields use wrapper types, so a missing key reads back as null. toString renders every field for
 * logging.
 */
package com.pelretix.android.bean.response.tv;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field makes previously serialized copies unreadable.
 */
public class TvProgramData implements Serializable {
  /**
   * The annotation values are the server's key spellings and must stay exactly as they are, odd
   * spellings included; renaming a Java field alone does not change the key it binds to.
   */
  @JsonProperty("BasePrice")
  private Integer BasePrice;
  
  @JsonProperty("BrocastState")
  private String BrocastState;
  
  @JsonProperty("ChannelDesc")
  private String ChannelDesc;
  
  @JsonProperty("ChannelID")
  private Integer ChannelID;
  
  /**
   * EndTime, StartTime and SecheDuleDate are kept as raw strings with no parsing or format check
   * here, so callers must parse them and handle null.
   */
  @JsonProperty("EndTime")
  private String EndTime;
  
  @JsonProperty("Image")
  private String Image;
  
  @JsonProperty("InventroyItemID")
  private Integer InventroyItemID;
  
  /**
   * Double rather than Integer, so a fractional JSON number keeps its fraction; like the other
   * wrappers it is null when the key is absent, and unboxing it then throws NullPointerException.
   */
  @JsonProperty("ItemBasePoint")
  private Double ItemBasePoint;
  
  @JsonProperty("ProductName")
  private String ProductName;
  
  /**
   * ProductPoint and ReduceAmount are text, not numbers, so any arithmetic needs an explicit parse
   * that can fail on empty or non-numeric input.
   */
  @JsonProperty("ProductPoint")
  private String ProductPoint;
  
  @JsonProperty("ReduceAmount")
  private String ReduceAmount;
  
  @JsonProperty("SKN")
  private String SKN;
  
  @JsonProperty("SKNColor")
  private String SKNColor;
  
  @JsonProperty("SKNDesc")
  private String SKNDesc;
  
  @JsonProperty("SecheDuleDate")
  private String SecheDuleDate;
  
  @JsonProperty("StartTime")
  private String StartTime;
  
  @JsonProperty("WebPrice")
  private Integer WebPrice;
  
  @JsonProperty("WechatDesc")
  private String WechatDesc;
  
  public Integer getBasePrice() {
    return this.BasePrice;
  }
  
  public void setBasePrice(Integer basePrice) {
    this.BasePrice = basePrice;
  }
  
  public String getBrocastState() {
    return this.BrocastState;
  }
  
  public void setBrocastState(String brocastState) {
    this.BrocastState = brocastState;
  }
  
  public String getChannelDesc() {
    return this.ChannelDesc;
  }
  
  public void setChannelDesc(String channelDesc) {
    this.ChannelDesc = channelDesc;
  }
  
  public Integer getChannelID() {
    return this.ChannelID;
  }
  
  public void setChannelID(Integer channelID) {
    this.ChannelID = channelID;
  }
  
  public String getEndTime() {
    return this.EndTime;
  }
  
  public void setEndTime(String endTime) {
    this.EndTime = endTime;
  }
  
  public String getImage() {
    return this.Image;
  }
  
  public void setImage(String image) {
    this.Image = image;
  }
  
  public Integer getInventroyItemID() {
    return this.InventroyItemID;
  }
  
  public void setInventroyItemID(Integer inventroyItemID) {
    this.InventroyItemID = inventroyItemID;
  }
  
  public Double getItemBasePoint() {
    return this.ItemBasePoint;
  }
  
  public void setItemBasePoint(Double itemBasePoint) {
    this.ItemBasePoint = itemBasePoint;
  }
  
  public String getProductName() {
    return this.ProductName;
  }
  
  public void setProductName(String productName) {
    this.ProductName = productName;
  }
  
  public String getProductPoint() {
    return this.ProductPoint;
  }
  
  public void setProductPoint(String productPoint) {
    this.ProductPoint = productPoint;
  }
  
  public String getReduceAmount() {
    return this.ReduceAmount;
  }
  
  public void setReduceAmount(String reduceAmount) {
    this.ReduceAmount = reduceAmount;
  }
  
  public String getSKN() {
    return this.SKN;
  }
  
  /**
   * The parameter shares the field's name, so the this. prefix is what sends the value to the
   * field instead of back into the parameter.
   */
  public void setSKN(String SKN) {
    this.SKN = SKN;
  }
  
  public String getSKNColor() {
    return this.SKNColor;
  }
  
  public void setSKNColor(String SKNColor) {
    this.SKNColor = SKNColor;
  }
  
  public String getSKNDesc() {
    return this.SKNDesc;
  }
  
  public void setSKNDesc(String SKNDesc) {
    this.SKNDesc = SKNDesc;
  }
  
  public String getSecheDuleDate() {
    return this.SecheDuleDate;
  }
  
  public void setSecheDuleDate(String secheDuleDate) {
    this.SecheDuleDate = secheDuleDate;
  }
  
  public String getStartTime() {
    return this.StartTime;
  }
  
  public void setStartTime(String startTime) {
    this.StartTime = startTime;
  }
  
  public Integer getWebPrice() {
    return this.WebPrice;
  }
  
  public void setWebPrice(Integer webPrice) {
    this.WebPrice = webPrice;
  }
  
  public String getWechatDesc() {
    return this.WechatDesc;
  }
  
  public void setWechatDesc(String wechatDesc) {
    this.WechatDesc = wechatDesc;
  }
  
	@Override
	public String toString() {
		// String fields are wrapped in single quotes and numeric ones are not, so a null
		// ProductName prints as ProductName='null' and a null BasePrice as BasePrice=null.
		return "TvProgramData{" +
				"BasePrice=" + BasePrice +
				", BrocastState='" + BrocastState + '\'' +
				", ChannelDesc='" + ChannelDesc + '\'' +
				", ChannelID=" + ChannelID +
				", EndTime='" + EndTime + '\'' +
				", Image='" + Image + '\'' +
				", InventroyItemID=" + InventroyItemID +
				", ItemBasePoint=" + ItemBasePoint +
				", ProductName='" + ProductName + '\'' +
				", ProductPoint='" + ProductPoint + '\'' +
				", ReduceAmount='" + ReduceAmount + '\'' +
				", SKN='" + SKN + '\'' +
				", SKNColor='" + SKNColor + '\'' +
				", SKNDesc='" + SKNDesc + '\'' +
				", SecheDuleDate='" + SecheDuleDate + '\'' +
				", StartTime='" + StartTime + '\'' +
				", WebPrice=" + WebPrice +
				", WechatDesc='" + WechatDesc + '\'' +
				'}';
	}
}
