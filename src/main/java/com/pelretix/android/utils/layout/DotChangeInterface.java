package com.pelretix.android.utils.layout;

/**
 * Implemented by the view that draws page dots. The LayoutUtil page listener calls changeView with
 * the selected page and the page count.
 */
public interface DotChangeInterface {
	/**
	 * 切换到第几个圆点
	 * @param index
	 * @param count
	 */
	public void changeView(int index,int count);
	
	/**
	 * 增加多少个圆点
	 * @param index
	 * @param count
	 */
	public void addDotView(int index,int count);
}
