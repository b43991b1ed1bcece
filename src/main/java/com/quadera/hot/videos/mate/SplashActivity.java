package com.quadera.hot.videos.mate;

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

/**
 * Launch screen: gets storage permission, initialises Backendless, then needs a region code before
 * moving on.
 */
public class SplashActivity extends AppCompatActivity {
	final SharedPreference preferences;
	public String storedValue;
	public String accountType;
	public String regionCode;

	public SplashActivity() {
		super();
		this.preferences = new SharedPreference();
	}

	/**
	 * Below API 23 permissions are granted at install. Otherwise it requests with code 112, the
	 * code onRequestPermissionsResult handles.
	 */
	public boolean hasStoragePermission() {
		boolean v1;
		if(Build.VERSION.SDK_INT < 23) {
			v1 = true;
		}
		else if(this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
			ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 112);
			v1 = false;
		}
		else {
			v1 = true;
		}

		return v1;
	}

	@Override
	public void onRequestPermissionsResult(int arg5, @NonNull String[] arg6, @NonNull int[] arg7) {
		super.onRequestPermissionsResult(arg5, arg6, arg7);
		switch(arg5) {
			// When granted, repeats the startup done in onCreate. A stored region code skips the
			// network fetch.
			case 112: {
				if(arg7.length > 0 && arg7[0] == 0) {
					Backendless.setUrl("https://api.backendless.com");
					Backendless.initApp(this, Constants.BACKENDLESS_APP_ID, Constants.BACKENDLESS_REST_KEY, Constants.API_VERSION);
					this.regionCode = this.preferences.loadRegcode(this);
					if (this.preferences.loadLogintype(this) != null) {
						this.accountType = this.preferences.loadLogintype(this);
					}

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
					catch (Exception v0) {
						Log.e("Region Code", "CATCHHHH");
						new FetchRegionTask().execute(new String[]{Constants.YOUTUBE_SEARCH_URL});
					}
					break;
				}

				// When denied, the Snackbar offers "Ok" while the system may still show a
				// rationale, and "Settings" otherwise.
				if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
					Snackbar.make(this.findViewById(android.R.id.content), "Please enable permission", 0).setAction("Ok", new PermissionRetryClickListener(this)).show();
				}
				else {
					Snackbar.make(this.findViewById(android.R.id.content), "Please enable permission", 0).setAction("Settings", new PermissionSettingsClickListener(this)).show();
				}

				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle arg7) {
		super.onCreate(arg7);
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

			// A cached region code wins. The network fetch runs only when none is stored or
			// reading it throws.
			this.regionCode = this.preferences.loadRegcode(this);
			try {
				if (this.regionCode != null) {
					AppState.regionCode = this.regionCode;
					Log.e("Region Code", this.regionCode);
					this.launchNextScreen();
					return;
				}

				Log.e("Region Code", "ELSEEEE");
				FetchRegionTask v0 = new FetchRegionTask();
				String[] v2 = new String[1];
				v2[0] = Constants.YOUTUBE_SEARCH_URL;
				((AsyncTask)v0).execute(v2);
				return;
			}
			catch(Exception v0_1) {
				Log.e("Region Code", "CATCHHH");
				new FetchRegionTask().execute(new String[]{Constants.YOUTUBE_SEARCH_URL});

			}
		}
	}

	public void launchNextScreen() {
		new SplashTimer(this, 1000L, 500L).start();
	}

	/**
	 * Downloads the first URL, parses it as FeedItem and stores its region code, so later launches
	 * skip the fetch.
	 */
	class FetchRegionTask extends AsyncTask<String, Void, String> {
		public FeedItem feed;

		FetchRegionTask() {
			super();
		}

		@Override
		protected String doInBackground(String[] arg2) {
			return this.downloadUrl(arg2);
		}

		@Override
		protected void onPostExecute(String arg1) {
			this.parseFeed(arg1);
		}

		/**
		 * Reads the whole body line by line, appending "\n" after each line. Any failure yields
		 * null. Once opened, the connection is disconnected in every case.
		 */
		protected String downloadUrl(String[] arg9) {
			String v0 = null;
			try {
				HttpURLConnection v1 = ((HttpURLConnection) new URL(arg9[0]).openConnection());
				try {
					BufferedReader v2 = new BufferedReader(new InputStreamReader(v1.getInputStream()));
					StringBuilder v3 = new StringBuilder();
					while(true) {
						String v4 = v2.readLine();
						if(v4 == null) {
							break;
						}

						v3.append(v4).append("\n");
					}

					v2.close();
					v0 = v3.toString();
				}
				finally {
					v1.disconnect();
				}
			}
			catch(Exception v1_1) {
				v0 = null;
			}

			return v0;
		}

		/**
		 * Runs on the main thread. On a null body (no network, or a failed request) a Snackbar
		 * says so, and launchNextScreen is not reached.
		 */
		protected void parseFeed(String arg4) {
			if(arg4 != null) {
				this.feed = new Gson().fromJson(arg4, FeedItem.class);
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
