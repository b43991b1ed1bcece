package com.quadera.hot.videos.mate.favourite;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.quadera.hot.videos.mate.Data.ChannelList;
import com.quadera.hot.videos.mate.Data.FavList;
import com.quadera.hot.videos.mate.Data.FavListImage;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps video favourites, image favourites and subscribed channels as JSON arrays under separate
 * keys of one private preferences file. The Boolean fields record whether the last add call found
 * the item already stored.
 */
public class FavouriteStore {
    public static final String PREFS_NAME = "VideoAppbackend";
    public static final String FAVOURITE_KEY = "Favourite";

    public static final String IMAGE_FAVOURITE_KEY = "ImageFav";
    public static final String CHANNEL_KEY = "Channel";


    public Boolean isFavourite = false;
    public Boolean isImageFavourite = false;
    public Boolean isSubscribed = false;


    /**
     * Replaces the whole stored list, so callers must pass the full list rather than only the
     * changes. commit() writes synchronously, so a load straight after sees the new value.
     */
    public void saveFavourites(
            Context context,
            List<FavList> videoDetail) {
        SharedPreferences settings;

        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson;
        gson = new Gson();
        String jsonFavorites;
        jsonFavorites = gson.toJson(videoDetail);
        Log.e("lllllll", jsonFavorites);
        editor.putString(FAVOURITE_KEY, jsonFavorites);

        editor.commit(); // apply changes

    }


    /**
     * Returns null, not an empty list, when nothing was ever saved under the key, so callers must
     * check for it. A saved empty list comes back as an empty list.
     */
    public ArrayList<FavList> loadFavourites(Context context) {
        SharedPreferences settings;

        List<FavList> products;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        if (settings.contains(FAVOURITE_KEY)) {
            String jsonFavorites = settings.getString(FAVOURITE_KEY, null);
            Gson gson = new Gson();
            FavList[] favoriteItems = gson.fromJson(jsonFavorites,
                    FavList[].class);

            products = Arrays.asList(favoriteItems);
            // Arrays.asList gives a fixed-size list. Copying it into an ArrayList lets callers add
            // and remove, and makes the cast below hold.
            products = new ArrayList<>(products);
        } else
            return null;

        return (ArrayList<FavList>) products; // Return the list of List objects from SharedPreferences
    }


    /**
     * Adds only if no stored entry has the same video address. On a duplicate, isFavourite becomes
     * true and nothing is written. Otherwise isFavourite is false, the list is saved and a toast
     * is shown.
     */
    public void addFavourite(Context context, FavList product) {

        List<FavList> favorites = loadFavourites(context);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        Log.e("UUUUUUUUUUUUUU", String.valueOf(favorites.size()));
        Boolean flag = false;
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).getvideoaddress().equals(product.getvideoaddress())) {
                flag = true;
                break;
            } else {
                flag = false;
            }

        }
        if (flag) {
            isFavourite = true;
        } else {
            isFavourite = false;
            favorites.add(product);
            saveFavourites(context, favorites);
            Toast.makeText(context,"Added to Favourite Videos",Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Removes the first entry with a matching video address and saves. A missing key or no match
     * writes nothing.
     */
    public void removeFavourite(Context context, FavList product) {
        ArrayList<FavList> favorites = loadFavourites(context);
        if (favorites != null) {
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).getvideoaddress().equals(product.getvideoaddress())) {
                    // Stopping after the first removal means only one entry goes and no shifted
                    // index is read.
                    favorites.remove(favorites.get(i));
                    saveFavourites(context, favorites);
                    break;
                }
            }
        }
    }



    /**
     * Same as saveFavourites, but under CHANNEL_KEY.
     */
    public void saveChannels(
            Context context,
            List<ChannelList> videoDetail) {
        SharedPreferences settings;

        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson;
        gson = new Gson();
        String jsonFavorites;
        jsonFavorites = gson.toJson(videoDetail);
        Log.e("lllllll", jsonFavorites);
        editor.putString(CHANNEL_KEY, jsonFavorites);

        editor.commit(); // apply changes

    }


    /**
     * Returns null when CHANNEL_KEY is absent, as loadFavourites does.
     */
    public ArrayList<ChannelList> loadChannels(Context context) {
        SharedPreferences settings;

        List<ChannelList> products;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        if (settings.contains(CHANNEL_KEY)) {
            String jsonFavorites = settings.getString(CHANNEL_KEY, null);
            Gson gson = new Gson();
            ChannelList[] channelitems = gson.fromJson(jsonFavorites,
                    ChannelList[].class);

            products = Arrays.asList(channelitems);
            products = new ArrayList<>(products);
        } else
            return null;

        return (ArrayList<ChannelList>) products; // Return the list of List objects from SharedPreferences
    }

    /**
     * Channels are unique by channel id. An id already stored only sets isSubscribed to true.
     */
    public void subscribe(Context context, ChannelList product) {
        List<ChannelList> favorites = loadChannels(context);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        Log.e("UUUUUUUUUUUUUU", String.valueOf(favorites.size()));
        Boolean flag = false;
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).getchannelId().equals(product.getchannelId())) {
                flag = true;
                break;
            } else {
                flag = false;
            }
        }
        if (flag) {
            isSubscribed = true;

        } else {
            isSubscribed = false;
            favorites.add(product);
            saveChannels(context, favorites);
            Toast.makeText(context,"Subscribed",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes the first channel with the same id, saving only on a match.
     */
    public void unsubscribe(Context context, ChannelList product) {
        ArrayList<ChannelList> favorites = loadChannels(context);
        if (favorites != null) {
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).getchannelId().equals(product.getchannelId())) {
                    favorites.remove(favorites.get(i));
                    saveChannels(context, favorites);
                    break;
                }
            }
        }

    }


    /**
     * Image favourites use IMAGE_FAVOURITE_KEY and the same whole-list replace.
     */
    public void saveImageFavourites(
            Context context,
            List<FavListImage> videoDetail) {
        SharedPreferences settings;

        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson;
        gson = new Gson();
        String jsonFavorites;
        jsonFavorites = gson.toJson(videoDetail);
        Log.e("lllllll", jsonFavorites);
        editor.putString(IMAGE_FAVOURITE_KEY, jsonFavorites);

        editor.commit(); // apply changes

    }


    /**
     * Returns null when IMAGE_FAVOURITE_KEY is absent.
     */
    public ArrayList<FavListImage> loadImageFavourites(Context context) {
        SharedPreferences settings;

        List<FavListImage> products;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        if (settings.contains(IMAGE_FAVOURITE_KEY)) {
            String jsonFavorites = settings.getString(IMAGE_FAVOURITE_KEY, null);
            Gson gson = new Gson();
            FavListImage[] favoriteItems = gson.fromJson(jsonFavorites,
                    FavListImage[].class);

            products = Arrays.asList(favoriteItems);
            products = new ArrayList<>(products);
        } else
            return null;

        return (ArrayList<FavListImage>) products; // Return the list of List objects from SharedPreferences
    }


    /**
     * Deduplicates by image id. A duplicate only sets isImageFavourite to true.
     */
    public void addImageFavourite(Context context, FavListImage product) {

        List<FavListImage> favorites = loadImageFavourites(context);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        Log.e("UUUUUUUUUUUUUU", String.valueOf(favorites.size()));
        Boolean flag = false;
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).getImageId().equals(product.getImageId())) {
                flag = true;
                break;
            } else {
                flag = false;
            }

        }
        if (flag) {
            isImageFavourite = true;
        } else {
            isImageFavourite = false;
            favorites.add(product);
            saveImageFavourites(context, favorites);
            Toast.makeText(context,"Added to Favourite Videos",Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Removes the first image with a matching id, saving only on a match.
     */
    public void removeImageFavourite(Context context, FavListImage product) {
        ArrayList<FavListImage> favorites = loadImageFavourites(context);
        if (favorites != null) {
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).getImageId().equals(product.getImageId())) {
                    favorites.remove(favorites.get(i));
                    saveImageFavourites(context, favorites);
                    break;
                }
            }
        }
    }


}
