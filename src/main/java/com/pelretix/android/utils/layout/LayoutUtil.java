/*
 * Supplies the shared pieces for image carousels: one lazily created instance, indicator dot views
 * inflated from one of two layouts by selected state, and a page-change listener that passes each
 * newly selected page index, with the fixed page count, to a DotChangeInterface so the caller can
 * redraw its dots.
 */
package com.pelretix.android.utils.layout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.pelretix.R;

/**
 * 界面处理工具类
 * 
 *
 */
public class LayoutUtil {
    private static LayoutUtil instance = null;
    
    private LayoutUtil(){}
    
  	/**
  	 * An inner, not static, class, so building one needs a LayoutUtil instance; that is why
  	 * getOnPageChangeListener is reached through getInsatance.
  	 */
  	public class ViewPageDotChangeListener implements ViewPager.OnPageChangeListener{
  		private DotChangeInterface dot;
  		private int count;
  		private int  delaytime;
  		public ViewPageDotChangeListener(DotChangeInterface dot,int count,int delaytime) {
  			this.count = count;
  			this.dot = dot;
  			this.delaytime = delaytime;
  		}
		@Override
		public void onPageScrollStateChanged(int state) {}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

		@Override
		public void onPageSelected(int position) {
			dot.changeView(position, count);
		}
  	}
  
	public static LayoutUtil getInsatance(){
		if(instance==null){
			// The second null check inside the lock stops two threads that both saw null from
			// creating two instances.
			synchronized (LayoutUtil.class) {
				if(instance==null){
					instance = new LayoutUtil();
				}
			}
		}
		return instance;
	}
    
    /**
     * 获取轮盘图片切换时的统一的圆点展示布局,包括可选中和不可选中状态
     * @param context
     * @return
     */
	public static ImageView getJztDot(Context context,boolean isSelect){
		ImageView img = null;
		if(isSelect){
			// Inflated with a null parent, so the caller can add the returned view to its own dot
			// container.
			img = (ImageView) LayoutInflater.from(context).inflate(R.layout.jzt_dot_1, null);
		}else{
			img = (ImageView) LayoutInflater.from(context).inflate(R.layout.jzt_dot_2, null);
		}
		return img;
	}
	
	/**
	 * 获取viewpage图片切换时的统一动作类
	 * 主要是为了切图片时,更改对应的圆点
	 * @return
	 */
	public ViewPageDotChangeListener getOnPageChangeListener(DotChangeInterface dot,int count,int delaytime){
		return new ViewPageDotChangeListener(dot, count,delaytime);
	}
}
