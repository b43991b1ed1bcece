// Stand-in for com.google.android.gms.common.api.Result (Google Play Services base): the outcome of
// an API call, delivered through PendingResult.
package com.google.android.gms.common.api;

/**
 * In Play Services, Result declares getStatus(); this stub declares nothing.
 */
public interface Result {
}
