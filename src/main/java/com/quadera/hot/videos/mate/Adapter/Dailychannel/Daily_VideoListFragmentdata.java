/*
 * Shows a channel owner's uploaded videos in a vertical list, fetched from the Dailymotion API 100
 * at a time. onCreateView starts VideoListInitialLoadTask, which downloads the first page on a
 * worker thread. It then copies each item into AppState.channelVideoList and attaches a
 * DailyVideoListAdapter with a VideoListLoadMoreListener. Later pages go through
 * VideoListLoadMoreListener and VideoListLoadMoreRunnable, which start VideoListLoadTask to append
 * to the same shared list and redraw it. loadedCount and page are shared by these classes: a page
 * of exactly 100 items advances page, and the runnable fetches again only when loadedCount is 100.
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

import com.quadera.hot.videos.mate.Adapter.Dailychannel.adapter.DailyVideoListAdapter;
import com.quadera.hot.videos.mate.Datamodel.Daily_DetailVideoDataListitem;
import com.quadera.hot.videos.mate.Datamodel.DataFeedItem;
import com.quadera.hot.videos.mate.Datamodel.Videolistitem;
import com.quadera.hot.videos.mate.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Daily_VideoListFragmentdata extends Fragment{
	private ProgressBar progressBar;
	/**
	 * loadedCount counts items added since VideoListLoadMoreRunnable last reset it, and page is
	 * the next page to request. Example: a first page of 100 items sets loadedCount to 100 and
	 * page to 2, so the next load-more fetches page 2. A first page of 37 items leaves page at 1,
	 * and no further page is fetched.
	 */
	public int loadedCount=0,page=1;
	View rootView;
	private RecyclerView recyclerView;
	DailyVideoListAdapter adapter;
	/**
	 * The first-page load of the current view. onDestroyView cancels it, so a load still running
	 * for a view that is gone never fills the list the next view starts afresh.
	 */
	AsyncTask<String, Void, String> loadTask;
	/**
	 * Evaluated once, when the fragment object is constructed, so it holds the videoOwner of that
	 * moment and page 1. VideoListLoadMoreRunnable rebuilds it with the current page before each
	 * later fetch.
	 */
	public  String url="https://api.dailymotion.com/user/"+ com.quadera.hot.videos.mate.AppState.videoOwner+"/videos?fields=duration,owner,thumbnail_360_url,title,owner.username,views_total,id&page="+String.valueOf(page)+"&limit=100";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_video_list_related, container, false);
		AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		progressBar.setVisibility(View.VISIBLE);
		// The task starts before the shared list is replaced on the next line. This still works
		// because onPostExecute is posted to the main thread and cannot run until onCreateView has
		// returned, by which time the new empty list is in place.
		loadTask = (new Daily_VideoListFragmentdata.VideoListInitialLoadTask()).execute(url);
		com.quadera.hot.videos.mate.AppState.channelVideoList =new ArrayList<Daily_DetailVideoDataListitem>();
		  return rootView;
  	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// With cancel(false) a running fetch is not interrupted, but AsyncTask then calls
		// onCancelled instead of onPostExecute, so parseFeed is skipped.
		loadTask.cancel(false);
	}
	/**
	 * Loads the first page: fetch runs in doInBackground on a worker thread, and parseFeed runs on
	 * the main thread with its result.
	 */
	class VideoListInitialLoadTask extends AsyncTask<String, Void, String>
	{
		/**
		 * Gives VideoListLoadMoreListener, which holds only this task, a path to the fragment's
		 * adapter, counters and url.
		 */
		final Daily_VideoListFragmentdata outer = Daily_VideoListFragmentdata.this;
		private Exception exception;
		public DataFeedItem feed = null;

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
		 * Reads the whole response body line by line, ends each line with a newline, and returns
		 * the result. Any exception, including an HTTP error status raised by getInputStream, is
		 * logged and turns into null.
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
					// Runs whether or not reading succeeded, so the connection is released before
					// an exception reaches the outer catch.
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
				// the data model cannot hold a field name containing a dot
				response= response.replaceAll("owner.username", "ownerusername");
				feed= gson.fromJson(response, DataFeedItem.class);
				List<Videolistitem> items= feed.getItem();
				// Each API item becomes one Daily_DetailVideoDataListitem appended to the shared
				// list, and loadedCount grows by one per entry.
				for(int i=0;i<items.size();i++)
				{
					Videolistitem item=items.get(i);
					Log.e("FFFFFFF", item.getid());

						Daily_DetailVideoDataListitem  video=new Daily_DetailVideoDataListitem(item.getduration(),	item.getowner(), item.getthumbnail_360_url(),item.getownerusername(), item.getviews_total(),item.getid(),item.gettitle());
						com.quadera.hot.videos.mate.AppState.channelVideoList.add(video);
						loadedCount=loadedCount+1;
				}
				// Only a full page of 100 suggests more remain, so only then does page advance.
				// The count must equal exactly 100 here.
				if(loadedCount==100)
				{
					page=page+1;
				}

				progressBar.setVisibility(View.GONE);
				// The adapter and its load-more listener are created only here, after a successful
				// first page. VideoListLoadTask later uses this adapter field to redraw.
				adapter = new DailyVideoListAdapter(getActivity(), com.quadera.hot.videos.mate.AppState.channelVideoList, recyclerView);
				recyclerView.setAdapter(adapter);
				// The listener is given this task rather than the fragment, and reaches the
				// fragment through the task's outer field.
				adapter.setOnLoadMoreListener(new VideoListLoadMoreListener( this));
				adapter.notifyDataSetChanged();

			}

		}
	}
	/**
	 * Loads a later page and appends it to AppState.channelVideoList. It relies on adapter having
	 * been set by the first-page load.
	 */
	class VideoListLoadTask extends AsyncTask<String, Void, String>
	{
		private Exception exception;
		public DataFeedItem feed = null;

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
			// A null response leaves the list and adapter untouched.
			if(response == null)
			{

			}
			else
			{
				Gson gson = new Gson();
				// The same renaming as on the first page, so that Gson can fill the ownerusername
				// field.
				response= response.replaceAll("owner.username", "ownerusername");
				feed= gson.fromJson(response, DataFeedItem.class);
				List<Videolistitem> items= feed.getItem();
				for(int i=0;i<items.size();i++)
				{
					Videolistitem item=items.get(i);
						Daily_DetailVideoDataListitem  video=new Daily_DetailVideoDataListitem(item.getduration(),	item.getowner(), item.getthumbnail_360_url(),item.getownerusername(), item.getviews_total(),item.getid(),item.gettitle());
						com.quadera.hot.videos.mate.AppState.channelVideoList.add(video);
						loadedCount=loadedCount+1;
				}
				// VideoListLoadMoreRunnable set loadedCount to 0 before this fetch, so it reaches
				// 100 only when this page was full.
				if(loadedCount==100)
				{
					page=page+1;
				}
				// Redraws the list and then calls resetLoading on the adapter; neither runs when
				// the fetch returned null.
				adapter.notifyDataSetChanged();
				adapter.resetLoading();

			}

		}
	}



}
