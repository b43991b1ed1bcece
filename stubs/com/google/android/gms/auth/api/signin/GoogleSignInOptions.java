// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Play Services
// auth): what a sign-in asks for. The stand-in keeps the request but answers the whole stand-in
// account whatever was asked.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    /**
     * Play Services' DEFAULT_SIGN_IN asks for the user ID and basic profile; here every flag is
     * false.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false, false, null);

    private final boolean email;
    private final boolean profile;
    private final boolean id;
    private final String serverClientId;

    private GoogleSignInOptions(boolean email, boolean profile, boolean id, String serverClientId) {
        this.email = email;
        this.profile = profile;
        this.id = id;
        this.serverClientId = serverClientId;
    }

    public static final class Builder {

        private boolean email;
        private boolean profile;
        private boolean id;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            this.email = options.email;
            this.profile = options.profile;
            this.id = options.id;
            this.serverClientId = options.serverClientId;
        }

        public Builder requestEmail() {
            this.email = true;
            return this;
        }

        public Builder requestProfile() {
            this.profile = true;
            return this;
        }

        public Builder requestId() {
            this.id = true;
            return this;
        }

        /**
         * Play Services rejects a second, different server client ID; this stub just replaces it.
         */
        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, profile, id, serverClientId);
        }
    }
}
