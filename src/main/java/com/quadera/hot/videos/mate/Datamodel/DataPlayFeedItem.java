package com.quadera.hot.videos.mate.Datamodel;

import java.util.ArrayList;
import java.util.List;

public class DataPlayFeedItem {
    /**
     * Empty by default. setItem stores the given reference, null included.
     */
    List<VideoPlaylistitem> list = new ArrayList<>();
    public List<VideoPlaylistitem> getItem ()
    {
        return list;
    }

    public void setItem (List<VideoPlaylistitem> list)
    {
        this.list = list;
    }
}
