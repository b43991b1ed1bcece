/*
 * Two callbacks: one takes a position with LikeData, the other a from-to index pair.
 */
package com.quadera.hot.videos.mate.favourite;

import com.quadera.hot.videos.mate.Datamodel.LikeData;

public interface LikeCallback {
    void onLikeChanged(int position, LikeData likeData);
    void onItemMoved(int from,int to);
}
