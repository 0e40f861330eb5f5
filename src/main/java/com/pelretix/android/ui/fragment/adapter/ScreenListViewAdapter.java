/*
 * Backs a two-level filter list whose group titles come from groupArray. Group 0 lists brands, and
 * group 1 lists the level-one results of the first category. Both child groups share one child
 * layout with a ChildBean holder in the tag, so a recycled child row fits either group. setData
 * swaps the child lists after construction while the group titles stay fixed, and groups past
 * index 1 report no children.
 */
package com.pelretix.android.ui.fragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.bean.response.searchapp.Brand;
import com.pelretix.android.bean.response.searchapp.Category;
import com.pelretix.android.bean.response.searchapp.LV1Result;

import java.util.List;

/**
 * 搜索筛选界面适配器
 *
 */
public class ScreenListViewAdapter extends BaseExpandableListAdapter {
	private List<String> groupArray;
	/**
	 * Only element 0 is read, and it must exist whenever group 1 is counted, fetched or drawn.
	 */
	private List<Category> categoryArray;
	private List<Brand> brandArray;
	private Activity mActivity;

	public ScreenListViewAdapter(List<String> groupArray,
			List<Category> categoryArray, List<Brand> brandArray,
			Activity mActivity) {
		this.groupArray = groupArray;
		this.categoryArray = categoryArray;
		this.brandArray = brandArray;
		this.mActivity = mActivity;
	}

	// 更新子条目
	public void setData(List<Category> categoryArray, List<Brand> brandArray) {
		this.categoryArray = categoryArray;
		this.brandArray = brandArray;
	}

	@Override
	public int getGroupCount() {
		return groupArray.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		int count = 0;
		// Groups map by position: 0 counts brands, 1 counts the first category's results, and any
		// other group counts 0, so it has no child rows to request.
		switch (groupPosition) {
		case 0:
			count = brandArray.size();
			break;
		case 1:
			count = categoryArray.get(0).getLV1Results().size();
			break;
		default:
			break;
		}
		return count;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupArray.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		Object object = null;
		switch (groupPosition) {
		case 0:
			object = brandArray.get(childPosition);
			break;
		case 1:
			object = categoryArray.get(0).getLV1Results().get(childPosition);
			break;
		default:
			break;
		}
		return object;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Packs both positions into one id; for example, group 1, child 3 gives 10003. Ids stay
		// distinct only while each group has fewer than 10000 children.
		return groupPosition * 10000 + childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids come from positions, which can point at other data after setData swaps the lists.
		return false;
	}

	public final class GroupBean {
		public TextView class_listview_item_text;
		public ImageView listview_expand;
		public String pojo;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupBean bean;
		if (convertView == null){
			convertView = LayoutInflater.from(mActivity).inflate(
					R.layout.screen_listview_group_item, null);
			bean = new GroupBean();
			bean.class_listview_item_text= (TextView) convertView.findViewById(R.id.class_listview_item_text);
			bean.listview_expand= (ImageView) convertView.findViewById(R.id.listview_expand);
		} else {
			bean = (GroupBean) convertView.getTag();
		}
		String  pojo=groupArray.get(groupPosition);
		 bean.class_listview_item_text.setText(pojo);
		 // The indicator drawable picks its image by level: 2 for an expanded group and 1 for a
		 // collapsed one.
		 if (isExpanded) {
			 bean.listview_expand.setImageLevel(2);
		} else {
			bean.listview_expand.setImageLevel(1);
		}
		 bean.pojo = pojo;
		 convertView.setTag(bean);
		return convertView;
	}

	public final class ChildBean {
		public TextView class_listview_item_text;
		public TextView screen_listview_child_count;
		public Brand brandPojo;
		public LV1Result lv1Pojo;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View view = null;
		// bean is declared in case 0 but its scope is the whole switch block; case 1 assigns it on
		// both paths before using it.
		switch (groupPosition) {
		case 0:
			ChildBean bean;
			if (convertView == null) {
				convertView = LayoutInflater.from(mActivity).inflate(
						R.layout.screen_listview_child_item, null);
				bean = new ChildBean();
				bean.class_listview_item_text = (TextView) convertView
						.findViewById(R.id.class_listview_item_text);
				bean.screen_listview_child_count = (TextView) convertView
						.findViewById(R.id.screen_listview_child_count);
			} else {
				bean = (ChildBean) convertView.getTag();
			}
			Brand brandPojo = brandArray.get(childPosition);
			bean.class_listview_item_text.setText(brandPojo.getBrandName());
			bean.screen_listview_child_count.setText(brandPojo.getProductCount());
			bean.brandPojo = brandPojo;
			convertView.setTag(bean);
			view = convertView;
			break;
		case 1:
			if (convertView == null) {
				convertView = LayoutInflater.from(mActivity).inflate(
						R.layout.screen_listview_child_item, null);
				bean = new ChildBean();
				bean.class_listview_item_text = (TextView) convertView
						.findViewById(R.id.class_listview_item_text);
				bean.screen_listview_child_count = (TextView) convertView
						.findViewById(R.id.screen_listview_child_count);
			} else {
				bean = (ChildBean) convertView.getTag();
			}
			// Reads the first category's result list again on every bind, matching what
			// getChildrenCount counted.
			LV1Result lv1Pojo = categoryArray.get(0).getLV1Results().get(
					childPosition);
			bean.class_listview_item_text.setText(lv1Pojo.getLv1Name());
			bean.screen_listview_child_count.setText(lv1Pojo.getLv1Count());
			bean.lv1Pojo = lv1Pojo;
			convertView.setTag(bean);
			view = convertView;
			break;
		default:
			break;
		}
		// Stays null for groups other than 0 and 1.
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
