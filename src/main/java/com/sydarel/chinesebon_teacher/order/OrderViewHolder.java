/*
 * Caches the views of one order list row, found once by id in the constructor so that
 * OrderListAdapter can fill them on each bind without searching again.
 */
package com.sydarel.chinesebon_teacher.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.sydarel.chinesebon_teacher.R;

class OrderViewHolder extends RecyclerView.ViewHolder {
    final OrderListAdapter adapter;

    LinearLayout itemLayout;
    TextView statusText;
    TextView studentNameText;
    NetworkImageView courseImage;
    TextView progressText;
    TextView receivedAmountText;
    TextView productNameText;
    TextView totalPriceText;

    public OrderViewHolder(OrderListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemLayout = (LinearLayout) itemView.findViewById(R.id.order_layout);
        statusText = (TextView) itemView.findViewById(R.id.order_status_text);
        // The course image comes from the course_text id, which must be a NetworkImageView in the
        // row layout.
        courseImage = (NetworkImageView) itemView.findViewById(R.id.course_text);
        studentNameText = (TextView) itemView.findViewById(R.id.student_name_text);
        productNameText = (TextView) itemView.findViewById(R.id.order_product_name_text);
        progressText = (TextView) itemView.findViewById(R.id.order_progress_text);
        // order_amount_text receives the received amount and actual_amount_text receives the total
        // price; the adapter writes its 实收 and /总价 texts to these fields respectively.
        receivedAmountText = (TextView) itemView.findViewById(R.id.order_amount_text);
        totalPriceText = (TextView) itemView.findViewById(R.id.actual_amount_text);
    }
}
