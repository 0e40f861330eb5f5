package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.utils.HttpUtil;

/**
 * Builds the password-reset query. Each non-null field becomes one '&name=value' pair, in the
 * order emailphone, userid, infotype, vcode, newpwd.
 */
public class ResetPwdRequest extends RequestBase {
	//参数:  emailphone:手机号或用户名或邮箱   2:userid
	//3:infotype:邮箱或手机号 4: 验证码,5:新密码
	private String emailphone;
	private String infotype;
	private String vcode;
	private String newpwd;
	private String userid;
	
	public ResetPwdRequest(){
		super();
		this.url = "user/resetpwd_app?";
	}
	
	/**
	 * @return the emailphone
	 */
	public String getEmailphone() {
		return emailphone;
	}

	/**
	 * @param emailphone the emailphone to set
	 */
	public void setEmailphone(String emailphone) {
		this.emailphone = emailphone;
	}
	
   /**
 * @return the userid
 */
@Override
public String getUserid() {
	// This overrides the base accessor, so base-class code that calls getUserid reads this class's
	// own userid field.
	return userid;
}

/**
 * @param userid the userid to set
 */
@Override
public void setUserid(String userid) {
	// Likewise, base-class code that calls setUserid writes this field, which is the one toString
	// sends.
	this.userid = userid;
}

/**
	 * @return the infotype
	 */
	public String getInfotype() {
		return infotype;
	}

	/**
	 * @param infotype the infotype to set
	 */
	public void setInfotype(String infotype) {
		this.infotype = infotype;
	}

	/**
	 * @return the vcode
	 */
	public String getVcode() {
		return vcode;
	}

	/**
	 * @param vcode the vcode to set
	 */
	public void setVcode(String vcode) {
		this.vcode = vcode;
	}

	/**
	 * @return the newpwd
	 */
	public String getNewpwd() {
		return newpwd;
	}

	/**
	 * @param newpwd the newpwd to set
	 */
	public void setNewpwd(String newpwd) {
		this.newpwd = newpwd;
	}

	@Override
	public String toString() {
		StringBuilder bufBuilder = new StringBuilder();
		bufBuilder.append(super.toString());
		// A null field is skipped entirely rather than sent as an empty value.
		if(emailphone != null){
			bufBuilder.append("&emailphone=").append(HttpUtil.encode(emailphone));
		}
		if(userid != null){
			bufBuilder.append("&userid=").append(userid);
		}
		if(infotype != null){
			bufBuilder.append("&infotype=").append(infotype);
		}
		if(vcode != null){
			bufBuilder.append("&vcode=").append(vcode);
		}
		if(newpwd != null){
			bufBuilder.append("&newpwd=").append(HttpUtil.encode(newpwd));
		}
		
		return bufBuilder.toString();
	}

}
