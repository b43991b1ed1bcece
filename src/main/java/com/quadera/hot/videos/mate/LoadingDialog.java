/*
 * ProgressDialog that shows the view_custom_progress_dialog layout in place of the standard one.
 * create() builds one with the MyTheme style that is indeterminate and not cancelable, so Back
 * presses cannot dismiss it; callers still show and hide it themselves.
 */
package com.quadera.hot.videos.mate;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

public class LoadingDialog extends ProgressDialog {

    public static ProgressDialog create(Context context) {
        ProgressDialog dialog = new LoadingDialog(context, R.style.MyTheme);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return dialog;
    }

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the custom layout replaces the content ProgressDialog
        // set up.
        setContentView(R.layout.view_custom_progress_dialog);
    }

}
