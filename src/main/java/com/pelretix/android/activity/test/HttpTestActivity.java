/*
 * Provides screen actions that exercise the server API and one navigation. openBrand opens
 * BrandActivity with fixed extras. categoryapp, searchapp and showapp each build a request object
 * and send it as an HTTP GET to HttpUrlEnum.SERVER plus the request's string form. Each then
 * prints the URL, the raw response and the parsed response to standard output. The three request
 * methods share one callback shape, keep no state between calls and show nothing on screen.
 */
package com.pelretix.android.activity.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.main.BrandActivity;
import com.pelretix.android.bean.request.CategoryAppRequest;
import com.pelretix.android.bean.request.SearchAppRequest;
import com.pelretix.android.bean.request.ShowAppRequest;
import com.pelretix.android.bean.response.categoryapp.CategoryAppResponse;
import com.pelretix.android.bean.response.searchapp.SearchAppResponse;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.enumerate.HttpUrlEnum;
import com.pelretix.android.utils.JsonUtil;
import com.pelretix.android.utils.Utils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.codehaus.jackson.map.ObjectMapper;

public class HttpTestActivity extends BaseActivity {
    private ObjectMapper mapper = new ObjectMapper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        // The layout is inflated explicitly and set as a View; the window features above must
        // still come before this call.
        setContentView(LayoutInflater.from(this).inflate(
                R.layout.menu_scroll_view_http_test, null));
        initSlidingMenu(true, false);
        initTitle();

    }

    /**
     * Has the public void (View) shape that a layout's android:onClick attribute needs, as do the
     * three request methods; it passes the brand name and image URL as string extras.
     */
    public void openBrand(View v) {
        Utils.startAcitvity(BrandActivity.class, this,
                new String[]{"brand", "三星"},
                new String[]{"brandImgPath", "http://resource.shop.example/desc/20140709102338_0470.jpg"}
        );
    }

    public void categoryapp(View v) {
        FinalHttp fh = new FinalHttp();

        CategoryAppRequest request = new CategoryAppRequest();
        // A default CategoryAppRequest with no fields set; its string form is appended to the
        // server base unchanged.
        String url = HttpUrlEnum.SERVER+request.toString();
        System.out.println("-=-=-=->   "+url);
        fh.get(url, new AjaxCallBack<Object>() {
            @Override
            public void onLoading(long count, long current) {
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                System.out.println("==>  "+o.toString());
                // Parses the body into CategoryAppResponse and logs that object's string form
                // after the raw text.
                CategoryAppResponse response = JsonUtil.doResult(o.toString(),CategoryAppResponse.class);
                System.out.println("==>  "+response.toString());

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // Failure goes only to the base callback, and nothing is printed or shown.
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }

    public void searchapp(View v){
        FinalHttp fh = new FinalHttp();

        SearchAppRequest request = new SearchAppRequest();
        // Same flow as categoryapp, using a default SearchAppRequest and parsing into
        // SearchAppResponse.
        String url = HttpUrlEnum.SERVER+request.toString();
        System.out.println("-=-=-=->   "+url);
        fh.get(url, new AjaxCallBack<Object>() {
            @Override
            public void onLoading(long count, long current) {
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                System.out.println("==>  "+o.toString());
                SearchAppResponse response = JsonUtil.doResult(o.toString(),SearchAppResponse.class);
                System.out.println("==>  "+response.toString());

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }

    public void showapp(View v){
        FinalHttp fh = new FinalHttp();

        ShowAppRequest request = new ShowAppRequest();
        // Only the product id is set before sending; the body parses into ShowAppResponse.
        request.setPid("32758");
        String url = HttpUrlEnum.SERVER+request.toString();
        System.out.println("-=-=-=->   "+url);
        fh.get(url, new AjaxCallBack<Object>() {
            @Override
            public void onLoading(long count, long current) {
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                System.out.println("==>  "+o.toString());
                ShowAppResponse response = JsonUtil.doResult(o.toString(),ShowAppResponse.class);
                System.out.println("==>  "+response.toString());

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        });
    }
}
