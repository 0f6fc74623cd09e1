/*
 * Closes the stored dialog when its view is clicked. The action value selects a branch, but every
 * branch ends in dismiss() and shows nothing else, so each action value gives the same visible
 * result.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.moviedetails.MovieDetailsActivity;

import home.HomeFragment2;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        // Values other than 0, 1 and 2 fall to the default branch, which also only dismisses.
        switch (action) {
            case 1: {
                int adShowCount = HomeFragment2.adShowCount;
                dialog.dismiss();
                return;
            }
            case 0: {
                int REQUEST_CODE = StreamingetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            }
            case 2:
                dialog.dismiss();
                return;
            default: {
                int REQUEST_CODE = MovieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            }
        }
    }
}
