/*
 * Raw Comparator that casts both arguments to HomeListData and orders them by getCreated, with
 * later dates first.
 */
package com.quadera.hot.videos.mate.favourite;

import com.quadera.hot.videos.mate.Data.HomeListData;

import java.util.Comparator;

public class CreatedDateComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareByCreated((HomeListData) o1,(HomeListData) o2);
    }

    // Newest first
    public int compareByCreated(HomeListData u1, HomeListData u2) {
        // Equal dates return -1, so this never returns 0.
        return u1.getCreated().before(u2.getCreated())?1:-1;
    }
}
