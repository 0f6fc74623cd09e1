/*
 * Adapts a type code and two stored objects to five callback types. It reports audio attributes or
 * metadata to an AnalyticsListener, saves a media entry, wraps a Sentry scope transaction, tests a
 * rate-limit counter and handles a bookmark popup menu. target and value change meaning with each
 * callback, and only invoke reads type, so an instance serves just the role its constructor
 * arguments fit.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.elvatia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import io.reactivex.rxjava3.functions.Predicate;

import app.ui.browser.BrowserBookmarksActivity;
import app.ui.browser.BrowserBookmarksAdapter;
import bookmarks.EditBookmarkActivity;

import io.sentry.android.core.internal.gestures.c_2;
import io.sentry.ITransaction;

import java.util.Collections;
import java.util.regex.Pattern;

import episodelist.EpisodeListAdapter;

import androidx.appcompat.widget.PopupMenu;

import io.reactivex.rxjava3.functions.Action;

import text.TextHelper;

public final class MultiEventAdapter implements ListenerSet.Event, Predicate, PopupMenu.OnMenuItemClickListener, io.sentry.ScopeCallback, Action {
    /**
     * Picks the AnalyticsListener callback in invoke: 0 reports audio attributes, and any other
     * value, such as 1 or -1, reports metadata.
     */
    public final int type;
    public final Object target;
    public final Object value;

    /**
     * Saves the stored media directly through the media DAO reached from the callback's captured
     * holder.
     */
    @Override // actions.ConsumerSource
    public final void run() {
        ((EpisodeListAdapter.EpisodeHolder.MediaCallback) this.target).captured.outer.repository.mediaDao.save((Media) this.value);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.target, (AudioAttributes) this.value);
                return;
            default:
                ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) this.target, (Metadata) this.value);
                return;
        }
    }

    /**
     * Hands the scope's withTransaction a c_2 built from the gesture listener, this scope and the
     * stored transaction.
     */
    @Override // io.sentry.a2_2
    public final void run(io.sentry.IScope scope) {
        io.sentry.android.core.internal.gestures.SentryGestureListener gestureListener = (io.sentry.android.core.internal.gestures.SentryGestureListener) this.target;
        scope.withTransaction(new c_2(gestureListener, scope, (ITransaction) this.value));
    }

    @Override // functions.TestCondition
    public final boolean test(Object obj) {
        RateLimitProto.RateLimit rateLimit = RateLimiterClient.d;
        // True unless the client's b.a() minus the counter's start time epoch exceeds the rate
        // limit's d(). For example, 500 minus 100 is 400, and against 300 that gives false;
        // against 400 it gives true, since equal is allowed.
        return !(((RateLimiterClient) this.target).b.a() - ((RateLimitProto.Counter) obj).getStartTimeEpoch() > ((RateLimit) this.value).d());
    }

    public MultiEventAdapter(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override // popup.MenuPopup.CastMenuCallback
    public final boolean onMenuItemClick(MenuItem menuItem) {
        BrowserBookmarksAdapter.Listener listener = (BrowserBookmarksAdapter.Listener) this.target;
        // A null listener turns the click into a no-op that still reports the click as handled.
        if (listener != null) {
            int itemId = menuItem.getItemId();
            // The listener must be a BrowserBookmarksActivity, or this cast throws.
            BrowserBookmarksActivity activity = (BrowserBookmarksActivity) listener;
            BrowserBookmark bookmark = (BrowserBookmarkItem) this.value;
            if (itemId == R.id.edit_bookmark_menu) {
                Intent intent = new Intent(activity, EditBookmarkActivity.class);
                // The bookmark goes in the bookmark extra, and the edit screen is started through
                // the activity's editLauncher.
                intent.putExtra("bookmark", bookmark);
                activity.editLauncher.launch(intent, null);
            } else if (itemId == R.id.delete_bookmark_menu) {
                // Deletion uses the activity's list-based method with a one-element list.
                activity.deleteBookmarks(Collections.singletonList(bookmark));
            } else if (itemId == R.id.share_bookmark_menu) {
                String url = bookmark.url;
                Pattern pattern = TextHelper.pattern;
                // Shares the URL as plain text, with subject url, through a system chooser titled
                // by the share_via string.
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", "url");
                intent2.putExtra("android.intent.extra.TEXT", url);
                activity.startActivity(Intent.createChooser(intent2, activity.getString(R.string.share_via)));
            }
        }
        // Every click is consumed, including unknown ids and a null listener.
        return true;
    }
}
