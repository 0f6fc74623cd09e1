/*
 * Click listener with two constructors that each fix their own branch: the first stores index 0
 * with four dialog controls, and the second stores index 1 with what is needed to play a chosen
 * server link. Branch 0 hands the dialog helper its three radio buttons and the int. Branch 1
 * builds a VIEW intent for the selected server's URL aimed at one external player, attaches the
 * title, poster and a header bundle, and falls back to the player's store listing when launching
 * fails. Fields d, f, g and h change meaning with the branch.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.r0_2;

import com.elvatia.data.local.entity.History;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.animes.AnimeServerPresenter;

import java.util.ArrayList;

import app.factory.ServiceFactory;
import app.video.model.ServerItem;

public final class c_2 implements View.OnClickListener {
    public final int b;
    public final Object d;
    public final Object f;
    public final Object g;
    public final KeyEvent.Callback h;
    /**
     * In branch 0, c is the int handed to the helper; in branch 1, it is the position in the
     * server list.
     */
    public final int c;

    public c_2(DialogMaker dialogMaker, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, int i) {
        this.b = 0;
        this.d = dialogMaker;
        this.f = radioButton;
        this.g = radioButton2;
        this.h = radioButton3;
        this.c = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 0:
                RadioButton radioButton = (RadioButton) this.h;
                int i = this.c;
                DialogMaker.m((DialogMaker) this.d, (RadioButton) this.f, (RadioButton) this.g, radioButton, i, view);
                return;
            default:
                Dialog dialog = (Dialog) this.h;
                AnimeServerPresenter animeServerPresenter = (AnimeServerPresenter) this.d;
                Intent intent = new Intent("android.intent.action.VIEW");
                // get(this.c) throws IndexOutOfBoundsException if the position is outside the list
                // captured at construction.
                ServiceFactory.setDataAndPackage(((ServerItem) ((ArrayList) this.f).get(this.c)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
                History history = (History) this.g;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity animeDetailsActivity = animeServerPresenter.parent.outer;
                r0_2.d(animeDetailsActivity.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                // The same bundle goes under both the standard HTTP-headers key and a plain
                // headers key, so a player reading either key receives it.
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    animeDetailsActivity.startActivity(intent);
                    // The dialog is hidden only after a successful launch; on the fallback path it
                    // stays visible.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // The external player is missing, so open its store page instead.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    animeDetailsActivity.startActivity(intent2);
                    return;
                }
        }
    }

    public c_2(AnimeServerPresenter animeServerPresenter, ArrayList arrayList, int i, History history, Dialog dialog) {
        this.b = 1;
        this.d = animeServerPresenter;
        this.f = arrayList;
        this.c = i;
        this.g = history;
        this.h = dialog;
    }
}
