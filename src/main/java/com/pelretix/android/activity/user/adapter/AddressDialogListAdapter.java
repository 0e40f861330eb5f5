/*
 * Serves one of four lists to a dialog list: states, cities, districts, or a built-in two-entry
 * gender list. The first non-null list, checked in that order, decides the count, the items and
 * the row text, so callers pass null for the lists not in use. getView tags each row with a
 * ListBean that holds the record shown, or the gender code "M"/"F", so that code handling a tap
 * can read the choice back from the row.
 */
package com.pelretix.android.activity.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.bean.response.address.CitiesData;
import com.pelretix.android.bean.response.address.DistrictsData;
import com.pelretix.android.bean.response.address.StatesData;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class AddressDialogListAdapter extends BaseAdapter
{
	private Context mContext;

	private List<StatesData> statesList;

	private List<CitiesData> citiesList;

	private List<DistrictsData> districtList;
	
	private List<String> sex;
	
	/**
	 * 图片框架
	 */
	private FinalBitmap fb;

	public AddressDialogListAdapter(Context context, List<StatesData> statesList, List<CitiesData> citiesList,
			List<DistrictsData> districtList, FinalBitmap fb)
	{
		super();
		this.mContext = context;
		this.fb = fb;
		
		// The lists go through setList, so the constructor and later updates share the same
		// null-based precedence.
		this.setList(statesList,citiesList,districtList);
		
		// The gender labels are always built but are used only when all three address lists are
		// null.
		this.sex=new ArrayList<String>();
		sex.add("男");
		sex.add("女");
	}

	/**
	 * Only swaps the references; it does not call notifyDataSetChanged, so the caller must refresh
	 * the list view after switching, for example, from states to cities.
	 */
	public void setList(List<StatesData> statesList, List<CitiesData> citiesList,
			List<DistrictsData> districtList)
	{
		this.statesList = statesList;
		this.citiesList=citiesList;
		this.districtList=districtList;
	}

	@Override
	public int getCount()
	{
		// Precedence chain, for example: statesList null and citiesList of size 5 gives 5 even
		// when districtList is also set; all three null gives 2, the gender entries.
		return statesList != null ? statesList.size() : citiesList != null ? citiesList.size() : districtList != null ? districtList.size() : sex.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Must follow the same precedence as getCount and getView, or the item returned would not
		// match the row shown.
		return statesList != null ? statesList.get(position) : citiesList != null ? citiesList.get(position) : districtList != null ? districtList.get(position) : sex.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ListBean bean;
		// A fresh row is inflated with no parent and gets a new holder; a recycled row reuses the
		// holder stored in its tag by an earlier call.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(mContext).inflate(R.layout.address_dialog_list_item, null);
			bean = new ListBean();
			bean.address_center_text = (TextView) convertView.findViewById(R.id.address_center_text);
		} else
		{
			bean = (ListBean) convertView.getTag();
		}
		if(statesList!=null)
		{
			StatesData states=statesList.get(position);
			
			bean.address_center_text.setText(states.getStateName());
			
			// Only the field for the active list is written, so a reused holder keeps whatever
			// other fields it held before.
			bean.states=states;
		}else if(citiesList!=null)
		{
			CitiesData cities=citiesList.get(position);
			
			bean.address_center_text.setText(cities.getCityName());
			
			bean.cities=cities;
		}else if(districtList!=null)
		{
			DistrictsData districts=districtList.get(position);
			
			bean.address_center_text.setText(districts.getDistrictName());
			
			bean.districts=districts;
		}else
		{
			bean.address_center_text.setText(sex.get(position));
			
			// Position 0 maps to "M" and 1 to "F"; the gender list has exactly two entries, so the
			// default case is never reached from getCount.
			switch(position)
			{
				case 0:
					bean.sex="M";
					break;
				case 1:
					bean.sex="F";
					break;
				default :
					break;
			}
		}
		
		// Re-tagging after every bind keeps the holder and its current record attached to the row
		// for reuse and for tap handlers.
		convertView.setTag(bean);
		return convertView;
	}

	public final class ListBean
	{
		public TextView address_center_text;
		public StatesData states;
		public CitiesData cities;
		public DistrictsData districts;
		public String sex;
	}
}
