package com.elvatia.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.StartedAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J14: the one subtitle part reached from the start without the player's licence check: the settings'
 * default subtitle language, picked from the backend's languages and kept for the player's auto subtitles.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleLanguageTest extends StartedAppTest {

    @Test
    public void defaultSubtitleLanguageIsPickedFromTheBackendsLanguagesAndKept() throws Exception {
        start();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        settings.binding.subtitleLanguageButton.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("a language list opens", shown instanceof AlertDialog && shown.isShowing());
        ListView languages = ((AlertDialog) shown).getListView();
        assertEquals("the backend's second language", "Español", languages.getAdapter().getItem(1).toString());

        languages.performItemClick(languages.getAdapter().getView(1, null, languages), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("kept where the player reads it", "Español", RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("subs_default_lang", null));
        assertTrue("and shown", settings.binding.defaultLangText.getText().toString().contains("Español"));
    }
}
