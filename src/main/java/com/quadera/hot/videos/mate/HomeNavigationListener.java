/*
 * Routes drawer menu selections in HomeActivity to other screens. Each recognised item id starts
 * its activity with an explicit Intent, and any other id starts nothing. In every case the drawer
 * is then closed and the selection is reported as handled.
 */
package com.quadera.hot.videos.mate;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.quadera.hot.videos.mate.Activity.FavouritelistActivity;
import com.quadera.hot.videos.mate.Activity.PlaylistActivity;
import com.quadera.hot.videos.mate.Activity.SettingsActivity;
import com.quadera.hot.videos.mate.Activity.SubscribedActivity;
import com.quadera.hot.videos.mate.Activity.UserVideoPostActivity;

class HomeNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    final HomeActivity activity;

    HomeNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // The navigation_item_playlist item opens SubscribedActivity, while the separate playlists
        // item opens PlaylistActivity.
        if (menuItem.getItemId() == R.id.navigation_item_playlist) {
            Intent in = new Intent(activity, SubscribedActivity.class);
            activity.startActivity(in);
        } else if (menuItem.getItemId() == R.id.navigation_item_fav) {
            Intent in = new Intent(activity, FavouritelistActivity.class);
            activity.startActivity(in);
        } else if (menuItem.getItemId() == R.id.navigation_users) {
            // AddFriends is the only target that gets an extra, an empty Keyworddata string.
            Intent in = new Intent(activity, AddFriends.class);
            in.putExtra("Keyworddata", "");
            activity.startActivity(in);
        } else if (menuItem.getItemId() == R.id.navigation_logout) {
            // The navigation_logout item starts SettingsActivity.
            Intent in = new Intent(activity, SettingsActivity.class);
            activity.startActivity(in);
        }  else if (menuItem.getItemId() == R.id.playlists) {
            Intent in = new Intent(activity, PlaylistActivity.class);
            activity.startActivity(in);
        }  else if (menuItem.getItemId() == R.id.postvideo) {
            Intent in = new Intent(activity, UserVideoPostActivity.class);
            activity.startActivity(in);
        }
        activity.drawerLayout.closeDrawers();
        // Returning true lets the NavigationView show the chosen item as selected.
        return true;
    }
}
