/*
 * Builds the rows of the settings list from an array of string resource ids. Position 2 is always
 * a divider row inflated from cell_divider. Every other position is an item cell whose holder is
 * stored as the view's tag and refilled on each getView call. Position 1 also shows a status text
 * read from ChineseBon.currentUser.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;

public class SettingAdapter extends BaseAdapter {
	
	public static int TYPE_ITEM = 0;
	public static int TYPE_DIVIDER = 1;
	
	Context context;
	int[] items;
	
	public SettingAdapter(Context context, int[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Hard-coded to position 2, matching the divider slot in SettingAct.itemLabels.
		return position == 2 ? TYPE_DIVIDER : TYPE_ITEM;
	}
	
	@Override
	public int getViewTypeCount() {
		// Two view types, so the list hands back only a recycled view of the same kind, which lets
		// getView cast the tag to SettingViewHolder for item rows.
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		int itemType = getItemViewType(position);
		if (view == null) {
			if (itemType == TYPE_ITEM) {
				view = LayoutInflater.from(context).inflate(R.layout.setting_cell, null);
				SettingViewHolder holder = new SettingViewHolder(this);
				holder.statusView = (TextView)view.findViewById(R.id.status);
				holder.titleView = (TextView)view.findViewById(R.id.title);
				holder.dividerView = view.findViewById(R.id.divider);
				// Applied only when the cell is first inflated; a cell created for the last
				// position, such as position 5 of six, hides its divider view.
				if(position == 2 || position == items.length - 1){
					holder.dividerView.setVisibility(View.GONE);
				}
				view.setTag(holder);
			} else {
				view = LayoutInflater.from(context).inflate(R.layout.cell_divider, null);
			}
		}
		if (itemType == TYPE_ITEM) {
			SettingViewHolder holder = (SettingViewHolder) view.getTag();
			holder.titleView.setText(items[position]);
			if (position == 1) {
				holder.statusView.setVisibility(View.VISIBLE);
				// Reads the current user's state each time the row is bound; state 1 picks the
				// first label and any other value picks the second.
				if (ChineseBon.currentUser.getState() == 1)
					holder.statusView.setText("已认证");
				else
					holder.statusView.setText("未认证");
			} else {
				holder.statusView.setVisibility(View.GONE);
			}
		}
		return view;
	}

}
