/*
 * Holds a member's profile and account counters as bound by Jackson from a JSON object, each field
 * matched by @JsonProperty to its exact, case-sensitive key. It neither extends ResponseBase nor
 * implements Serializable, so it serves as an embedded payload and cannot go through Java
 * serialization as written. Text fields stay raw, numeric ones are Integer wrappers, and any key
 * the server omits leaves null. The accessors only read or write a field; no validation or derived
 * value is computed anywhere in the class.
 */
package com.pelretix.android.bean.response.userinfo;

import org.codehaus.jackson.annotate.JsonProperty;

public class UserInfoData {
  /**
   * Birth is stored as the server's text with no date parsing or format check, so an empty string
   * or null passes straight through.
   */
  @JsonProperty("Birth")
  private String Birth;
  
  /**
   * Integer wrapper, as with every numeric field here: a missing key gives null, and assigning a
   * getter's result to an int then throws NullPointerException, for example int n =
   * getMyMsgCount() when MyMsgCount was absent.
   */
  @JsonProperty("BlackListLag")
  private Integer BlackListLag;
  
  /**
   * City, District, Province and Town are independent texts; only the province also has a numeric
   * ProvinceID, and nothing here keeps the name and the ID in step.
   */
  @JsonProperty("City")
  private String City;
  
  /**
   * The coupon and integration amounts are whole numbers held as sent; this class never sums or
   * cross-checks them.
   */
  @JsonProperty("CouponIntegrationTotalAmount")
  private Integer CouponIntegrationTotalAmount;
  
  @JsonProperty("CouponTotalAmount")
  private Integer CouponTotalAmount;
  
  @JsonProperty("DeliveryAddressCount")
  private Integer DeliveryAddressCount;
  
  @JsonProperty("District")
  private String District;
  
  @JsonProperty("EMail")
  private String EMail;
  
  @JsonProperty("Gender")
  private String Gender;
  
  @JsonProperty("HomeAddr")
  private String HomeAddr;
  
  @JsonProperty("HomeTel")
  private String HomeTel;
  
  @JsonProperty("IntegrationTotalAmount")
  private Integer IntegrationTotalAmount;
  
  /**
   * Loginname, Username and ShowName bind to three distinct keys whose casing differs, so each
   * must match the server's spelling exactly to be filled.
   */
  @JsonProperty("Loginname")
  private String Loginname;
  
  @JsonProperty("LoyaltyGroupID")
  private Integer LoyaltyGroupID;
  
  /**
   * MemberID is a nullable Integer like the other IDs, so comparing two of them needs equals,
   * because == compares boxed references outside the small cached range of -128 to 127.
   */
  @JsonProperty("MemberID")
  private Integer MemberID;
  
  @JsonProperty("Mobile")
  private String Mobile;
  
  /**
   * The My...Count fields and WaitingDeliveryOrderCount are counters read as sent; a null means
   * the key was missing, not zero.
   */
  @JsonProperty("MyFavoritesProCount")
  private Integer MyFavoritesProCount;
  
  @JsonProperty("MyMsgCount")
  private Integer MyMsgCount;
  
  @JsonProperty("MyQuestionCount")
  private Integer MyQuestionCount;
  
  @JsonProperty("Province")
  private String Province;
  
  @JsonProperty("ProvinceID")
  private Integer ProvinceID;
  
  @JsonProperty("ShowName")
  private String ShowName;
  
  @JsonProperty("Town")
  private String Town;
  
  @JsonProperty("Username")
  private String Username;
  
  @JsonProperty("WaitingDeliveryOrderCount")
  private Integer WaitingDeliveryOrderCount;
  
  public String getBirth() {
    return this.Birth;
  }
  
  public void setBirth(String birth) {
    this.Birth = birth;
  }
  
  public Integer getBlackListLag() {
    return this.BlackListLag;
  }
  
  public void setBlackListLag(Integer blackListLag) {
    this.BlackListLag = blackListLag;
  }
  
  public String getCity() {
    return this.City;
  }
  
  public void setCity(String city) {
    this.City = city;
  }
  
  public Integer getCouponIntegrationTotalAmount() {
    return this.CouponIntegrationTotalAmount;
  }
  
  public void setCouponIntegrationTotalAmount(Integer couponIntegrationTotalAmount) {
    this.CouponIntegrationTotalAmount = couponIntegrationTotalAmount;
  }
  
  public Integer getCouponTotalAmount() {
    return this.CouponTotalAmount;
  }
  
  public void setCouponTotalAmount(Integer couponTotalAmount) {
    this.CouponTotalAmount = couponTotalAmount;
  }
  
  public Integer getDeliveryAddressCount() {
    return this.DeliveryAddressCount;
  }
  
  public void setDeliveryAddressCount(Integer deliveryAddressCount) {
    this.DeliveryAddressCount = deliveryAddressCount;
  }
  
  public String getDistrict() {
    return this.District;
  }
  
  public void setDistrict(String district) {
    this.District = district;
  }
  
  public String getEMail() {
    return this.EMail;
  }
  
  /**
   * The parameter shares the field's name, so this. is needed for the value to land in the field
   * rather than back in the parameter.
   */
  public void setEMail(String EMail) {
    this.EMail = EMail;
  }
  
  public String getGender() {
    return this.Gender;
  }
  
  public void setGender(String gender) {
    this.Gender = gender;
  }
  
  public String getHomeAddr() {
    return this.HomeAddr;
  }
  
  public void setHomeAddr(String homeAddr) {
    this.HomeAddr = homeAddr;
  }
  
  public String getHomeTel() {
    return this.HomeTel;
  }
  
  public void setHomeTel(String homeTel) {
    this.HomeTel = homeTel;
  }
  
  public Integer getIntegrationTotalAmount() {
    return this.IntegrationTotalAmount;
  }
  
  public void setIntegrationTotalAmount(Integer integrationTotalAmount) {
    this.IntegrationTotalAmount = integrationTotalAmount;
  }
  
  public String getLoginname() {
    return this.Loginname;
  }
  
  public void setLoginname(String loginname) {
    this.Loginname = loginname;
  }
  
  public Integer getLoyaltyGroupID() {
    return this.LoyaltyGroupID;
  }
  
  public void setLoyaltyGroupID(Integer loyaltyGroupID) {
    this.LoyaltyGroupID = loyaltyGroupID;
  }
  
  public Integer getMemberID() {
    return this.MemberID;
  }
  
  public void setMemberID(Integer memberID) {
    this.MemberID = memberID;
  }
  
  public String getMobile() {
    return this.Mobile;
  }
  
  public void setMobile(String mobile) {
    this.Mobile = mobile;
  }
  
  public Integer getMyFavoritesProCount() {
    return this.MyFavoritesProCount;
  }
  
  public void setMyFavoritesProCount(Integer myFavoritesProCount) {
    this.MyFavoritesProCount = myFavoritesProCount;
  }
  
  public Integer getMyMsgCount() {
    return this.MyMsgCount;
  }
  
  public void setMyMsgCount(Integer myMsgCount) {
    this.MyMsgCount = myMsgCount;
  }
  
  public Integer getMyQuestionCount() {
    return this.MyQuestionCount;
  }
  
  public void setMyQuestionCount(Integer myQuestionCount) {
    this.MyQuestionCount = myQuestionCount;
  }
  
  public String getProvince() {
    return this.Province;
  }
  
  public void setProvince(String province) {
    this.Province = province;
  }
  
  public Integer getProvinceID() {
    return this.ProvinceID;
  }
  
  public void setProvinceID(Integer provinceID) {
    this.ProvinceID = provinceID;
  }
  
  public String getShowName() {
    return this.ShowName;
  }
  
  public void setShowName(String showName) {
    this.ShowName = showName;
  }
  
  public String getTown() {
    return this.Town;
  }
  
  public void setTown(String town) {
    this.Town = town;
  }
  
  public String getUsername() {
    return this.Username;
  }
  
  public void setUsername(String username) {
    this.Username = username;
  }
  
  public Integer getWaitingDeliveryOrderCount() {
    return this.WaitingDeliveryOrderCount;
  }
  
  public void setWaitingDeliveryOrderCount(Integer waitingDeliveryOrderCount) {
    this.WaitingDeliveryOrderCount = waitingDeliveryOrderCount;
  }
  
	@Override
	public String toString() {
		// Prints every field, contact details such as Mobile, EMail and HomeAddr included, so the
		// string carries personal data wherever it is logged; null text fields show as 'null' in
		// quotes.
		return "UserInfoData{" +
				"Birth='" + Birth + '\'' +
				", BlackListLag=" + BlackListLag +
				", City='" + City + '\'' +
				", CouponIntegrationTotalAmount=" + CouponIntegrationTotalAmount +
				", CouponTotalAmount=" + CouponTotalAmount +
				", DeliveryAddressCount=" + DeliveryAddressCount +
				", District='" + District + '\'' +
				", EMail='" + EMail + '\'' +
				", Gender='" + Gender + '\'' +
				", HomeAddr='" + HomeAddr + '\'' +
				", HomeTel='" + HomeTel + '\'' +
				", IntegrationTotalAmount=" + IntegrationTotalAmount +
				", Loginname='" + Loginname + '\'' +
				", LoyaltyGroupID=" + LoyaltyGroupID +
				", MemberID=" + MemberID +
				", Mobile='" + Mobile + '\'' +
				", MyFavoritesProCount=" + MyFavoritesProCount +
				", MyMsgCount=" + MyMsgCount +
				", MyQuestionCount=" + MyQuestionCount +
				", Province='" + Province + '\'' +
				", ProvinceID=" + ProvinceID +
				", ShowName='" + ShowName + '\'' +
				", Town='" + Town + '\'' +
				", Username='" + Username + '\'' +
				", WaitingDeliveryOrderCount=" + WaitingDeliveryOrderCount +
				'}';
	}
}
