/*
 * A singleton over a separate cart.db that keeps one row per product id. addPro merges a repeated
 * product into its row by adding the counts, and updateProCount with count 0 removes the row.
 * getParam joins the rows' string forms with commas.
 */
package com.pelretix.android.utils;

import android.content.Context;

import com.pelretix.android.bean.db.ShoppingCart;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class ShoppingCartUtils {
    private FinalDb db;
    private static ShoppingCartUtils instance;

    private ShoppingCartUtils() {
    }

    public static ShoppingCartUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ShoppingCartUtils();
            // The first caller's context opens the database, and later calls reuse it.
            instance.db = FinalDb.create(context, "cart.db");
        }
        return instance;
    }

    public void deleteAll() {
        db.deleteByWhere(ShoppingCart.class, "1=1");
    }

    public void updateProCount(String proid, int count) {
        List<ShoppingCart> temp = getCartListById(proid);
        for (ShoppingCart cart : temp) {
            cart.setCount(count);
            // A count of 0 deletes each matching row instead of storing zero.
            if (count == 0) {
                db.delete(cart);
            } else {
                db.update(cart);
            }
        }
    }

    public void delPro(String proId) {
        db.deleteByWhere(ShoppingCart.class, " proid=" + sqlString(proId));
    }

    public List<ShoppingCart> getCartListById(String proId) {
        return db.findAllByWhere(ShoppingCart.class, " proid=" + sqlString(proId));
    }

    private static String sqlString(String value) {
        // Doubles any single quote and wraps the value in quotes, so O'B becomes 'O''B'. A null
        // value becomes the text 'null'.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    public void addPro(ShoppingCart cart) {
        List<ShoppingCart> list = getCartList();
        boolean flag = false;
        for (ShoppingCart cart1 : list) {
            if (cart1.getProid().equals(cart.getProid())) {
                // Adds the new count to the stored one: 2 in the cart plus 3 added stores 5.
                updateProCount(cart1.getProid(), cart.getCount() + cart1.getCount());
                flag = true;
                break;
            }
        }
        if (!flag)
            db.save(cart);
    }

    public List<ShoppingCart> getCartList() {
        return db.findAllByWhere(ShoppingCart.class, "1=1");
    }

    public String getParam() {
        StringBuffer buffer = new StringBuffer();
        List<ShoppingCart> temp = getCartList();
        int i = 0;
        for (ShoppingCart cart : temp) {
            buffer.append(cart);
            // Commas go only between items, so three rows give a,b,c.
            if (i < temp.size() - 1)
                buffer.append(",");
            i++;
        }
        // An empty cart returns null, not an empty string.
        return temp.size() == 0 ? null : (buffer.toString());
    }
}
