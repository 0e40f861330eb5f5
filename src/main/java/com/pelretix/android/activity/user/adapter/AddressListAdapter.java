/*
 * Backs a swipeable address list whose rows reveal edit and delete buttons. The rows are built by
 * generateView and filled by fillValues. setList turns a null list into an empty one and reports
 * to the owning activity whether the list is empty. Edit opens AddressDetailActivity with every
 * field of the address passed as string extras. Delete asks for confirmation, sends a delete
 * request, and on success shows a toast and makes the activity reload the list. Each button then
 * closes the swiped row.
 */
package com.pelretix.android.activity.user.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.swipe.SwipeAdapter;
import com.pelretix.R;
import com.pelretix.android.activity.user.AddressDetailActivity;
import com.pelretix.android.activity.user.AddressListActivity;
import com.pelretix.android.bean.request.AddressDeleteRequest;
import com.pelretix.android.bean.response.address.AddressDeleteResponse;
import com.pelretix.android.bean.response.address.AddressListData;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class AddressListAdapter extends SwipeAdapter
{
	/**
	 * Typed as the concrete activity because the adapter calls its setNullList and initListView.
	 */
	private AddressListActivity mContext;

	private List<AddressListData> list;

	/**
	 * 图片框架
	 */
	private FinalBitmap fb;

	public AddressListAdapter(AddressListActivity context, List<AddressListData> list, FinalBitmap fb)
	{
		super();
		this.mContext = context;
		this.fb = fb;
		this.setList(list);
	}

	public void setList(List<AddressListData> list)
	{
		this.list = list;
		
		// Null becomes an empty list, so getCount and getItem never see a null list; setNullList
		// then receives true for both null and empty input.
		if(this.list==null)
		{
			this.list=new ArrayList<AddressListData>();
		}
		
		mContext.setNullList(this.list.size()==0);
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The id is the position itself, so ids change when the list is replaced.
		return position;
	}

	@Override
	public int getSwipeLayoutResourceId(int position)
	{
		// The same SwipeLayout id is used for every position, so all rows share one swipe layout.
		return R.id.sample2;
	}

	@Override
	public View generateView(int position, ViewGroup parent)
	{
		View contentView=null;
		
		// Only the view and its tag are created here; the text and the listeners are set in
		// fillValues, which runs for both new and reused rows.
		contentView = LayoutInflater.from(mContext).inflate(R.layout.address_list_item, null);
		ListBean bean = new ListBean();
		AddressListData pojo=list.get(position);
			
		bean.pojo=pojo;

		contentView.setTag(bean);
		
		return contentView;
	}

	@Override
	public void fillValues(final int position, View view)
	{	
		TextView edit=(TextView) view.findViewById(R.id.address_list_item_edit);
		TextView delete=(TextView) view.findViewById(R.id.address_list_item_delete);
		
		TextView name=(TextView) view.findViewById(R.id.name);
		TextView phone=(TextView) view.findViewById(R.id.phone);
		TextView area=(TextView) view.findViewById(R.id.area);
		TextView address=(TextView) view.findViewById(R.id.address);
		
		// Declared final so the click listeners below capture this row's address.
		final AddressListData pojo=list.get(position);
		
		// A reused row still carries the item it was made for; the tap reads the tag, so keep it current.
		((ListBean) view.getTag()).pojo=pojo;

		name.setText(pojo.getAddressee());
		
		phone.setText(pojo.getMobile());

		// Province, city and district are joined with single spaces, for example "P C D".
		area.setText(pojo.getDeliveryProvince()+" "+pojo.getDeliveryCity()+" "+pojo.getDeliveryDistrict());
		
		address.setText(pojo.getDeliveryAddress());
		
		// The listeners are set on every bind, replacing those from the row's previous position.
		edit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Numeric ids are turned into strings with ""+ so that every extra is a string
				// pair. The keys, including "districename", must match the ones
				// AddressDetailActivity reads.
				Utils.startAcitvity(AddressDetailActivity.class,mContext,new String[]{"name",pojo.getAddressee()},
						new String[]{"sex",pojo.getAddresseeGender()},
						new String[]{"postalcode",pojo.getZipCode()},
						new String[]{"mobile",pojo.getMobile()},
						new String[]{"address",pojo.getDeliveryAddress()},
						new String[]{"statesid",""+pojo.getProvinceID()},
						new String[]{"statesname",pojo.getDeliveryProvince()},
						new String[]{"citiesid",""+pojo.getCityID()},
						new String[]{"citiesname",pojo.getDeliveryCity()},
						new String[]{"districtid",""+pojo.getDistrictID()},
						new String[]{"districename",pojo.getDeliveryDistrict()},
						new String[]{"addressid",""+pojo.getID()});
				closeItem(position);
			}
		});
		delete.setOnClickListener(new View.OnClickListener()
		{	
			@Override
			public void onClick(View v)
			{
				// Deletion happens only from the positive button; dismissing the dialog sends
				// nothing.
				new AlertDialog.Builder(mContext)
				.setTitle("删除")
				.setMessage("确认删除这个地址吗?")
				.setPositiveButton("确定",new DialogInterface.OnClickListener()
				{	
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						AddressDeleteRequest request=new AddressDeleteRequest();
						
						// The server identifies the address by its ID, sent as a string.
						request.setAid(""+pojo.getID());
						
						HttpUtil.doGet(request,new LoadingCallBack<AddressDeleteResponse>(mContext)
						{
							@Override
							public void onDataReceive(AddressDeleteResponse response)
							{
								// Only a successful response shows the toast and reloads the list;
								// otherwise nothing happens in this callback.
								if(response.getSuccess())
								{
									Toast.makeText(mContext, "地址删除成功", Toast.LENGTH_SHORT).show();
									
									mContext.initListView();
								}
							}
						});
					}
				}).show();
				
				// The row closes as soon as the dialog is shown, not after the user answers.
				closeItem(position);
			}
		});
	}

	/**
	 * Tag object for each row; generateView and fillValues set its pojo to the address currently
	 * shown.
	 */
	public final class ListBean
	{
		public ImageView search_listview_item_left;

		public ImageView search_listview_item_new;

		public ImageView search_listview_item_send;

		public ImageView search_listview_item_onsale;

		public TextView search_listview_item_name;

		public TextView search_listview_item_desc;

		public TextView search_listview_item_cost;

		public AddressListData pojo;
	}
}
