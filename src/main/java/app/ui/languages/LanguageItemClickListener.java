/*
 * Opens a bottom-anchored, full-screen dialog of movies for the clicked language. The click writes
 * the language id into the outer adapter's shared live data. A switch map turns each id into a
 * live paged list through a mapper. An observer tied to the activity's lifecycle then pushes each
 * list into the dialog's grid, and dismissing the dialog detaches that observer.
 */
package app.ui.languages;

import app.ui.actions.CallbackAdapter;
import app.ui.listeners.DismissDialogClickListener;
import app.misc.MultiTypeHandler;
import app.ui.dialogs.DialogFactory;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.model.languages.Languages;
import com.elvatia.ui.base.BaseActivity;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguagesAdapter.LanguageViewHolder holder;
    public final String title;
    public final Languages languages;

    public LanguageItemClickListener(LanguagesAdapter.LanguageViewHolder holder, String title, Languages languages) {
        this.holder = holder;
        this.title = title;
        this.languages = languages;
    }

    @Override
    public final void onClick(View view) {
        LanguagesAdapter.LanguageViewHolder viewHolder = holder;
        LanguagesAdapter adapter;
        Dialog dialog = new Dialog((adapter = viewHolder.outer).context);
        WindowManager.LayoutParams params = MultiTypeHandler.createColoredLayoutParams(DialogFactory.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
        CallbackAdapter.copyWindowAttributes(dialog, params);
        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen and
        // is anchored at the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(this.title);
        MutableLiveData<String> counter = adapter.counterLiveData;
        // The id is set before observing, so the new observer receives this id's list once the
        // activity is active. The live data is shared by the adapter, so every row writes the same
        // instance.
        counter.setValue(String.valueOf(languages.getId()));
        // Each click adds a new observer on the activity's lifecycle; it is removed when this
        // dialog is dismissed.
        final BaseActivity owner = (BaseActivity) adapter.context;
        final LiveData movies = Transformations.switchMap(counter, new LanguageMoviesMapper(adapter));
        movies.observe(owner, new GenreMoviesObserver(viewHolder, recyclerView));
        // Each click builds its own switch-mapped live data, so removing all its observers for the
        // activity drops only this dialog's observer.
        dialog.setOnDismissListener(d -> movies.removeObservers(owner));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
