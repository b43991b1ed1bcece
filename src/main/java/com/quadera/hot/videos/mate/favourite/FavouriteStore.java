/*
 * Keeps three lists as Gson JSON arrays under separate keys of one private SharedPreferences file:
 * favourite videos, favourite images and subscribed channels. Each add method loads the whole list
 * and scans it for a matching id. Only when none is found does it append the item, rewrite the
 * whole list and show a toast. Each remove method loads the list, drops the first match and
 * rewrites it. The public Boolean flags are per-instance state that tell a caller whether its
 * latest add on this same object found a duplicate.
 */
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

public class FavouriteStore {
    /**
     * All three keys live in this one preferences file, so every save and load here works on the
     * same store.
     */
    public static final String PREFS_NAME = "VideoAppbackend";
    public static final String FAVOURITE_KEY = "Favourite";

    public static final String IMAGE_FAVOURITE_KEY = "ImageFav";
    public static final String CHANNEL_KEY = "Channel";


    /**
     * Set by the matching add method: true when the item was already stored and nothing was
     * written, false when it was appended. They start false, and load, save and remove never reset
     * them.
     */
    public Boolean isFavourite = false;
    public Boolean isImageFavourite = false;
    public Boolean isSubscribed = false;


    /**
     * Serialises the given list and overwrites whatever was stored under FAVOURITE_KEY, so callers
     * must pass the full list, not just new items.
     */
    public void saveFavourites(
            Context context,
            List<FavList> favourites) {
        SharedPreferences settings;

        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson;
        gson = new Gson();
        String jsonFavorites;
        jsonFavorites = gson.toJson(favourites);
        Log.e("lllllll", jsonFavorites);
        editor.putString(FAVOURITE_KEY, jsonFavorites);

        // commit writes synchronously, so the data is on disk before this method returns.
        editor.commit(); // apply changes

    }


    /**
     * Returns null, not an empty list, when nothing was ever saved under FAVOURITE_KEY, so callers
     * must check. A saved empty list comes back as an empty ArrayList.
     */
    public ArrayList<FavList> loadFavourites(Context context) {
        SharedPreferences settings;

        List<FavList> favourites;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        if (settings.contains(FAVOURITE_KEY)) {
            String jsonFavorites = settings.getString(FAVOURITE_KEY, null);
            Gson gson = new Gson();
            FavList[] favoriteItems = gson.fromJson(jsonFavorites,
                    FavList[].class);

            // Arrays.asList is fixed-size, so it is copied into an ArrayList; that lets callers
            // add and remove, and makes the cast on return valid.
            favourites = Arrays.asList(favoriteItems);
            favourites = new ArrayList<>(favourites);
        } else
            return null;

        return (ArrayList<FavList>) favourites; // Return the list of List objects from SharedPreferences
    }


    /**
     * Duplicates are found by comparing getvideoaddress with equals, so entries with the same
     * address count as one favourite even if other fields differ. For example, with two stored
     * entries, adding one whose address matches sets isFavourite true and writes nothing. A new
     * address is appended, three entries are saved and the toast shows.
     */
    public void addFavourite(Context context, FavList favourite) {

        List<FavList> favorites = loadFavourites(context);
        // No saved list yet is treated as empty, so the first add creates the stored list.
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        Log.e("UUUUUUUUUUUUUU", String.valueOf(favorites.size()));
        Boolean flag = false;
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).getvideoaddress().equals(favourite.getvideoaddress())) {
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
            favorites.add(favourite);
            saveFavourites(context, favorites);
            Toast.makeText(context,"Added to Favourite Videos",Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Does nothing when no list is saved or no entry has the same video address. Otherwise it
     * removes only the first match and saves once.
     */
    public void removeFavourite(Context context, FavList favourite) {
        ArrayList<FavList> favorites = loadFavourites(context);
        if (favorites != null) {
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).getvideoaddress().equals(favourite.getvideoaddress())) {
                    // The break right after the removal keeps the loop from reading shifted
                    // indices of the shortened list.
                    favorites.remove(favorites.get(i));
                    saveFavourites(context, favorites);
                    break;
                }
            }
        }
    }



    /**
     * Same whole-list overwrite as saveFavourites, but for channels under CHANNEL_KEY.
     */
    public void saveChannels(
            Context context,
            List<ChannelList> channels) {
        SharedPreferences settings;

        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson;
        gson = new Gson();
        String jsonFavorites;
        jsonFavorites = gson.toJson(channels);
        Log.e("lllllll", jsonFavorites);
        editor.putString(CHANNEL_KEY, jsonFavorites);

        editor.commit(); // apply changes

    }


    /**
     * Mirrors loadFavourites for CHANNEL_KEY: null when never saved, otherwise a modifiable
     * ArrayList copy.
     */
    public ArrayList<ChannelList> loadChannels(Context context) {
        SharedPreferences settings;

        List<ChannelList> channels;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        if (settings.contains(CHANNEL_KEY)) {
            String jsonFavorites = settings.getString(CHANNEL_KEY, null);
            Gson gson = new Gson();
            ChannelList[] channelitems = gson.fromJson(jsonFavorites,
                    ChannelList[].class);

            channels = Arrays.asList(channelitems);
            channels = new ArrayList<>(channels);
        } else
            return null;

        return (ArrayList<ChannelList>) channels; // Return the list of List objects from SharedPreferences
    }

    /**
     * Channels match by getchannelId with equals. A stored id sets isSubscribed true and leaves
     * storage untouched; a new one is appended, saved and toasted.
     */
    public void subscribe(Context context, ChannelList channel) {
        List<ChannelList> favorites = loadChannels(context);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        Log.e("UUUUUUUUUUUUUU", String.valueOf(favorites.size()));
        Boolean flag = false;
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).getchannelId().equals(channel.getchannelId())) {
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
            favorites.add(channel);
            saveChannels(context, favorites);
            Toast.makeText(context,"Subscribed",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes the first stored channel with an equal getchannelId and saves. A missing list or id
     * leaves storage unchanged.
     */
    public void unsubscribe(Context context, ChannelList channel) {
        ArrayList<ChannelList> favorites = loadChannels(context);
        if (favorites != null) {
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).getchannelId().equals(channel.getchannelId())) {
                    favorites.remove(favorites.get(i));
                    saveChannels(context, favorites);
                    break;
                }
            }
        }

    }


    /**
     * Overwrites the image list under IMAGE_FAVOURITE_KEY with the JSON of the full given list.
     */
    public void saveImageFavourites(
            Context context,
            List<FavListImage> images) {
        SharedPreferences settings;

        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson;
        gson = new Gson();
        String jsonFavorites;
        jsonFavorites = gson.toJson(images);
        Log.e("lllllll", jsonFavorites);
        editor.putString(IMAGE_FAVOURITE_KEY, jsonFavorites);

        editor.commit(); // apply changes

    }


    /**
     * Same contract as loadFavourites: null when the key was never written, otherwise a modifiable
     * ArrayList.
     */
    public ArrayList<FavListImage> loadImageFavourites(Context context) {
        SharedPreferences settings;

        List<FavListImage> images;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        if (settings.contains(IMAGE_FAVOURITE_KEY)) {
            String jsonFavorites = settings.getString(IMAGE_FAVOURITE_KEY, null);
            Gson gson = new Gson();
            FavListImage[] favoriteItems = gson.fromJson(jsonFavorites,
                    FavListImage[].class);

            images = Arrays.asList(favoriteItems);
            images = new ArrayList<>(images);
        } else
            return null;

        return (ArrayList<FavListImage>) images; // Return the list of List objects from SharedPreferences
    }


    /**
     * Images are deduplicated by getImageId with equals. A match sets isImageFavourite true and
     * writes nothing; otherwise the image is appended, the list saved and a toast shown.
     */
    public void addImageFavourite(Context context, FavListImage image) {

        List<FavListImage> favorites = loadImageFavourites(context);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        Log.e("UUUUUUUUUUUUUU", String.valueOf(favorites.size()));
        Boolean flag = false;
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).getImageId().equals(image.getImageId())) {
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
            favorites.add(image);
            saveImageFavourites(context, favorites);
            Toast.makeText(context,"Added to Favourite Videos",Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Drops the first image with an equal getImageId and saves. Does nothing when no list is
     * stored or no id matches.
     */
    public void removeImageFavourite(Context context, FavListImage image) {
        ArrayList<FavListImage> favorites = loadImageFavourites(context);
        if (favorites != null) {
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).getImageId().equals(image.getImageId())) {
                    favorites.remove(favorites.get(i));
                    saveImageFavourites(context, favorites);
                    break;
                }
            }
        }
    }


}
