/*
 * Persists and reads login and region settings in one private SharedPreferences file named by
 * MyPREFERENCES, and each method opens that file afresh from the given Context. The store methods
 * write through an editor and commit synchronously, while the load methods return null when their
 * key is absent. loadUserLoginDetail rebuilds a BackendlessUser from stored JSON with Gson.
 */
package com.quadera.hot.videos.mate.Data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.backendless.BackendlessUser;
import com.google.gson.Gson;

public class SharedPreference {
    public static final String MyPREFERENCES ="YouDailyvideoInsta";
    public static final String USER_ID ="loginuserid";
    public static final String LoggedinUser="LoggedinUser";
    public static final String Account_Type="Type";
    public static final String LOGIN_TYPE="logintype";
    public static final String REGIONCODE="RegionCode";

    /**
     * Puts user id and login type in one editor so they are committed together; commit blocks
     * until written, and its success result is ignored.
     */
    public void storeUserLoginDetail(Context context, String userId,String logintype){

        SharedPreferences mShared=context.getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=mShared.edit();
        editor.putString(USER_ID,userId);
        editor.putString(LOGIN_TYPE,logintype);
        editor.commit();
    }

    public void storeRegionCode(Context context,String regcode){

        SharedPreferences mShared=context.getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=mShared.edit();
        editor.putString(REGIONCODE,regcode);
        editor.commit();
    }

    public String loadUserId(Context context){
        SharedPreferences mShared=context.getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
        // The contains check plus a null default means an absent key yields null rather than an
        // empty string.
        if(mShared.contains(USER_ID)){
            return mShared.getString(USER_ID,null);
        }
        return null;
    }

    public String loadLogintype(Context context){
        SharedPreferences mShared=context.getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
        if(mShared.contains(USER_ID)){
            return mShared.getString(LOGIN_TYPE,null);
        }
        return null;
    }

    public String loadRegcode(Context context){
        SharedPreferences mShared=context.getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
        if(mShared.contains(REGIONCODE)){
            return mShared.getString(REGIONCODE,null);
        }
        return null;
    }

    public BackendlessUser loadUserLoginDetail(Context context){
        SharedPreferences mShared=context.getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
        BackendlessUser backendlessUser=null;
        // Parses only when the key exists, and the stored string must be JSON for a
        // BackendlessUser; otherwise null is returned.
        if(mShared.contains(LoggedinUser)){
            String mstringUser=mShared.getString(LoggedinUser,null);
            backendlessUser=new Gson().fromJson(mstringUser,BackendlessUser.class);
        }
        return backendlessUser;
    }

    public String loadAccountType(Context context){
        SharedPreferences mShared=context.getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
        String AccountType=null;
        if(mShared.contains(Account_Type)){
            // Once the key exists, the empty-string default is not what comes back for a stored
            // value, so the result is null only when the key is absent.
            AccountType=mShared.getString(Account_Type,"");
            Log.e("aaaaaaaa",AccountType);
        }else {
            Log.e("nulllllllllllll","adas");
        }
        return AccountType;
    }

}
