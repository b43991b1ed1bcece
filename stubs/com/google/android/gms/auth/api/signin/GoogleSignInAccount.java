// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Play Services
// auth): a signed-in Google account. The stand-in has one account a user can pick, set by a test (or
// a person trying the app) with setStandInAccount; with none set, every sign-in is cancelled.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private static volatile GoogleSignInAccount standInAccount;

    private final String email;
    private final String displayName;
    private final String id;
    private final String idToken;
    private final String givenName;
    private final String familyName;
    private final Uri photoUrl;

    private GoogleSignInAccount(String email, String displayName, String id, String idToken,
                                String givenName, String familyName, Uri photoUrl) {
        this.email = email;
        this.displayName = displayName;
        this.id = id;
        this.idToken = idToken;
        this.givenName = givenName;
        this.familyName = familyName;
        this.photoUrl = photoUrl;
    }

    /**
     * Sets the account the stand-in signs in from now on; a null email removes it, so sign-in is
     * cancelled again. photoUrl may be null.
     */
    public static void setStandInAccount(String email, String displayName, String id, String idToken,
                                         String givenName, String familyName, String photoUrl) {
        standInAccount = email == null ? null : new GoogleSignInAccount(email, displayName, id, idToken,
                givenName, familyName, photoUrl == null ? null : Uri.parse(photoUrl));
    }

    /** The account set with setStandInAccount, or null. */
    public static GoogleSignInAccount getStandInAccount() {
        return standInAccount;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
