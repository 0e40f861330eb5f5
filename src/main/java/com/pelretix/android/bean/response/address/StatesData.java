package com.pelretix.android.bean.response.address;

import org.codehaus.jackson.annotate.JsonProperty;

public class StatesData {


    /*
	states接口  数据有用部分    e.g: 
	{"Code":0,"Msg":"","data":[{"StateID":"1","StateCode":"121","StateName":"阿尔巴尼亚",
	"StateNameShort":"阿尔巴尼亚","SortID":"121"},{"StateID":"2","StateCode":"122",
	"StateName":"亚美尼亚","StateNameShort":"亚美尼亚","SortID":"122"}]}}
	 */


    @JsonProperty("StateID")
    private String StateID;
    /**
     * Codes are strings too. In the example, StateCode and SortID hold the same digits, "121".
     */
    @JsonProperty("StateCode")
    private String StateCode;
    @JsonProperty("StateName")
    private String StateName;
    @JsonProperty("StateNameShort")
    private String StateNameShort;
    /**
     * SortID is a String, so ordering by it directly compares text, which puts "121" before "99".
     * Parse it to a number for numeric order.
     */
    @JsonProperty("SortID")
    private String SortID;

    /**
     * @return the stateID
     */
    public String getStateID() {
        return StateID;
    }

    /**
     * @param stateID
     *            the stateID to set
     */
    public void setStateID(String stateID) {
        StateID = stateID;
    }

    /**
     * @return the stateCode
     */
    public String getStateCode() {
        return StateCode;
    }

    /**
     * @param stateCode
     *            the stateCode to set
     */
    public void setStateCode(String stateCode) {
        StateCode = stateCode;
    }

    /**
     * @return the stateName
     */
    public String getStateName() {
        return StateName;
    }

    /**
     * @param stateName
     *            the stateName to set
     */
    public void setStateName(String stateName) {
        StateName = stateName;
    }

    /**
     * @return the stateNameShort
     */
    public String getStateNameShort() {
        return StateNameShort;
    }

    /**
     * @param stateNameShort
     *            the stateNameShort to set
     */
    public void setStateNameShort(String stateNameShort) {
        StateNameShort = stateNameShort;
    }

    /**
     * @return the sortID
     */
    public String getSortID() {
        return SortID;
    }

    /**
     * @param sortID
     *            the sortID to set
     */
    public void setSortID(String sortID) {
        SortID = sortID;
    } 

    @Override
    public String toString() {
        // Every field is printed in quotes, so a null shows as 'null'.
        return "StatesData{" +
                "StateID='" + StateID + '\'' +
                ", StateCode='" + StateCode + '\'' +
                ", StateName='" + StateName + '\'' +
                ", StateNameShort='" + StateNameShort + '\'' +
                ", SortID='" + SortID + '\'' +
                '}';
    } 

}
