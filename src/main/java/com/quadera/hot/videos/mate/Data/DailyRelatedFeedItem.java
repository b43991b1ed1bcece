/*
 * Wraps the list of related-video entries, initialised empty so getItem returns an empty list
 * until setItem replaces it.
 */
package com.quadera.hot.videos.mate.Data;

import java.util.ArrayList;
import java.util.List;

public class DailyRelatedFeedItem {
    List<RelatedDAtalistitem> list = new ArrayList<>();

    public List<RelatedDAtalistitem> getItem() {
        return list;
    }

    public void setItem(List<RelatedDAtalistitem> list) {
        this.list = list;
    }


}
