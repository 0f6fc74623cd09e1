/*
 * Opens the cast member page with a Cast parsed by Gson and passed as the "cast" extra. It waits
 * for the filmography adapter to fill from the backend, then checks the name and gender header.
 */
package com.elvatia.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.elvatia.StartedAppTest;
import com.elvatia.data.model.credits.Cast;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cast member's page, opened after the start, shows the member and pages their films from the backend. */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsActivityTest extends StartedAppTest {

    @Test
    public void memberPageShowsTheMemberAndTheirFilms() throws Exception {
        start();
        Cast member = new Gson().fromJson("{\"id\":1,\"name\":\"Ada Rivers\",\"department\":\"Acting\",\"gender\":1}", Cast.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CastDetailsActivity.class).putExtra("cast", member);
        CastDetailsActivity page = Robolectric.buildActivity(CastDetailsActivity.class, open).setup().get();

        // The wait is on the adapter count; the header is read after it, and gender 1 in the JSON
        // must show as "Actress".
        idleUntil(() -> page.filmographyAdapter.getItemCount() > 0);
        assertEquals("Ada Rivers", page.binding.nameText.getText().toString());
        assertEquals("Actress", page.binding.genderText.getText().toString());
        assertTrue("films with this member", page.filmographyAdapter.getItemCount() > 0);
    }
}
