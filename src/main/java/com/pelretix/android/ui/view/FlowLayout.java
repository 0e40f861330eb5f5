/*
 * Lays out children left to right and starts a new line when the next child would pass the right
 * padding edge. onMeasure and onLayout apply the same wrapping rule to the visible children, so
 * the measured size matches where the children end up. GONE children take no room and no spacing.
 * Margins count in each child's size, which is why the layout-params overrides require
 * MarginLayoutParams.
 */
package com.pelretix.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局: 子控件从左到右排列, 一行放不下时换行
 */
public class FlowLayout extends ViewGroup {

	/** 子控件之间的间距(dp) */
	private static final int SPACING_DP = 5;

	/**
	 * Gap in pixels between neighbours on a line and between lines. It is fixed at construction.
	 */
	private int spacing;

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Rounds dp to the nearest pixel: at density 1.5, 5 * 1.5 + 0.5 = 8.0 gives 8; at density
		// 2.0, 10.5 truncates to 10.
		spacing = (int) (SPACING_DP * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		int paddingH = getPaddingLeft() + getPaddingRight();
		// 可用宽度, UNSPECIFIED时不换行
		int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - paddingH;

		int lineWidth = 0;
		int lineHeight = 0;
		int usedWidth = 0;
		int totalHeight = 0;
		boolean firstInLine = true;

		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			// Children are measured against the full width with nothing counted as used. A child
			// wider than a line keeps its measured width and sits alone on its line.
			measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

			// Spacing goes only between children. For example, with 100 px free and spacing 10,
			// widths 40 and 40 need 40 + 10 + 40 = 90 and share a line; a third child of 30 would
			// need 130, so it wraps.
			int needed = firstInLine ? childWidth : lineWidth + spacing + childWidth;
			// The first child on a line never wraps, even when it alone is wider than the line.
			if (!firstInLine && needed > maxLineWidth) {
				// 换行
				usedWidth = Math.max(usedWidth, lineWidth);
				totalHeight += lineHeight + spacing;
				lineWidth = childWidth;
				lineHeight = childHeight;
			} else {
				lineWidth = needed;
				lineHeight = Math.max(lineHeight, childHeight);
			}
			firstInLine = false;
		}
		// The last line is closed here, without trailing spacing. With no visible children both
		// totals stay 0 and only the padding is measured.
		usedWidth = Math.max(usedWidth, lineWidth);
		totalHeight += lineHeight;

		int width = usedWidth + paddingH;
		int height = totalHeight + getPaddingTop() + getPaddingBottom();
		width = Math.max(width, getSuggestedMinimumWidth());
		height = Math.max(height, getSuggestedMinimumHeight());

		// resolveSize caps the wanted size at the limit under AT_MOST and takes the spec's size
		// under EXACTLY.
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = getPaddingLeft();
		// Right bound in the view's own coordinates. Because x starts at the left padding, x +
		// spacing + childWidth against this bound is the same test onMeasure makes with lineWidth
		// against the free width.
		int maxRight = r - l - getPaddingRight();
		int x = left;
		int y = getPaddingTop();
		int lineHeight = 0;
		boolean firstInLine = true;

		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

			if (!firstInLine && x + spacing + childWidth > maxRight) {
				// 换行
				x = left;
				y += lineHeight + spacing;
				lineHeight = 0;
				firstInLine = true;
			}
			if (!firstInLine) {
				x += spacing;
			}
			int cl = x + lp.leftMargin;
			int ct = y + lp.topMargin;
			// The child's box is inset by its left and top margins. Its right and bottom margins
			// show up only through x and lineHeight.
			child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
			x += childWidth;
			lineHeight = Math.max(lineHeight, childHeight);
			firstInLine = false;
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Only MarginLayoutParams pass, so the casts in onMeasure and onLayout hold for every
		// child.
		return p instanceof MarginLayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		if (p instanceof MarginLayoutParams) {
			return new MarginLayoutParams((MarginLayoutParams) p);
		}
		// Plain params keep only width and height, with all margins set to zero.
		return new MarginLayoutParams(p);
	}
}
