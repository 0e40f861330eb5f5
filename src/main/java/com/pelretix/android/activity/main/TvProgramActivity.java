/*
 * Lists the TV programme schedule for one day, starting with today, and lets the user pick another
 * day from a date dialog. getData stores the chosen date, shows it on the date button, requests
 * that day's schedule over HTTP and replaces the list adapter with the result. Tapping a row
 * requests that row's product details and opens ShowAppActivity with the response and the item
 * code.
 */
package com.pelretix.android.activity.main;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.main.adapter.TvProgramAdapter;
import com.pelretix.android.activity.shopping.ShowAppActivity;
import com.pelretix.android.bean.request.ShowAppRequest;
import com.pelretix.android.bean.request.TvProgramRequest;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.bean.response.tv.TvProgramResponse;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;

import java.util.Calendar;

import net.tsz.afinal.FinalBitmap;

public class TvProgramActivity extends BaseActivity implements OnItemClickListener {
	private FinalBitmap fb;
	private ListView listView;
	private TvProgramAdapter adapter;
	private TextView tv_channel;
	private TextView tv_nodata;
	private Button tv_date;
	/**
	 * month is stored zero-based, the way Calendar and DatePickerDialog use it, while getData
	 * takes and displays a one-based month.
	 */
	private int year,month,day;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_tvprogram_layout);
		this.initTitle(true, false, false, false);
		this.initSlidingMenu(true, false);
		this.setTitleText("节目表");
		fb = FinalBitmap.create(this);

		listView = (ListView) findViewById(R.id.listView);
		tv_channel = (TextView) findViewById(R.id.tv_channel);
		tv_nodata = (TextView) findViewById(R.id.tv_nodata);
		tv_date = (Button) findViewById(R.id.tv_date);
		tv_date.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The dialog opens on the date last passed to getData, because it reads the stored
				// year, month and day fields.
				final DatePickerDialog dialog = new DatePickerDialog(TvProgramActivity.this, new OnDateSetListener() {
					
					@Override
					public void onDateSet(DatePicker arg0, int year1, int month1, int day1) {
						// DatePicker reports a zero-based month, so 1 is added before calling
						// getData.
						getData(year1, month1+1, day1);
					}
				}, year,month,day);
				dialog.show();
			}
		});
		Calendar c=Calendar.getInstance();
		// Calendar.MONTH is also zero-based: March gives 2, which is sent as 3.
		getData(c.get(Calendar.YEAR), c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH));
		
	}

	/**
	 * 获取数据
	 */
	private void getData(int y,int m,int d) {
		year=y;
		// Turning the month back to zero-based keeps the dialog in step: getData with m=3 stores
		// 2.
		month=m-1;
		day=d;
		
		// %s formats the ints without zero padding, so month 3, day 5 gives "y-3-5", not
		// "y-03-05".
		String date=String.format("%s-%s-%s", y,m,d);
		tv_date.setText(String.format("%s年%s月%s日 ", y,m,d));
		TvProgramRequest request = new TvProgramRequest();
		request.setDate(date);
		HttpUtil.doGet(request, new LoadingCallBack<TvProgramResponse>(this) {
			@Override
			public void onDataReceive(TvProgramResponse response) {
				// Each response replaces the adapter. When the day has no rows, tv_channel is not
				// updated and keeps its previous text.
				adapter = new TvProgramAdapter(TvProgramActivity.this, response.getData(), fb);
				if(adapter.getCount()==0){
					tv_nodata.setVisibility(View.VISIBLE);
				}else{
					tv_nodata.setVisibility(View.GONE);
					// The channel label is taken from the first row only.
					tv_channel.setText(adapter.getItem(0).getChannelDesc());
				}
				listView.setAdapter(adapter);
				// The listener is attached after the new adapter is set, so onItemClick always
				// reads rows from the current day's adapter.
				listView.setOnItemClickListener(TvProgramActivity.this);
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
		// The row's inventory item id becomes the product id for the request. It is final so the
		// callback can pass it on as the "code" extra.
		final String code = String.valueOf(adapter.getItem(position).getInventroyItemID());
		ShowAppRequest request = new ShowAppRequest();
		request.setPid(code);
		HttpUtil.doGet(request, new LoadingCallBack<ShowAppResponse>(this) {
			@Override
			public void onDataReceive(ShowAppResponse response) {
				Intent intent=new Intent(TvProgramActivity.this,ShowAppActivity.class);
				intent.putExtra("response", response);
				intent.putExtra("code", code);
				startActivity(intent);
			}
		});
	}
}
