/*
 * Small working stand-in for the daimajia swipe library's SwipeAdapter, written from the app's
 * calls. A BaseAdapter whose getView builds a row with generateView(position, parent) when there
 * is no row to reuse, and fills it with fillValues(position, row). closeItem(position) scrolls the
 * row's swipe layout (the view with id getSwipeLayoutResourceId(position)) back to its start, so a
 * swipe layout that scrolls sideways (e.g. a HorizontalScrollView) closes again.
 */
package com.daimajia.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class SwipeAdapter extends BaseAdapter {

	/** Each row view made by this adapter and the position it shows now. */
	private final Map<View, Integer> rows = new WeakHashMap<View, Integer>();

	public abstract int getSwipeLayoutResourceId(int position);

	public abstract View generateView(int position, ViewGroup parent);

	public abstract void fillValues(int position, View convertView);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = generateView(position, parent);
		}
		rows.put(row, position);
		fillValues(position, row);
		return row;
	}

	public void closeItem(int position) {
		for (Map.Entry<View, Integer> entry : rows.entrySet()) {
			if (entry.getValue() == position) {
				View swipeLayout = entry.getKey().findViewById(getSwipeLayoutResourceId(position));
				if (swipeLayout != null) {
					swipeLayout.scrollTo(0, 0);
				}
			}
		}
	}
}
