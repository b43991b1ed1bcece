/*
 * Record type saved through Backendless (see VideoHomeListAddCallback), holding ids, a name and
 * the user's hvdata posts. Those posts are created lazily by addItem.
 */
package com.quadera.hot.videos.mate.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's own list of posts (hvdata), found by its ownerId.
 */
public class HomeList {
    String objectId;
    String ownerId;
    String uid;
    String pname;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
    /**
     * gethvdata returns null until addItem has run or the field has been set in some other way.
     */
    List<HomeListData> hvdata;

    public List<HomeListData> gethvdata() {
        return hvdata;
    }

    /**
     * Keeps insertion order and allows the same item to be added twice.
     */
    public void addItem(HomeListData item) {
        if (hvdata == null) {
            hvdata = new ArrayList<>();
        }
        hvdata.add(item);
    }
}
