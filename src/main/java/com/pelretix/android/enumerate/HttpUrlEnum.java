/*
 * Holds fixed URL strings as enum constants. Each is set through the constructor and returned by
 * both getUrl and toString, so string concatenation yields the URL itself.
 */
package com.pelretix.android.enumerate;

/**
 * 常用的http接口地址
 */
public enum HttpUrlEnum {

    SERVER("http://wxapi.shop.example/"),//服务器地址

    SERVER_FILE("http://www.fileservice.example:7123/app/ios/HttpService?method=setclbj&version=1.0"),

    PAY_URL("http://m.shop.example/pay/app_alipay_notify_url.aspx"),

    /**
     * Unlike the other constants, this holds a relative path, not a full URL.
     */
    SEARCH_APP("product/search_app")
    ;

    HttpUrlEnum(String url){
        setUrl(url);
    }

    @Override
    public String toString(){
        return url;
    }

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
