/*
 * Binds a list of order record entries to rows of an Android list, with one row per entry in list
 * order. getView inflates order_record_item only when no recycled row is offered. It caches the
 * row's text views in an OrderRecordViewHolder stored as the view's tag. It then fills the title
 * from the row position and the class count given at construction, the amount from the entry's
 * cash, and the time from its creation timestamp.
 */
package com.sydarel.chinesebon_teacher.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.order.bean.OrderRecordItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderRecordAdapter extends BaseAdapter {

  private Activity activity;

  private List<OrderRecordItem> items;

  private int classCount;

  private LayoutInflater inflater;

  /**
   * items is kept by reference, so changes the caller makes to that list reach the rows only after
   * the adapter is told its data changed.
   */
  public OrderRecordAdapter(Activity activity, List<OrderRecordItem> items, int classCount) {
    this.activity = activity;
    this.items = items;
    this.classCount = classCount;
    this.inflater = LayoutInflater.from(activity);
  }
  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The row position doubles as the id, so an id follows the slot rather than the entry when the
    // list is reordered.
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    OrderRecordViewHolder viewHolder = null;
    // A null view means no row is offered for reuse. Otherwise the holder tagged on the recycled
    // row is reused, which skips the four findViewById lookups.
    if (view == null) {
      view = inflater.inflate(R.layout.order_record_item, viewGroup, false);
      viewHolder = new OrderRecordViewHolder(this);

      viewHolder.titleView = (TextView) view.findViewById(R.id.title);
      viewHolder.amountView = (TextView) view.findViewById(R.id.amount);
      viewHolder.timeView = (TextView) view.findViewById(R.id.time);
      viewHolder.statusView = (TextView) view.findViewById(R.id.status);

      view.setTag(viewHolder);
    } else {
      viewHolder = (OrderRecordViewHolder) view.getTag();
    }
    // The title uses only position and classCount, never the item itself, so the entry at index i
    // is always labelled as lesson i+1.
    OrderRecordItem item = items.get(position);

    // The lesson number is the position plus one. For example, position 0 with classCount 10 reads
    // 第1/10课.
    viewHolder.titleView.setText("第" + (position + 1) + "/" + classCount + "课 课时费入账");

    viewHolder.amountView.setText(ChineseBon.formatDollarPrice(item.getCash()));

    long createTime = item.getCreateTime();
    // createTime is read as milliseconds since the epoch and printed as month-day and 24-hour time
    // in the default time zone. The trailing characters are not pattern letters, so they are
    // copied as literal text.
    String timeText = new SimpleDateFormat("MM-dd HH:mm开始").format(new Date(createTime));
    viewHolder.timeView.setText(timeText);

    return view;
  }
}
