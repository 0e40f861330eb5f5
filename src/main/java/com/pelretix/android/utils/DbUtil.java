/*
 * A process-wide singleton over one FinalDb. It stores the logged-in user and the search history.
 * The user table is kept to at most one row by saveUser, and isLogin and getUser read that row.
 * Search keywords are stored without duplicates.
 */
package com.pelretix.android.utils;

import android.content.Context;

import com.pelretix.android.GlobalApplication;
import com.pelretix.android.bean.db.SearchHistory;
import com.pelretix.android.bean.response.login.UserData;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class DbUtil {
    private static DbUtil instance;
    private FinalDb db;

    private DbUtil() {
    }

    /**
     * The first call creates the database with its context. Later calls return the same instance
     * and ignore their context.
     */
    public static DbUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DbUtil();
            instance.db = FinalDb.create(context);
        }
        return instance;
    }

    public boolean isLogin() {
        boolean b = false;
        List<UserData> all = db.findAll(UserData.class);
        if (all.size() > 0) {
            b = true;
        }
        return b;
    }

    public UserData getUser() {
        UserData user = null;
        List<UserData> all = db.findAll(UserData.class);
        if (all.size() > 0) {
            user = all.get(0);
        }
        return user;
    }

    /**
     * 保存user
     *
     * @param userData
     */
    public void saveUser(UserData userData) {
        // Deletes every existing user row first so that exactly one row remains after the save.
        db.deleteByWhere(UserData.class, "1=1");
        db.save(userData);
        // Also mirrors the user into GlobalApplication, which clearUser checks later.
        GlobalApplication.getInstance().setUser(userData);
    }

    /**
     * 清除user
     */
    public void clearUser() {
        UserData userData = GlobalApplication.getInstance().getLoginUser();
        if (userData != null) {
            // Deletes the stored row only when GlobalApplication holds a user. The in-memory user
            // is cleared in either case.
            db.delete(getUser());
        }
        GlobalApplication.getInstance().setUser(null);
    }

    public void dropDb() {
        db.dropDb();
    }

    public List<SearchHistory> getSearchList() {
        return db.findAll(SearchHistory.class);
    }

    public void saveSearch(String keyword) {
        // escape quotes so the keyword stays a single SQL string literal
        List<SearchHistory> allByWhere = db.findAllByWhere(SearchHistory.class, "keyword='" + keyword.replace("'", "''")+"'");
        // A keyword that is already present is not saved again. Both a null result and an empty
        // result count as absent.
        if (allByWhere==null||allByWhere.size() == 0) {
            SearchHistory search = new SearchHistory();
            search.setKeyword(keyword);
            db.save(search);
        }
    }
    public void clearSearch() {
        db.deleteByWhere(SearchHistory.class,"1=1");
    }
}
