/*
 * Binds a list of CommentData to rows of the comment list layout, showing the commenter's name,
 * the comment text and a circular avatar loaded through Glide. Tapping the avatar or the name
 * starts that user's profile screen through two click listeners. Each listener looks the comment
 * up again by row position when it fires. The context field is shared with those listeners and
 * with the avatar target, which use it to start activities and read resources.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Datamodel.CommentData;
import com.quadera.hot.videos.mate.R;

import java.util.List;

public class CommentAdapter extends ArrayAdapter<CommentData> {

    /**
     * Assigned only by the list constructor and stays null after the two-argument one.
     */
    Context context;

    public CommentAdapter(Context context, int resource) {
        super(context, resource);
    }

    public CommentAdapter(Context context, int textViewResourceId, List<CommentData> objects) {
        super(context, textViewResourceId, objects);
        this.context=context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View v = convertView;

        // A recycled row is reused as it is, and the layout is inflated only when no row is handed
        // in.
        if (v == null) {

            LayoutInflater vi;
            vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.comment_list_row, null);

        }

        CommentData item = getItem(position);
        item.getCommentowner();
        if (item!= null) {

            try {
                TextView txt_userName = (TextView) v.findViewById(R.id.txt_username);
                TextView txt_comment = (TextView) v.findViewById(R.id.txt_comment);
                ImageView userimage = (ImageView) v.findViewById(R.id.userimage);

                if (txt_userName != null) {
                    txt_userName.setText(item.getUsername());
                }
                if (txt_comment != null) {
                    txt_comment.setText(item.getComment());
                }
                if (userimage != null) {
                    String url = item.getImage();

                    // Asks for a 55 by 55 pixel, center-cropped bitmap cached on disk in every
                    // form. AvatarBitmapTarget then makes it round.
                    com.bumptech.glide.Glide.with(context).load(url).asBitmap().override(55, 55).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(new AvatarBitmapTarget(this,userimage,userimage));
                }
                userimage.setOnClickListener(new CommentAvatarClickListener(this,position));
                txt_userName.setOnClickListener(new CommentUsernameClickListener(this,position));
            } catch (Exception e) {
            }

        }

        return v;

    }


}
