/*
 * Handles a tap on a review row's reply button by opening a reply dialog that sits at the bottom
 * of the screen and spans the display's width. It then wires the dialog's submit button to a
 * ReplySubmitClickListener that carries this listener, the input field and the dialog. Through
 * this object the later listeners reach the adapter's activity, the row's holder and the reviewed
 * item.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.bean.ReviewsItem;

class ReplyDialogClickListener implements View.OnClickListener {
    final ReviewsAdapter adapter;
    final ReviewsItem item;
    final ReviewsItemViewHolder holder;

    ReplyDialogClickListener(ReviewsAdapter adapter, ReviewsItemViewHolder holder, ReviewsItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(adapter.activity, R.style.reply_dialog).create();
        dialog.show();
        // AlertDialog keeps the soft keyboard away when its own content has no text field;
        // clearing this flag lets the EditText added later through setContentView bring the
        // keyboard up.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Display display = adapter.activity.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is changed after show(), when the window exists, so the dialog stretches from
        // edge to edge.
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Replacing the window content after show() drops the AlertDialog's own layout, so
        // reply_dialog must supply both the reply_edit field and the reply button looked up below.
        window.setContentView(R.layout.reply_dialog);

        EditText input = (EditText) window.findViewById(R.id.reply_edit);
        window.findViewById(R.id.reply).setOnClickListener(new ReplySubmitClickListener(this, input, dialog));
    }
}
