/*
 * Jackson 1.x fills five fields from the JSON keys named in the annotations. Which of share, data
 * and sku holds content depends on winning, while number is read in either case.
 */
package com.pelretix.android.bean.response.yyy;

import com.pelretix.android.bean.ResponseBase;
import com.pelretix.android.bean.response.showapp.ShowAppData;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 摇一摇抽奖返回：中奖时读 share 和 data（奖品），未中奖时读 sku（推荐商品）；number 为剩余次数
 */
public class YyyGetResponse extends ResponseBase {

	/**
	 * This is a primitive, so a body without "winning" reads as false, the not-won branch.
	 */
	@JsonProperty("winning")
	private boolean winning;

	@JsonProperty("share")
	private String share;

	@JsonProperty("data")
	private YyyGetData data;

	@JsonProperty("sku")
	private ShowAppData sku;

	/**
	 * This is boxed, so a missing "number" key leaves it null, and callers must check for null
	 * before unboxing to avoid a NullPointerException.
	 */
	@JsonProperty("number")
	private Integer number;

	public boolean getWinning() {
		return winning;
	}

	public void setWinning(boolean winning) {
		this.winning = winning;
	}

	public String getShare() {
		return share;
	}

	public void setShare(String share) {
		this.share = share;
	}

	public YyyGetData getData() {
		return data;
	}

	public void setData(YyyGetData data) {
		this.data = data;
	}

	public ShowAppData getSku() {
		return sku;
	}

	public void setSku(ShowAppData sku) {
		this.sku = sku;
	}

	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	@Override
	public String toString() {
		return "YyyGetResponse{" + super.toString()
				+ ", winning=" + winning
				+ ", share=" + share
				+ ", data=" + data
				+ ", sku=" + sku
				+ ", number=" + number + "}";
	}
}
