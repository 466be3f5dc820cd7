/*
 * Keeps the four text views of one order record row, plus its creating adapter, so recycled rows
 * skip lookups.
 */
package com.sydarel.chinesebon_teacher.order;

import android.widget.TextView;

class OrderRecordViewHolder {

  public TextView titleView;

  public TextView amountView;

  public TextView timeView;

  public TextView statusView;

  final OrderRecordAdapter adapter;

  OrderRecordViewHolder(OrderRecordAdapter adapter) {
    this.adapter = adapter;
  }
}
