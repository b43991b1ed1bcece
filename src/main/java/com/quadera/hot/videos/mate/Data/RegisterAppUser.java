/*
 * Extends BackendlessUser with typed accessors for extra user properties, each stored in the
 * inherited property map under a fixed string key; the email and password overrides only delegate
 * to the parent.
 */
package com.quadera.hot.videos.mate.Data;

import com.backendless.BackendlessUser;

public class RegisterAppUser extends BackendlessUser {

    @Override
    public String getEmail() {
        return super.getEmail();
    }

    @Override
    public void setEmail(String email) {
        super.setEmail(email);
    }

    @Override
    public String getPassword() {
        return super.getPassword();
    }

    /**
     * Each getter casts the stored value to String, so a property holding another type fails with
     * ClassCastException. Each key string must match its setter's exactly, or the values will not
     * be found.
     */
    public String getFb_first_name() {
        return (String) super.getProperty("fb_first_name");
    }

    public void setFb_first_name(String fb_first_name) {
        super.setProperty("fb_first_name",fb_first_name);
    }

    public String getFb_gender() {
        return (String) super.getProperty("fb_gender");
    }

    public void setFb_gender(String fb_gender) {
        super.setProperty("fb_gender",fb_gender);
    }

    public String getFb_last_name() {
        return (String) super.getProperty("fb_last_name");
    }

    public void setFb_last_name(String fb_last_name) {
        super.setProperty("fb_last_name",fb_last_name);
    }

    /**
     * getId uses the custom "id" property key, read and written through the same property map as
     * the others.
     */
    public String getId() {
        return (String) super.getProperty("id");
    }

    public void setId(String id) {
        super.setProperty("id",id);
    }

    public String getPhone() {
        return (String) super.getProperty("phone");
    }

    public void setPhone(String phone) {
        super.setProperty("phone",phone);
    }

    public String getProfile_image() {
        return (String) super.getProperty("profile_image");
    }

    public void setProfile_image(String profile_image) {
        super.setProperty("profile_image",profile_image);
    }

}
