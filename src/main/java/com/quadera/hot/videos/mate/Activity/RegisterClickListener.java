/*
 * Save handler for the profile edit screen. It reads the first and last name and checks them and
 * the gender choice in that order, stopping at the first missing one with a Snackbar. When all are
 * present, it shows a non-cancelable progress dialog and fills a new RegisterAppUser on the
 * activity. It then either uploads the changed image, whose callback continues to
 * updateUserProfile with the new URL, or calls updateUserProfile directly with the existing
 * imageUrl.
 */
package com.quadera.hot.videos.mate.Activity;

import android.app.ProgressDialog;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.RadioButton;

import com.quadera.hot.videos.mate.Data.RegisterAppUser;
import com.quadera.hot.videos.mate.R;

class RegisterClickListener implements View.OnClickListener {
    final EditActivity activity;

    RegisterClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View v) {
        // The names are copied to the activity fields before validation, so they hold the latest
        // text even when validation fails.
        this.activity.firstName = this.activity.nameEdit.getText().toString();
        this.activity.lastName = this.activity.lastNameEdit.getText().toString();
        // Only zero characters counts as empty, so a name made of spaces is accepted.
        if (this.activity.firstName.isEmpty()) {
            Snackbar.make(this.activity.findViewById(android.R.id.content), "Firstname required", Snackbar.LENGTH_LONG).setAction("OK", new FirstNameErrorListener(this)).setActionTextColor(this.activity.getResources().getColor(R.color.colorAccent)).show();
        } else if (this.activity.lastName.isEmpty()) {
            Snackbar.make(this.activity.findViewById(android.R.id.content), "Lastname required", Snackbar.LENGTH_LONG).setAction("OK", new LastNameErrorListener(this)).setActionTextColor(this.activity.getResources().getColor(R.color.colorAccent)).show();
        } else {
            int selectedId = this.activity.genderGroup.getCheckedRadioButtonId();
            // getCheckedRadioButtonId returns -1 when no button is checked, so a positive id means
            // some gender was chosen.
            if (selectedId > 0) {
                this.activity.gender = ((RadioButton) this.activity.findViewById(selectedId)).getText().toString();
                // A new dialog is created on each valid submit, so the isShowing test below sees a
                // dialog that has not been shown yet.
                this.activity.progressDialog = new ProgressDialog(this.activity, R.style.MyTheme);
                this.activity.progressDialog.setCancelable(false);
                if (!this.activity.progressDialog.isShowing()) {
                    this.activity.progressDialog.show();
                }
                this.activity.registerUser = new RegisterAppUser();
                if (this.activity.firstName != null) {
                    this.activity.registerUser.setFb_first_name(this.activity.firstName);
                }
                if (this.activity.gender != null) {
                    this.activity.registerUser.setFb_gender(this.activity.gender);
                }
                if (this.activity.lastName != null) {
                    this.activity.registerUser.setFb_last_name(this.activity.lastName);
                }
                // imageChanged picks the path: either upload first and let
                // ProfileImageUploadCallback call updateUserProfile, or update at once with the
                // current URL.
                if (this.activity.imageChanged) {
                    this.activity.uploadProfileImage(this.activity.imageFileName);
                    return;
                } else {
                    this.activity.updateUserProfile(this.activity.imageUrl);
                    return;
                }
            }
            // Reached only when no gender is checked, because both branches above return.
            Snackbar.make(this.activity.findViewById(android.R.id.content), "Gender field required", Snackbar.LENGTH_LONG).setAction("OK", new GenderErrorListener(this)).setActionTextColor(this.activity.getResources().getColor(R.color.colorAccent)).show();
        }
    }
}
