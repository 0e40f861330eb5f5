/*
 * A row of the local search-history table, stored through afinal's database layer. The @Id field
 * is the key, and keyword holds one searched term.
 */
package com.pelretix.android.bean.db;

import net.tsz.afinal.annotation.sqlite.Id;

/**
 * 本地库：搜索历史，keyword 为搜索过的关键字
 */
public class SearchHistory {

	@Id
	private int id;
	private String keyword;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
