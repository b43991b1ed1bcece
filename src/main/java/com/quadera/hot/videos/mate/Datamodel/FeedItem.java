/*
 * Stores a single region code string, null until setregionCode is called, with no check on its
 * value.
 */
package com.quadera.hot.videos.mate.Datamodel;

public class FeedItem {

    private String regionCode;

    public String getregionCode ()
    {
        return regionCode;
    }

    public void setregionCode (String regionCode)
    {
        this.regionCode = regionCode;
    }



}
