/*
 * Wraps a list of DailyItems that starts empty rather than null; setItem swaps in the caller's
 * list, which may itself be null.
 */
package com.quadera.hot.videos.mate.Data;

import java.util.ArrayList;
import java.util.List;

public class DailyFeedItem {
    List<DailyItems> list = new ArrayList<>();

    public List<DailyItems> getItem() {
        return list;
    }

    public void setItem(List<DailyItems> list) {
        this.list = list;
    }
}
