// Stand-in for the Backendless SDK 3.x UserService (register, login, logout, update, findById,
// restorePassword, loginWithFacebookSdk, loginWithGooglePlusSdk), in-memory, for running this app.
package com.backendless;

import android.app.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Users table's accounts and the signed-in user. Users are answered without their password. The
 * Facebook and Google+ sign-ins reach no network: they sign in only the account set with
 * setFacebookAccount, or the Google sign-in stand-in's account whose id token they are given, and
 * answer a cancelled sign-in otherwise.
 */
public class UserService {
    private static Map<String, String> facebookAccount;

    /**
     * The account the Facebook sign-in signs in from now on, as the network's fields (email, id,
     * first_name, last_name, gender); null for none.
     */
    public static void setFacebookAccount(Map<String, String> fields) {
        facebookAccount = fields;
    }

    public void register(final BackendlessUser user, AsyncCallback<BackendlessUser> callback) {
        Store.async(callback, () -> {
            if (user.getEmail() == null || user.getPassword() == null) {
                throw new Store.Fault("3011", "Property 'email' and property 'password' are required");
            }
            if (Store.user("email", user.getEmail()) != null) {
                throw new Store.Fault("3033", "User already exists.");
            }
            Map<String, Object> row = Store.insert("Users", values(user));
            row.put("ownerId", row.get("objectId"));
            return Store.user(row, null);
        });
    }

    public void login(final String login, final String password, AsyncCallback<BackendlessUser> callback,
            final boolean stayLoggedIn) {
        Store.async(callback, () -> {
            Map<String, Object> row = Store.user("email", login);
            if (row == null || password == null || !password.equals(row.get("password"))) {
                throw new Store.Fault("3003", "Invalid login or password");
            }
            Store.signIn((String) row.get("objectId"), stayLoggedIn);
            return Store.user(row, null);
        });
    }

    public void logout(AsyncCallback<Void> callback) {
        Store.async(callback, () -> {
            if (Store.userId == null) {
                throw new Store.Fault("3023", "Unable to logout: not logged in (session expired, etc.)");
            }
            Store.signIn(null, false);
            return null;
        });
    }

    /**
     * Merges the user's properties into the stored user with its objectId and answers the whole user,
     * with its 'following'.
     */
    public void update(final BackendlessUser user, AsyncCallback<BackendlessUser> callback) {
        Store.async(callback, () -> {
            Map<String, Object> row = Store.row("Users", user.getObjectId());
            Map<String, Object> owner = Store.user("email", user.getEmail());
            if (owner != null && owner != row) {
                throw new Store.Fault("3033", "User already exists.");
            }
            Store.put(row, values(user));
            row.put("updated", new Date());
            return Store.user(row, Collections.singletonList("following"));
        });
    }

    public void findById(final String id, AsyncCallback<BackendlessUser> callback) {
        Store.async(callback, () -> Store.user(Store.row("Users", id), null));
    }

    /**
     * Succeeds (with a null response) for a registered email; the stand-in sends no mail.
     */
    public void restorePassword(final String email, AsyncCallback<Void> callback) {
        Store.async(callback, () -> {
            if (Store.user("email", email) == null) {
                throw new Store.Fault("3020", "Unable to find user with the specified login: " + email);
            }
            return null;
        });
    }

    public void loginWithFacebookSdk(Activity activity, Map<String, String> fieldsMappings, List<String> permissions,
            CallbackManager callbackManager, AsyncCallback<BackendlessUser> callback, boolean stayLoggedIn) {
        // The activity, permissions and callbackManager are ignored here, while the SDK uses them
        // to run the Facebook login screen.
        socialLogin("Facebook", facebookAccount, fieldsMappings, callback, stayLoggedIn);
    }

    public void loginWithGooglePlusSdk(String idToken, String accessToken, Map<String, String> fieldsMappings,
            List<String> permissions, AsyncCallback<BackendlessUser> callback, boolean stayLoggedIn) {
        // The service checks the token with Google: here, with the Google sign-in stand-in's account.
        GoogleSignInAccount google = GoogleSignInAccount.getStandInAccount();
        Map<String, String> account = null;
        if (google != null && google.getIdToken() != null && google.getIdToken().equals(idToken)) {
            account = new HashMap<>();
            account.put("email", google.getEmail());
            account.put("id", google.getId());
            account.put("given_name", google.getGivenName());
            account.put("family_name", google.getFamilyName());
            if (google.getPhotoUrl() != null) {
                account.put("picture", google.getPhotoUrl().toString());
            }
        }
        socialLogin("Google+", account, fieldsMappings, callback, stayLoggedIn);
    }

    /**
     * Signs in the account's user (found by email or by the mapped id), registering it on first use with
     * the account's fields stored under the mapped property names. A first login answers the user with
     * 'updated' null; a later one stores the fields again, which sets 'updated'.
     */
    private void socialLogin(final String network, final Map<String, String> account,
            final Map<String, String> fieldsMappings, AsyncCallback<BackendlessUser> callback, final boolean stayLoggedIn) {
        Store.async(callback, () -> {
            if (account == null) {
                throw new Store.Fault("0", network + " sign-in was cancelled");
            }
            Map<String, Object> values = new HashMap<>();
            for (Map.Entry<String, String> mapping : fieldsMappings.entrySet()) {
                if (account.containsKey(mapping.getKey())) {
                    values.put(mapping.getValue(), account.get(mapping.getKey()));
                }
            }
            Map<String, Object> row = Store.user("email", account.get("email"));
            if (row == null && fieldsMappings.containsKey("id")) {
                row = Store.user(fieldsMappings.get("id"), account.get("id"));
            }
            if (row == null) {
                row = Store.insert("Users", values);
                row.put("ownerId", row.get("objectId"));
            } else {
                Store.put(row, values);
                row.put("updated", new Date());
            }
            Store.signIn((String) row.get("objectId"), stayLoggedIn);
            return Store.user(row, null);
        });
    }

    /** The user's properties, with email and password read through its getters. */
    private static Map<String, Object> values(BackendlessUser user) {
        Map<String, Object> values = new HashMap<>(user.properties);
        values.remove("email");
        values.remove("password");
        if (user.getEmail() != null) {
            values.put("email", user.getEmail());
        }
        if (user.getPassword() != null) {
            values.put("password", user.getPassword());
        }
        return values;
    }
}
