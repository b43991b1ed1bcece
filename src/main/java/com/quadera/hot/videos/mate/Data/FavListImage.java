/*
 * Plain data holder that exposes only its image id and has no setter.
 */
package com.quadera.hot.videos.mate.Data;

/**
 * A favourite image, told apart by its id.
 */
public class FavListImage {
    String imageId;

    public String getImageId() {
        return imageId;
    }
}
