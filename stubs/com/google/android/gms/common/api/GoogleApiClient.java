// Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Play Services base): holds
// the context and the options of the APIs added to it. The stand-in is always connected, so the
// OnConnectionFailedListener is never called.
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {

    private final Context context;
    private final Map<Api<?>, Object> apiOptions;

    private GoogleApiClient(Context context, Map<Api<?>, Object> apiOptions) {
        this.context = context;
        this.apiOptions = apiOptions;
    }

    public Context getContext() {
        return context;
    }

    /** The options the API was added with, for the stand-in's API implementations. */
    @SuppressWarnings("unchecked")
    public <O> O getApiOptions(Api<O> api) {
        return (O) apiOptions.get(api);
    }

    public interface OnConnectionFailedListener {

        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {

        private final Context context;
        private final Map<Api<?>, Object> apiOptions = new HashMap<Api<?>, Object>();

        public Builder(Context context) {
            this.context = context;
        }

        /** Nothing to manage: the stand-in connects at once and never fails. */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        /**
         * Null options are stored here; Play Services rejects them.
         */
        public <O> Builder addApi(Api<O> api, O options) {
            apiOptions.put(api, options);
            return this;
        }

        /**
         * Play Services refuses to build a client with no API added; this stub builds one anyway.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient(context, new HashMap<Api<?>, Object>(apiOptions));
        }
    }
}
