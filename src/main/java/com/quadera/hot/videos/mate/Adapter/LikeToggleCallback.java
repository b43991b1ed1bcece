/*
 * Decides whether a like tap adds or removes the current user's like, working through the posts
 * returned by a query. For a post with no likes list, it appends the new like and saves the post
 * with SaveNewLikeCallback. If an existing like has the current user as owner, it deletes that
 * like record with RemoveLikeCallback, passing the like's index. Otherwise it appends the like and
 * saves with AddLikeCallback. The post being handled is written to videos[0], and a query fault
 * makes the like icon clickable again.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Datamodel.LikeData;

import java.util.ArrayList;
import java.util.List;

class LikeToggleCallback implements AsyncCallback {
    final HomePostViewHolder activity;
    final HomeListData[] videos;
    final LikeData like;

    LikeToggleCallback(HomePostViewHolder activity, HomeListData[] lists, LikeData like) {
        this.activity = activity;
        this.videos = lists;
        this.like = like;
    }

    @Override
    public void handleResponse(Object response) {
        processCollection((BackendlessCollection<HomeListData>) response);
    }

    // Removes the current user's like if present, otherwise adds the new like.
    public void processCollection(BackendlessCollection<HomeListData> homeList) {
        Log.e("Got Response", "aaaaaaa");
        for (int i = 0; i < homeList.getData().size(); i++) {
            // checkLikes is reset for each post and turns false only when a like by the current
            // user is found, which selects removal over adding.
            Boolean checkLikes = true;
            Log.e("Got DAtaaaa", "aaaaaaa");
            videos[0] = homeList.getData().get(i);
            // A null likes list means the post has no likes yet, so adding is the only choice, and
            // the loop ends here.
            if (videos[0].getcommentnew() == null) {
                Log.e("################", "############");
                videos[0].addcommentnew(like);
                Backendless.Data.of(HomeListData.class).save(videos[0], new SaveNewLikeCallback(this));
                break;
            }

            // A copy of the post's likes is scanned, so the post's own list is not touched while
            // searching.
            List<LikeData> list = new ArrayList<>(videos[0].getcommentnew());
            Log.e("$$$$$$$$$$$$$$$$$$$$$", "&&&&&&&&&&");
            if (list.size() != 0 && list != null) {
                for (int j = 0; j < list.size(); j++) {
                    LikeData object = list.get(j);
                    if (object.getOwnerId().equals(Constants.currentUserId)) {
                        checkLikes = false;
                        Log.e("$$$$$$$$$$$$$$$$$$$$$", "**********");
                        // The index j is passed on so RemoveLikeCallback can report which entry
                        // went; the current user's like at index 2 of 5 gives position 2. The
                        // LikeData record itself is removed through Persistence rather than by
                        // saving the post.
                        Backendless.Persistence.of(LikeData.class).remove(list.get(j), new RemoveLikeCallback(this, j));
                        break;
                    }
                }
            }

            // Adding is chosen when no like by the current user exists, and the break stops after
            // the first post that gets the like.
            if (checkLikes) {
                Log.e("$$$$$$$$$$$$$$$$$$$$$", "$$$$$$$$$$$$");
                videos[0].addcommentnew(like);
                Backendless.Data.of(HomeListData.class).save(videos[0], new AddLikeCallback(this));
                break;
            }
        }
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        // Makes the icon that LikeClickListener disabled clickable again, so the user can tap
        // again after a failed query.
        activity.likeIcon.setClickable(true);
        Log.e("LIIIKeeeeee", backendlessFault.toString());
    }
}
