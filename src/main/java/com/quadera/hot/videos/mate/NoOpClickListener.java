/*
 * Click listener that holds a FacebookLoginCallback4 and does nothing when clicked.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
	final FacebookLoginCallback4 target;

	NoOpClickListener(FacebookLoginCallback4 target) {
		super();
		this.target = target;
	}

	public void onClick(View v) {
	}
}
