/*
 * Click listener that closes the AddFriends screen by calling finish on it.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final AddFriends screen;

	FinishClickListener(AddFriends screen) {
		super();
		this.screen = screen;
	}

	public void onClick(View v) {
		this.screen.finish();
	}
}
