/*
 * Ignores the ticks and acts only when time runs out. It reads the stored user id; if one exists
 * it sets the shared current id and social type and opens HomeActivity, otherwise it opens
 * LoginActivity_new.
 */
package com.quadera.hot.videos.mate;

import android.content.Intent;
import android.os.CountDownTimer;

/**
 * Leaves the splash when it runs out: a stored login resumes on HomeActivity, otherwise the login
 * screen opens.
 */
class SplashTimer extends CountDownTimer {
	final SplashActivity activity;

	SplashTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	public void onTick(long millisUntilFinished) {
	}

	public void onFinish() {
		String userId = this.activity.preferences.loadUserId(this.activity);
		Intent intent;
		if (userId != null) {
			Constants.currentUserId = userId;
			// The social type is copied here so HomeActivity can read it from AppState.
			AppState.socialType = this.activity.accountType;
			intent = new Intent(this.activity, HomeActivity.class);
		}
		else {
			intent = new Intent(this.activity, LoginActivity_new.class);
		}
		this.activity.startActivity(intent);
		// Finishing the splash removes it from the back stack, so Back from the next screen does
		// not return to it.
		this.activity.finish();
	}
}
