/*
 * Holds a list of Daily_ChannelVideoPlayDataListitem records; getItem returns an empty list until
 * setItem supplies another reference.
 */
package com.quadera.hot.videos.mate.Datamodel;

import java.util.ArrayList;
import java.util.List;

public class DataPlayFeedItem {
    List<Daily_ChannelVideoPlayDataListitem> list = new ArrayList<>();
    public List<Daily_ChannelVideoPlayDataListitem> getItem ()
    {
        return list;
    }

    public void setItem (List<Daily_ChannelVideoPlayDataListitem> list)
    {
        this.list = list;
    }
}
