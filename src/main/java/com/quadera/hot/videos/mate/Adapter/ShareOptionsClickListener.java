/*
 * On a share tap, records the tapped post on the holder and opens a dialog titled Share Video that
 * shows the post's title, with Send as Message and Write Post buttons.
 */
package com.quadera.hot.videos.mate.Adapter;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quadera.hot.videos.mate.Data.HomeListData;

import java.util.List;

class ShareOptionsClickListener implements View.OnClickListener {
    final HomePostViewHolder holder;
    final List list;

    ShareOptionsClickListener(HomePostViewHolder holder, List list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.context);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("Share Video");
        // The position is read at click time; while an adapter update is pending,
        // getAdapterPosition returns NO_POSITION (-1), and the list lookup then throws.
        this.holder.homePost = ((HomeListData) this.list.get(this.holder.getAdapterPosition()));
        alertDialog.setMessage(this.holder.homePost.getVideotitle());
        alertDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Send as Message", new SendAsMessageListener(this));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Write Post", new WritePostListener(this));
        alertDialog.show();

    }
}
