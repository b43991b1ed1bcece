/*
 * Shows Backendless users in a RecyclerView, starting either with the users whose "following"
 * relation contains the current user or with a name search taken from the launching intent. The
 * toolbar's search view runs further searches on submit. Each search empties the shared users list
 * the adapter was built on, then queries Backendless with a where clause built from the typed
 * name. The results go to a callback object that is given this activity. A progress dialog is
 * shown before each query and dismissed in onDestroy.
 */
package com.quadera.hot.videos.mate;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.Adapter.FriendListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class AddFriends extends AppCompatActivity implements SearchView.OnQueryTextListener {
    ProgressDialog progressDialog;
    private RecyclerView recyclerView;
    FriendListAdapter adapter;
    List<BackendlessUser> users = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TextView tvHeaderTitle = toolbar.findViewById(R.id.title_followers);
        tvHeaderTitle.setText("Followers");
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Lora/Lora-Italic.ttf");
        tvHeaderTitle.setTypeface(myTypeface);
        toolbar.setNavigationOnClickListener(new FinishClickListener(this));
        progressDialog = LoadingDialog.create(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new FriendListAdapter(this, users);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // getExtras() must return non-null here, so the activity has to be started with extras. A
        // missing or empty "Keyworddata" loads followers instead of searching.
        String keyword = getIntent().getExtras().getString("Keyworddata");
        Log.e("EEEEEEEEEE", "EEEEEEEEEEE" + keyword);
        if (keyword == null || keyword.equals("")) {
            Log.e("2222222222", "22222222222" + keyword);
            loadFollowers();
        } else {
            Log.e("1111111111", "111111111111" + keyword);
            searchFriends(keyword);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_home, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search_home);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint(Html.fromHtml("<font color = #5c5e62>Search Friends</font>"));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(true);
        // Only submits reach searchFriends. onQueryTextChange returns false, so typing alone lets
        // the SearchView handle the change and runs no query.
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        searchFriends(s);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    public void searchFriends(String name) {
        // The dialog is shown only when it is not already up, so quick repeated submits reuse the
        // one dialog.
        if (!progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.show();
        }
        // The old rows are cleared and the adapter notified before the query is sent, so stale
        // results vanish while the new ones load.
        users.clear();
        adapter.notifyDataSetChanged();
        Log.e("3333333333333", "3333333333333333");
        // Surrounding spaces are dropped first, so a space left inside always has a token on each side.
        name = name.trim();
        // Two or more words split into a first-name and a last-name match, and tokens after the
        // second are ignored. For example, "Ann  Lee Smith" gives "Ann" and "Lee", because the
        // tokenizer skips repeated spaces, and "Smith" is dropped.
        if (name.contains(" ")) {
            StringTokenizer st = new StringTokenizer(name, " ");
            String firstName = st.nextToken();
            String lastName = st.nextToken();

            BackendlessDataQuery query = new BackendlessDataQuery();
            // Both LIKE patterns are wrapped in % so each matches a substring, and "and" requires
            // both names to match.
            query.setWhereClause("fb_first_name LIKE '%" + escapeQuotes(firstName) + "%' and fb_last_name LIKE '%" + escapeQuotes(lastName) + "%'");
            Backendless.Data.of(BackendlessUser.class).find(query, new FriendsLoadCallback(this));
        } else {
            Log.e("44444444444", "4444444444444" + name);
            BackendlessDataQuery query = new BackendlessDataQuery();
            // A single word is matched against the first name only. A blank submit trims to "" and
            // produces the pattern '%%'.
            query.setWhereClause("fb_first_name LIKE '%" + escapeQuotes(name) + "%'");
            Backendless.Data.of(BackendlessUser.class).find(query, new FriendsLoadCallback2(this));
        }

    }

    // Doubles single quotes so that typed text stays inside the quoted literal of the where clause.
    private static String escapeQuotes(String value) {
        return value.replace("'", "''");
    }

    public void loadFollowers() {

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        BackendlessDataQuery query = new BackendlessDataQuery();
        // The where clause selects users whose "following" relation holds an object with the
        // current user's id. Constants.currentUserId must already be set.
        query.setWhereClause("Users[following].objectId ='" + Constants.currentUserId + "'");

        Backendless.Persistence.of(BackendlessUser.class).find(query, new FriendsAddCallback(this));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so its window does not outlive the destroyed activity.
        progressDialog.dismiss();
    }
}
