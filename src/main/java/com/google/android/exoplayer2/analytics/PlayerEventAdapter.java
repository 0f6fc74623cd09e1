/*
 * Pairs three callbacks. A task completion is handed to EnhancedIntentService.b. A finished
 * listener-set iteration forwards a player's flagged events to an AnalyticsListener. As an RxJava
 * Action it persists a media entry. target and value change meaning with each callback.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class PlayerEventAdapter implements ListenerSet.IterationFinishedEvent, OnCompleteListener, Action {
    public final Object target;
    public final Object value;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Passes the service, the stored intent and the finished task to EnhancedIntentService.b.
        EnhancedIntentService.b((EnhancedIntentService) this.target, (Intent) this.value, task);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Runs once per listener after an iteration, with the FlagSet of events gathered in it.
        // The collector, the player, that listener and the flags go to CollectorEvents.onEvents.
        CollectorEvents.onEvents((DefaultAnalyticsCollector) this.target, (Player) this.value, (AnalyticsListener) obj, flagSet);
    }

    @Override // actions.ConsumerSource
    public final void run() {
        ((MovieDetailViewModel) this.target).mediaRepository.persistMedia((Media) this.value);
    }

    public PlayerEventAdapter(Object obj, Object obj2) {
        this.target = obj;
        this.value = obj2;
    }
}
