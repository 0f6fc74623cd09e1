package com.elvatia.ui.trailer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11: the trailer preview, opened after the start, loads the film's details from the backend. */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewActivityTest extends StartedAppTest {

    @Test
    public void previewLoadsTheFilm() throws Exception {
        start();
        Media film = new Media();
        film.setId("1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class).putExtra("movie", film);
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, open).setup().get();

        idleUntil(() -> preview.media != null);
        assertEquals("The Quiet Harbor", preview.media.getTitle());
    }
}
