/*
 * Starts a Backendless password restore for the address typed into MainActivity's email field. An
 * empty field shows a Snackbar prompt and sends nothing. Otherwise it puts a new non-cancelable
 * dialog into MainActivity.progressDialog, shows it and sends the request; RestorePasswordCallback
 * hides that dialog and reports the outcome.
 */
package com.quadera.hot.videos.mate;

import android.app.ProgressDialog;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.backendless.Backendless;

class RestorePasswordClickListener implements View.OnClickListener {
    final MainActivity activity;

    RestorePasswordClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String emailid = activity.emailField.getText().toString();
        // Only an empty string is rejected; a value made only of spaces is sent as typed.
        if (emailid.isEmpty()) {
            Snackbar.make(activity.findViewById(android.R.id.content), "Enter email address first", Snackbar.LENGTH_LONG).setAction("CLOSE", new RestorePasswordCancelListener(this)).setActionTextColor(activity.getResources().getColor(R.color.colorAccent)).show();

        } else {
            // RestorePasswordCallback reads activity.progressDialog when the response arrives, so
            // it hides this new dialog.
            activity.progressDialog = new ProgressDialog(activity, R.style.MyTheme);
            activity.progressDialog.setCancelable(false);
            if (!activity.progressDialog.isShowing()) {
                activity.progressDialog.show();
            }
            Backendless.UserService.restorePassword(emailid, new RestorePasswordCallback(this));


        }


    }
}
