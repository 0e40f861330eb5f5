/*
 * A local database row with a long @Id key, a login name and an email. toString prints all three
 * on one line.
 */
package com.pelretix.android.bean.db;

import net.tsz.afinal.annotation.sqlite.Id;

/**
 * 本地库测试用户（TestActivity 使用）
 */
public class User {

	@Id
	private long id;
	private String loginname;
	private String email;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	public String toString() {
		return "User{" +
				"id=" + id +
				", loginname='" + loginname + '\'' +
				", email='" + email + '\'' +
				'}';
	}
}
