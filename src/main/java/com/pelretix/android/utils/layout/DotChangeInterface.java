package com.pelretix.android.utils.layout;

/**
 * Implemented by the view that draws page dots. The LayoutUtil page listener calls changeView with
 * the selected page and the page count.
 */
public interface DotChangeInterface {
	/**
	 * 切换到第几个圆点
	 * @param size
	 * @param sum
	 */
	public void changeView(int size,int sum);
	
	/**
	 * 增加多少个圆点
	 * @param size
	 * @param sum
	 */
	public void addDotView(int size,int sum);
}
