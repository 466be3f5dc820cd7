/*
 * Runnable that clears its SlideView's pressed state; it is posted after a drag ends.
 */
package com.sydarel.chinesebon_teacher.widget;

// 取消SlideView的按下状态
final class UnsetPressedState implements Runnable {

	final SlideView slideView;

	UnsetPressedState(SlideView view) {
		slideView = view;
	}

	@Override
	public void run() {
		slideView.setPressed(false);
	}

}
