/*
 * Scratch screen for trying the local database, image loading and the HTTP test screen. At startup
 * it saves a fixed user with id 1. dodb, loadimage and httptest each take a View, the signature
 * that layout onClick attributes require.
 */
package com.pelretix.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.activity.test.HttpTestActivity;
import com.pelretix.android.bean.db.User;
import com.pelretix.android.utils.Utils;

import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalDb;

public class TestActivity extends BaseActivity {
	private ImageView image_1;
	private TextView text_1;
	private FinalBitmap fb;
	private FinalDb db;
	private String url;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS); 
        setContentView(LayoutInflater.from(this).inflate(R.layout.menu_scroll_view_user, null));
        initSlidingMenu(true,true);
        initTitle();
        initData();
	}
	
	private void initData(){
		image_1 = (ImageView) this.findViewById(R.id.image_1);
		text_1 = (TextView) this.findViewById(R.id.text_1);
		fb = FinalBitmap.create(this);
		db = FinalDb.create(this);
		url = "http://img5.duitang.com/uploads/item/201306/21/20130621153918_vFTMZ.jpeg";
		
		User user = new User();
		user.setId(1L);
		user.setLoginname("abcd");
		user.setEmail("test.user@mail.example");
		db.saveBindId(user);
	}
	
	public void dodb(View v){
		// All users are read before the next save, so what this press saves is not in the list it
		// shows. Each press appends every stored user to text_1, so the text keeps growing.
		List<User> temp = db.findAll(User.class);
		User user = new User();
		user.setId(1L);
		user.setLoginname("abcd");
		user.setEmail("test.user@mail.example");
		db.saveBindId(user);
		for(User item : temp){
			text_1.setText(text_1.getText() + "\n" + item);
		}
	}
	
	public void loadimage(View v){
		// Loads the image from url into image_1 through FinalBitmap.
		fb.display(image_1, url);
	}
	
	public void httptest(View v){
		Utils.startAcitvity(HttpTestActivity.class, this);
	}
}
