/*
 * Start-up screen that makes sure of storage permission, starts Backendless and then obtains a
 * region code before moving on. The same start-up sequence runs from onCreate when permission is
 * already granted, or from onRequestPermissionsResult once it is granted. A region code saved in
 * preferences is put into AppState and launchNextScreen runs at once. Otherwise FetchRegionTask
 * downloads Constants.YOUTUBE_SEARCH_URL, reads regionCode from the JSON, saves it and then calls
 * launchNextScreen. A refused permission or a failed download leaves the user on this screen with
 * a Snackbar.
 */
package com.quadera.hot.videos.mate;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.Data.SharedPreference;
import com.quadera.hot.videos.mate.Datamodel.FeedItem;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class SplashActivity extends AppCompatActivity {
	/**
	 * Created in the constructor, so it is ready before onCreate and before any permission
	 * callback.
	 */
	final SharedPreference preferences;
	public String storedValue;
	/**
	 * Set only when a login type is stored. Otherwise it stays null.
	 */
	public String accountType;
	public String regionCode;

	public SplashActivity() {
		super();
		this.preferences = new SharedPreference();
	}

	public boolean hasStoragePermission() {
		boolean granted;
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			granted = true;
		}
		else if(this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// Request code 112 is the one onRequestPermissionsResult's switch handles. Any other
			// code is ignored there.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
			granted = false;
		}
		else {
			granted = true;
		}

		return granted;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch(requestCode) {
			case 112: {
				if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Backendless must be set up here because onCreate skipped it while permission
					// was missing. Any later Backendless call relies on this.
					Backendless.setUrl("https://api.backendless.com");
					Backendless.initApp(this, Constants.BACKENDLESS_APP_ID, Constants.BACKENDLESS_REST_KEY, Constants.API_VERSION);
					this.regionCode = this.preferences.loadRegcode(this);
					if (this.preferences.loadLogintype(this) != null) {
						this.accountType = this.preferences.loadLogintype(this);
					}

					// Any exception on the saved-code path falls back to downloading the code
					// again.
					try {
						if (this.regionCode != null) {
							AppState.regionCode = this.regionCode;
							Log.e("Region Code", AppState.regionCode);
							this.launchNextScreen();
						}
						else {
							Log.e("Region Code", "ELSEEEEE");
							new FetchRegionTask().execute(new String[]{Constants.YOUTUBE_SEARCH_URL});
						}
					}
					catch (Exception e) {
						Log.e("Region Code", "CATCHHHH");
						new FetchRegionTask().execute(new String[]{Constants.YOUTUBE_SEARCH_URL});
					}
					break;
				}

				// The rationale check is true after a plain refusal, so "Ok" offers to ask again.
				// It is false after "don't ask again", so the action opens settings instead.
				if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					Snackbar.make(this.findViewById(android.R.id.content), "Please enable permission", Snackbar.LENGTH_LONG).setAction("Ok", new PermissionRetryClickListener(this)).show();
				}
				else {
					Snackbar.make(this.findViewById(android.R.id.content), "Please enable permission", Snackbar.LENGTH_LONG).setAction("Settings", new PermissionSettingsClickListener(this)).show();
				}

				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_splash);
		// hasStoragePermission already asks when it answers false; a second request at once would be
		// answered as refused.
		if (!this.hasStoragePermission()) {
		}
		else {
			Backendless.setUrl("https://api.backendless.com");
			Backendless.initApp(this, Constants.BACKENDLESS_APP_ID, Constants.BACKENDLESS_REST_KEY, Constants.API_VERSION);
			if (this.preferences.loadLogintype(this) != null) {
				this.accountType = this.preferences.loadLogintype(this);
			}

			this.regionCode = this.preferences.loadRegcode(this);
			try {
				if (this.regionCode != null) {
					AppState.regionCode = this.regionCode;
					Log.e("Region Code", this.regionCode);
					this.launchNextScreen();
					// The early returns keep the fetch below from running when a saved code
					// exists.
					return;
				}

				Log.e("Region Code", "ELSEEEE");
				new FetchRegionTask().execute(new String[]{Constants.YOUTUBE_SEARCH_URL});
				return;
			}
			catch(Exception e) {
				Log.e("Region Code", "CATCHHH");
				new FetchRegionTask().execute(new String[]{Constants.YOUTUBE_SEARCH_URL});

			}
		}
	}

	public void launchNextScreen() {
		// Used by both the saved-code path and the downloaded-code path. SplashTimer, given this
		// activity, decides what comes next.
		new SplashTimer(this, 1000L, 500L).start();
	}

	/**
	 * Inner class, so it can reach the activity's preferences and views. The download runs off the
	 * main thread, and parsing runs on it.
	 */
	class FetchRegionTask extends AsyncTask<String, Void, String> {
		public FeedItem feed;

		FetchRegionTask() {
			super();
		}

		@Override
		protected String doInBackground(String[] urls) {
			return this.downloadUrl(urls);
		}

		@Override
		protected void onPostExecute(String result) {
			this.parseFeed(result);
		}

		/**
		 * Reads only urls[0]. Each line is followed by "\n", so a one-line reply "{...}" becomes
		 * "{...}\n". Any exception, including an error status thrown from getInputStream, yields
		 * null.
		 */
		protected String downloadUrl(String[] urls) {
			String body = null;
			try {
				HttpURLConnection connection = ((HttpURLConnection) new URL(urls[0]).openConnection());
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
					StringBuilder builder = new StringBuilder();
					while(true) {
						String line = reader.readLine();
						if(line == null) {
							break;
						}

						builder.append(line).append("\n");
					}

					reader.close();
					body = builder.toString();
				}
				finally {
					// The connection is closed in finally, so this happens whether reading
					// succeeds or fails.
					connection.disconnect();
				}
			}
			catch(Exception e) {
				body = null;
			}

			return body;
		}

		/**
		 * Runs on the main thread. On a null body (no network, or a failed request) a Snackbar
		 * says so, and launchNextScreen is not reached.
		 */
		protected void parseFeed(String body) {
			if(body != null) {
				// Gson maps the JSON onto FeedItem. The region code is saved so the next launch
				// can skip this download.
				this.feed = new Gson().fromJson(body, FeedItem.class);
				AppState.regionCode = this.feed.getregionCode();
				SplashActivity.this.preferences.storeRegionCode(SplashActivity.this.getApplicationContext(), AppState.regionCode);
				Log.e("Region Code", AppState.regionCode);
				SplashActivity.this.launchNextScreen();
			}
			else {
				Snackbar.make(SplashActivity.this.findViewById(android.R.id.content), "Please check your internet connection", Snackbar.LENGTH_LONG).show();
			}
		}
	}

}
