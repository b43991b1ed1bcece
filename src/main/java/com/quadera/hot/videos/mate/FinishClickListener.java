package com.quadera.hot.videos.mate;

import android.view.View;

/**
 * Click handler that closes the AddFriends screen.
 */
class FinishClickListener implements View.OnClickListener {
	final AddFriends screen;

	FinishClickListener(AddFriends r1) {
		super();
		this.screen = r1;
	}

	public void onClick(View arg1) {
		this.screen.finish();
	}
}
