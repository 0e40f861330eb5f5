/*
 * Lists the user's favourites passed in through the list extra, opens a product screen on tap and
 * offers removal on long press. A tap fetches the product by the item's ID and starts
 * ShowAppActivity only when the response arrives, passing both the response and that ID. A long
 * press shows a dialog with a single option. Choosing it sends a delete request for the user and
 * item, and when the reply arrives the row at the pressed position is removed from the adapter.
 */
package com.pelretix.android.activity.user;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.shopping.ShowAppActivity;
import com.pelretix.android.activity.user.adapter.CollectAdapter;
import com.pelretix.android.bean.request.CollectDeleteRequest;
import com.pelretix.android.bean.request.ShowAppRequest;
import com.pelretix.android.bean.response.collect.CollectData;
import com.pelretix.android.bean.response.collect.CollectDeleteResponse;
import com.pelretix.android.bean.response.login.UserData;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class CollectActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	private ListView listView;
	private FinalBitmap fb;
	private CollectAdapter adapter;
	boolean isLoaded;
	private UserData user;
	private ProgressDialog progressDialogTemp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.center_list_layout);

		initTitle(true, false, false, false);
		initSlidingMenu(true, false);
		initUserActivity();
		setTitleText("我的收藏");

		user = GlobalApplication.getInstance().getLoginUser();
		fb = FinalBitmap.create(this);
		listView = (ListView) findViewById(R.id.listView);

		// The list comes from the launching Intent as a Serializable extra; no request fetches it
		// here.
		@SuppressWarnings("unchecked")
		List<CollectData> list = (List<CollectData>) getIntent()
				.getSerializableExtra("list");
		adapter = new CollectAdapter(this, list, fb);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Declared final so the callback can pass it on as the code extra.
		final String code = adapter.getItem(position).getItemid();

		ShowAppRequest request = new ShowAppRequest();
		request.setPid(code);
		HttpUtil.doGet(request, new LoadingCallBack<ShowAppResponse>(this) {
			@Override
			public void onDataReceive(ShowAppResponse response) {
				Intent intent = new Intent(CollectActivity.this,
						ShowAppActivity.class);
				intent.putExtra("response", response);
				intent.putExtra("code", code);
				startActivity(intent);
			}
		});
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			final int index, long l) {
		new AlertDialog.Builder(this)
				.setTitle("操作")
				.setItems(new String[] { "取消收藏" }, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						CollectDeleteRequest request = new CollectDeleteRequest();
						request.setUcode(String.valueOf(user.getMemberID()));
						// The item is read by the index captured at long-press time, at the moment
						// the option is chosen.
						request.setItemid(adapter.getItem(index).getItemid());

						HttpUtil.doGet(request,
								new LoadingCallBack<CollectDeleteResponse>(
										CollectActivity.this) {
									@Override
									public void onDataReceive(
											CollectDeleteResponse response) {
										// The toast and the row removal happen on any received
										// reply; the response content is not checked here.
										Toast.makeText(CollectActivity.this,
												"操作成功", Toast.LENGTH_SHORT)
												.show();
										adapter.remove(index);
									}
								});
					}
				}).show();
		// Returning true consumes the long press, so no ordinary item click follows it.
		return true;
	}
}
