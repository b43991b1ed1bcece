/*
 * Shows a channel owner's playlists in a list loaded 100 at a time from the Dailymotion API, along
 * with an interstitial ad and a banner ad. onCreateView starts PlaylistChannelInitialLoadTask,
 * whose result fills AppState.channelPlaylistList and attaches a ChannelVideoPlayAdapter with a
 * PlaylistChannelLoadMoreListener. That listener and PlaylistChannelLoadMoreRunnable start
 * PlaylistChannelLoadTask for later pages, which append to the same shared list. The fragment's
 * loadedCount, page, url and adapter fields are the state these classes share. The first-page task
 * must succeed before any later page can load, since only it creates the adapter.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.quadera.hot.videos.mate.Adapter.Dailychannel.adapter.ChannelVideoPlayAdapter;
import com.quadera.hot.videos.mate.Datamodel.Daily_ChannelVideoPlayDataListitem;
import com.quadera.hot.videos.mate.Datamodel.DataPlayFeedItem;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Daily_VideoPlayListChannelFragment extends Fragment{
	private ProgressBar progressBar;
	/**
	 * loadedCount counts playlists added since PlaylistChannelLoadMoreRunnable last reset it, and
	 * page is the next page to request. A full page of 100 moves page from 1 to 2.
	 */
	public int loadedCount=0,page=1;
	View rootView;
	private RecyclerView recyclerView;
	ChannelVideoPlayAdapter adapter;
	/**
	 * The first-page load of the current view. onDestroyView cancels it, so a load still running
	 * for a view that is gone never fills the list the next view starts afresh.
	 */
	AsyncTask<String, Void, String> loadTask;
	/**
	 * Built when the fragment object is created, so it uses the videoOwner of that moment and page
	 * 1. PlaylistChannelLoadMoreRunnable rebuilds it before each later page.
	 */
	public String url="https://api.dailymotion.com/user/"+ com.quadera.hot.videos.mate.AppState.videoOwner+"/playlists?fields=id,name,thumbnail_360_url,videos_total&page="+page+"&limit=100";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_video_list_channel, container, false);
		// PlaylistChannelAdListener shows this interstitial as soon as it finishes loading, which
		// happens on every creation of the view.
		final InterstitialAd interstitialAd = new InterstitialAd(getActivity());
		interstitialAd.setAdUnitId(getString(R.string.Admob_Intrestial));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest1);

		interstitialAd.setAdListener(new PlaylistChannelAdListener(this, interstitialAd));

		AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);
		progressBar.setVisibility(View.VISIBLE);
		// The shared list is replaced just after the task starts. onPostExecute runs on the main
		// thread only after onCreateView returns, so it adds to the new list.
		loadTask = (new PlaylistChannelInitialLoadTask()).execute(url);
		com.quadera.hot.videos.mate.AppState.channelPlaylistList =new ArrayList<Daily_ChannelVideoPlayDataListitem>();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// cancel(false) lets a fetch that is already running finish, but makes AsyncTask skip
		// onPostExecute, so parseFeed never runs for the destroyed view.
		loadTask.cancel(false);
	}

	/**
	 * Loads the first page of playlists: fetch runs on a worker thread, and parseFeed runs on the
	 * main thread.
	 */
	class PlaylistChannelInitialLoadTask extends AsyncTask<String, Void, String>
	{
		/**
		 * Lets PlaylistChannelLoadMoreListener, which holds only this task, reach the fragment's
		 * adapter and counters.
		 */
		final Daily_VideoPlayListChannelFragment outer = Daily_VideoPlayListChannelFragment.this;
		private Exception exception;
		public DataPlayFeedItem feed = null;

		protected void onPreExecute()
		{
		}
		protected String doInBackground(String[] params)
		{
			return fetch(params);
		}
		protected void onPostExecute(String response)
		{
			parseFeed(response);
		}
		/**
		 * Returns the full response body with each line ending in a newline, or null when opening,
		 * reading or the HTTP request throws. The connection is disconnected in either case.
		 */
		protected String fetch(String... uri)
		{
			String response = null;
			try
			{
				URL url = new URL(uri[0]);
				HttpURLConnection urlConnection = (HttpURLConnection)
						url.openConnection();
				try
				{
					BufferedReader br = new BufferedReader(new InputStreamReader(
							urlConnection.getInputStream()));
					StringBuilder sb = new StringBuilder();
					String line;
					while ((line = br.readLine()) != null)
						sb.append(line+"\n");
					br.close();
					response = sb.toString();
				}
				finally {
					urlConnection.disconnect();
				}
			}
			catch (Exception e)
			{
				Log.e("ERROR", e.getMessage(), e);
				return null;
			}
			return response;
		}

		protected void parseFeed(String response)
		{
			// After a failed fetch the progress bar hides and no adapter is attached.
			if(response == null)
			{
				progressBar.setVisibility(View.GONE);
			}
			else
			{
				Gson gson = new Gson();
				// No renaming of the response is needed here, since none of the requested playlist
				// fields contains a dot.
				feed= gson.fromJson(response, DataPlayFeedItem.class);
				List<Daily_ChannelVideoPlayDataListitem> items= feed.getItem();
				// Each parsed playlist is copied into a new item with its thumbnail, video count,
				// id and name, appended to the shared list and counted.
				for(int i=0;i<items.size();i++)
				{
					Daily_ChannelVideoPlayDataListitem item=items.get(i);
					Daily_ChannelVideoPlayDataListitem playlist=new Daily_ChannelVideoPlayDataListitem(item.getthumbnail_360_url(),item.getvideos_total(), item.getid(),item.getname());
					com.quadera.hot.videos.mate.AppState.channelPlaylistList.add(playlist);
					loadedCount=loadedCount+1;
				}
				// Example: 100 playlists give loadedCount 100 and page 2. With 40 playlists, page
				// stays at 1, and the runnable then fetches nothing more.
				if(loadedCount==100)
				{
					page=page+1;
				}
				progressBar.setVisibility(View.GONE);
				// The adapter and its load-more listener exist only after a successful first page.
				// PlaylistChannelLoadTask uses this adapter field to redraw.
				adapter = new ChannelVideoPlayAdapter(getActivity(), com.quadera.hot.videos.mate.AppState.channelPlaylistList, recyclerView);
				recyclerView.setAdapter(adapter);
				adapter.setOnLoadMoreListener(new PlaylistChannelLoadMoreListener( this));
				adapter.notifyDataSetChanged();

			}

		}
	}

	/**
	 * Appends a later page of playlists to the shared list, counting it as the first page does,
	 * and redraws the list.
	 */
	class PlaylistChannelLoadTask extends AsyncTask<String, Void, String>
	{
		private Exception exception;
		public DataPlayFeedItem feed = null;

		protected void onPreExecute()
		{
		}
		protected String doInBackground(String[] params)
		{
			return fetch(params);
		}
		protected void onPostExecute(String response)
		{
			parseFeed(response);
		}
		protected String fetch(String... uri)
		{
			String response = null;
			try
			{
				URL url = new URL(uri[0]);
				HttpURLConnection urlConnection = (HttpURLConnection)
						url.openConnection();
				try
				{
					BufferedReader br = new BufferedReader(new InputStreamReader(
							urlConnection.getInputStream()));
					StringBuilder sb = new StringBuilder();
					String line;
					while ((line = br.readLine()) != null)
						sb.append(line+"\n");
					br.close();
					response = sb.toString();
				}
				finally {
					urlConnection.disconnect();
				}
			}
			catch (Exception e)
			{
				Log.e("ERROR", e.getMessage(), e);
				return null;
			}
			return response;
		}

		protected void parseFeed(String response)
		{
			// A null response leaves the list as it is.
			if(response == null)
			{

			}
			else
			{
				Gson gson = new Gson();
				feed= gson.fromJson(response, DataPlayFeedItem.class);
				List<Daily_ChannelVideoPlayDataListitem> items= feed.getItem();
				for(int i=0;i<items.size();i++)
				{
					Daily_ChannelVideoPlayDataListitem item=items.get(i);
					Daily_ChannelVideoPlayDataListitem playlist=new Daily_ChannelVideoPlayDataListitem(item.getthumbnail_360_url(),item.getvideos_total(), item.getid(),item.getname());
					com.quadera.hot.videos.mate.AppState.channelPlaylistList.add(playlist);
					loadedCount=loadedCount+1;
				}
				// PlaylistChannelLoadMoreRunnable set loadedCount to 0 before this fetch, so it
				// equals 100 only when this page was full.
				if(loadedCount==100)
				{
					page=page+1;
				}
				// Unlike the video-list version, this path also hides the progress bar before
				// redrawing and calling resetLoading on the adapter.
				progressBar.setVisibility(View.GONE);
				adapter.notifyDataSetChanged();
				adapter.resetLoading();

			}

		}
	}
}
