/*
 * Builds a plain ListView as the whole dialog content, fills it from one of two string arrays
 * chosen by type, and turns a row tap into a callback followed by dismissal.
 */
package com.sydarel.chinesebon_teacher.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sydarel.chinesebon_teacher.R;

/**
 * Untitled dialog listing the choices of one type. A tap reports the row index and its 1-based
 * code (gender 1 男, 2 女; education 1 专科, 2 本科, 3 硕士, 4 博士) and closes the dialog.
 */
public class SimpleNoTitleDialog extends Dialog implements AdapterView.OnItemClickListener {

	public static final int TYPE_GENDER = 0;
	public static final int TYPE_EDU = 1;

	private OnItemSelectedListener listener;

	public SimpleNoTitleDialog(Context context, int type) {
		super(context);
		// The no-title feature has to be requested before setContentView, which comes last here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ListView listView = new ListView(context);
		String[] items = context.getResources().getStringArray(
				type == TYPE_EDU ? R.array.simple_dialog_edu : R.array.simple_dialog_gender);
		listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items));
		listView.setOnItemClickListener(this);
		setContentView(listView);
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (listener != null) {
			// The code is the row index plus one, so the third row reports index 2 and code 3.
			listener.onSelected(position, position + 1);
		}
		// Runs even with no listener set, so a tap always closes the dialog.
		dismiss();
	}

	public interface OnItemSelectedListener {
		void onSelected(int index, int value);
	}
}
