/*
 * Row view that lays out its first child at full width and places any further children off its
 * right edge, where a sideways drag can scroll them into view. The touch handlers record the
 * gesture and scroll the content directly while the finger moves. On release they pass the drag
 * distance to start or stop, which finish the movement with a Scroller that computeScroll steps
 * through frame by frame. Open rows are kept in a static list, so opening one row closes the
 * others. removeAll queues an adapter refresh that runs once a scroll animation has finished.
 */
package com.sydarel.chinesebon_teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单封装了左右滑动View的自定义控件
 */

public class SlideView extends ViewGroup {

	// 已展开的Slide集合
	private static List<SlideView> mSlides = new ArrayList<SlideView>();

	/**
	 * Adapter waiting to be refreshed after a closing animation; removeAll sets it, and
	 * computeScroll empties it and then sets it to null.
	 */
	private static List<BaseAdapter> mAdapterList;

	/**
	 * Minimum horizontal travel, in pixels, before a move counts as a sideways drag; the
	 * horizontal travel must also exceed the vertical travel.
	 */
	private final int DEFAULT_SCROLL_POINT = 25;
	/**
	 * Used by start: a leftward drag of 1 to 75 px on a closed row snaps back closed, and a longer
	 * drag opens the row.
	 */
	private final int DEFAULT_SCROLL_OFFSET = 75;
	private final int DEFAULT_SCROLL_LIMIT = 0;
	/**
	 * Milliseconds of animation per pixel of distance, so a 200 px settle lasts 100 ms.
	 */
	private final double DEFAULT_SCROLL_DURATION = 0.5;

	/**
	 * Last touch position, not a scroll position; onTouchEvent updates the x after each move, so
	 * each delta covers one event.
	 */
	private float mScrollX;
	private float mScrollY;
	/**
	 * Net horizontal drag since the last down, positive when the finger moved left; on release it
	 * decides whether the row opens or closes.
	 */
	private float mScrollOffset;
	private boolean mIsBeingDragged = false;

	/**
	 * True while the extra children are revealed; start and stop flip it and keep mSlides in step
	 * with it.
	 */
	private boolean mIsItemShow = false;

	// 移动时间
	private double mDuration = DEFAULT_SCROLL_DURATION;

	private Scroller mScroller;
	private UnsetPressedState mUnsetPressedState;

	/**
	 * Right edge of the last laid-out child, which is the total width of the visible children.
	 */
	private int mRealRight;

	public SlideView(Context context) {
		super(context);
		init(context);
	}

	public SlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SlideView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void addStart() {
		if (mSlides != null && !mSlides.contains(this)) {
			mSlides.add(this);
		}
	}

	/**
	 * Width of the children beyond the first: with a 300 px row and 120 px of extra children,
	 * mRealRight is 420 and the offset is 120.
	 */
	private int getOffset() {
		return mRealRight - getWidth();
	}

	private void init(Context context) {
		mScroller = new Scroller(context);
		setFocusable(true);
		setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
		setWillNotDraw(false);
	}

	/**
	 * A leftward drag (positive offset) goes to start and a rightward one goes to stop, so a
	 * rightward drag of any length closes the row.
	 */
	private void moveToDestination(int offset) {
		if (offset < 0) {
			stop(offset);
		} else {
			start(offset);
		}
	}

	/**
	 * The refresh itself waits for computeScroll after an animation finishes, so the list is
	 * redrawn only once the closing movement is done.
	 */
	public static void removeAll(BaseAdapter adapter) {
		mAdapterList = new ArrayList<BaseAdapter>();
		mAdapterList.add(adapter);
		stopAll();
	}

	private void removeStart() {
		if (mSlides != null) {
			mSlides.remove(this);
		}
	}

	/**
	 * The left argument is used as the child's right edge, and the child extends width pixels to
	 * the left of it.
	 */
	private void setChildFrame(View child, int left, int top, int width,
			int height) {
		child.layout(left - width, top, left, top + height);
	}

	public static void stopAll() {
		// A copy, because stop() removes each slide from mSlides.
		for (SlideView slide : new ArrayList<SlideView>(mSlides)) {
			slide.stop();
		}
	}

	@Override
	public void computeScroll() {
		// While the scroller runs, each frame moves the content and invalidates, which leads to
		// another computeScroll call.
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
			invalidate();
		} else if (mScroller.isFinished()) {
			// After an animation has ended, a pending adapter from removeAll is notified once and
			// then cleared.
			if (mAdapterList != null && mAdapterList.size() > 0) {
				BaseAdapter adapter = mAdapterList.remove(0);
				adapter.notifyDataSetChanged();

				mAdapterList = null;
				invalidate();
			}
		}
	}

	public boolean isItemShow() {
		return mIsItemShow;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		final int action = ev.getAction();
		boolean intercept = true;
		switch (action) {
		case MotionEvent.ACTION_MOVE: // 滑动
			if (mIsBeingDragged) {
				// 如果正在拖动，则返回
				return true;
			}
			// While a settle animation runs, moves are left to the children.
			if (!mScroller.isFinished()) { // 正在播放动画
				intercept = false;
				break;
			}

			float x = ev.getX();
			float y = ev.getY();
			float dX = Math.abs(x - mScrollX);
			float dY = Math.abs(y - mScrollY);
			// Example: 30 px right and 10 px down intercepts; 20 px right does not, because it is
			// under 25.
			if (dX > dY && dX >= DEFAULT_SCROLL_POINT) {
				intercept = true;
			} else {
				intercept = false;
			}
			mIsBeingDragged = intercept;
			if (intercept) {
				ViewParent parent = getParent();
				if (parent != null) {
					// Stops a scrolling parent, such as a list, from claiming the gesture once it
					// is a sideways drag.
					parent.requestDisallowInterceptTouchEvent(true);
				}
			}
			break;
		case MotionEvent.ACTION_DOWN: // 按下
			x = ev.getX();
			y = ev.getY();
			mScrollX = x;
			mScrollY = y;

			mScrollOffset = 0;
			// A down during an animation keeps intercept true, so this view receives the gesture
			// itself.
			if (mScroller.isFinished()) {
				intercept = false;
			}
			mIsBeingDragged = intercept;
			break;
		case MotionEvent.ACTION_UP: // 事件结束
			intercept = mIsBeingDragged;
			break;
		default:
			intercept = super.onInterceptTouchEvent(ev);
			break;
		}
		return intercept;
	}

	/**
	 * Running right edge used during layout; it is reset to zero after each pass so the next
	 * layout starts at the left.
	 */
	int childRight = 0;

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int height = b - t;
		int count = getChildCount();

		for (int i = 0; i < count; i++) {
			int childTop, childWidth, childHeight;
			View child = getChildAt(i);
			if (child != null && child.getVisibility() != View.GONE) {
				childHeight = child.getMeasuredHeight();
				// 判断是否是第一个元素
				if (i == 0) {
					// The first child spans the whole row; later ones keep their measured width
					// and start where the previous one ended.
					childWidth = r - l;
				} else {
					childWidth = child.getMeasuredWidth();
				}
				childRight = childRight + childWidth;

				// Centers each child vertically in the row.
				childTop = (height - childHeight) / 2;
				// 布局孩子
				setChildFrame(child, childRight, childTop, childWidth,
						childHeight);
			}
			mRealRight = childRight;
		}
		childRight = 0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0;
		int height = 0;

		int childWidthSpec = widthMeasureSpec;
		int childHeightSpec = heightMeasureSpec;

		View firstItemView = getChildAt(0);
		// 测量第1个元素，修改childHeightSpec使其他类元素的高度相等，这就要求子元素的高度参数只能是match或者Exactly
		firstItemView.measure(childWidthSpec, childHeightSpec);
		int firstItemHeight = firstItemView.getMeasuredHeight();

		int exactlyHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
				firstItemHeight, MeasureSpec.EXACTLY);

		// Every other child is measured at exactly the first child's height.
		for (int i = 1; i < getChildCount(); i++) {
			View childView = getChildAt(i);
			childView.measure(childView.getMeasuredWidth(),
					exactlyHeightMeasureSpec);
		}
		height = firstItemHeight;
		width = widthMeasureSpec;

		setMeasuredDimension(width, height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE: // 移动
			if (!mIsBeingDragged) {
				// A move that arrives while a settle animation runs is refused.
				mIsBeingDragged = !mScroller.isFinished();
				if (mIsBeingDragged) {
					return false;
				}
				float x = event.getX();
				float y = event.getY();
				float dX = Math.abs(x - mScrollX);
				// This check uses a strict > 25, where interception uses >= 25.
				mIsBeingDragged = dX > Math.abs(y - mScrollY)
						&& dX > DEFAULT_SCROLL_POINT;
				if (!mIsBeingDragged) {
					return false;
				}
				ViewParent parent = getParent();
				if (parent != null) {
					parent.requestDisallowInterceptTouchEvent(true);
				}
			}
			float x = event.getX();
			// dx is positive when the finger moves left, which scrolls the content left and
			// reveals the extra children; for example, moving from x 200 to x 180 scrolls 20 px.
			float dx = mScrollX - x;
			mScrollOffset += dx;
			scrollBy((int) dx, 0);
			mScrollX = x;
			break;
		case MotionEvent.ACTION_DOWN: // 按下
			if (mScroller.isFinished() && !mIsBeingDragged) {
				x = event.getX();
				float y = event.getY();
				mScrollX = x;
				mScrollY = y;
				break;
			}
			return false;
		case MotionEvent.ACTION_UP: // 抬起
			mScrollX = 0;
			mScrollY = 0;
			// A release after a drag settles the row and returns true, so no click fires; a plain
			// tap falls through to super, which handles clicks.
			if (mScrollOffset != 0) {
				moveToDestination((int) mScrollOffset);
				mScrollOffset = 0;

				if (mUnsetPressedState == null) {
					mUnsetPressedState = new UnsetPressedState(this);
				}
				// post queues the clearing of the pressed state on the UI thread; if it cannot be
				// queued, it runs at once.
				if (!post(mUnsetPressedState)) {
					mUnsetPressedState.run();
				}

				return true;
			}
			break;
		default:
			break;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * The value is milliseconds per pixel; because this takes an int, each pixel gets at least one
	 * ms unless zero is passed.
	 */
	public void setDuration(int duration) {
		mDuration = duration;
	}

	public void setOnItemClickListener(OnClickListener[] listeners) {
		if (listeners != null) {
			int i = 0;
			int j = 0;
			// Listener i goes to child i+1, since child 0 is the main content, and any extra
			// listeners or children are ignored. With 3 children and 4 listeners, only listeners 0
			// and 1 are set.
			for (; i < listeners.length && (j = i + 1) < getChildCount(); i++) {
				getChildAt(j).setOnClickListener(listeners[i]);
			}
		}
	}

	/**
	 * 开始滑动
	 */
	public void start() {
		start(0);
	}

	/**
	 * A closed row opens when scrollLimit is 0 or its magnitude exceeds 75, and the destination is
	 * the rest of the distance to fully open. Example: offset 120 after a 100 px drag gives a
	 * destination of 20, taking 10 ms. A 50 px drag instead scrolls -50, back to closed.
	 */
	public void start(int scrollLimit) {
		int absLimit = Math.abs(scrollLimit);
		int destination;
		if (!mIsItemShow
				&& (!(absLimit <= DEFAULT_SCROLL_OFFSET) || absLimit == 0)) {
			mIsItemShow = true;
			destination = getOffset() - scrollLimit;
			// Closes every other open row before registering this one.
			stopAll(); // 停止所有其他Slide
			addStart();
		} else {
			destination = -scrollLimit;
		}
		mScroller.startScroll(getScrollX(), getScrollY(), destination, 0,
				(int) Math.abs(destination * mDuration));
		invalidate();
	}

	/**
	 * 停止滑动
	 */
	public void stop() {
		stop(0);
	}

	/**
	 * scrollOffset is the drag already applied (negative for a rightward drag), so the destination
	 * cancels it. Example: from open at 120, a -30 drag leaves scrollX at 90, and a destination of
	 * -90 brings it to 0. A closed row only undoes the drag.
	 */
	public void stop(int scrollOffset) {
		int destination;
		if (mIsItemShow) {
			mIsItemShow = false;
			destination = -scrollOffset - getOffset();
			removeStart();
		} else {
			destination = -scrollOffset;
		}
		mScroller.startScroll(getScrollX(), getScrollY(), destination, 0,
				(int) Math.abs(destination * mDuration));
		invalidate();
	}

}
