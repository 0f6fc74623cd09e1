/*
 * Builds the first-launch screen. After injection it inflates the bound layout and fills a
 * vertical RecyclerView from the languages_array resource through LanguageAdapter. It hands that
 * adapter the activity, the preferences editor and a map from language code to display name. In a
 * right-to-left layout it re-centres the continue button, and in every case the button's click
 * goes to DialogActionClickListener with position 0.
 */
package com.elvatia.ui.splash;

import app.ui.actions.DialogActionClickListener;
import app.ui.actions.LanguageAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatia.R;
import com.elvatia.di.Injectable;

import databinding.ActivityFirstlaunchBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.settings.AppSettings;
import dagger.android.AndroidInjection;

public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {

    public ActivityFirstlaunchBinding binding;
    public static final int DEFAULT_POSITION = 0;
    public List<String> languages;
    public LanguageAdapter languageAdapter;
    public AppSettings viewModel;
    public SharedPreferences.Editor prefsEditor;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so any members the injector sets are in place
        // before the layout and the adapter are wired.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ActivityFirstlaunchBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_firstlaunch);

        // Arrays.asList gives a fixed-size list backed by the resource array, and the adapter
        // receives this same list, so adding or removing entries through it would throw.
        languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));

        binding.languagesList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        binding.languagesList.setLayoutManager(layoutManager);
        binding.languagesList.setAdapter(languageAdapter);
        // These fields are assigned after setAdapter, so the notifyDataSetChanged call below is
        // what makes the list read them.
        languageAdapter.languages = this.languages;
        languageAdapter.context = this;
        languageAdapter.prefsEditor = prefsEditor;
        languageAdapter.languageNames = new HashMap<>();
        // Keys use resource-qualifier style codes, so regional variants such as "es-rMX" and
        // "pt-rBR" get labels of their own; a code missing from the map has no entry here.
        languageAdapter.languageNames.put("en", "English");
        languageAdapter.languageNames.put("fr", "French");
        languageAdapter.languageNames.put("ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629");
        languageAdapter.languageNames.put("es", "Espa\u00f1ol");
        languageAdapter.languageNames.put("es-rMX", "Espa\u00f1ol Latino");
        languageAdapter.languageNames.put("pt", "Portuguese");
        languageAdapter.languageNames.put("pt-rBR", "Portugu\u00e9s Brasile\u00f1o");
        languageAdapter.languageNames.put("tr", "T\u00fcrk\u00e7e");
        languageAdapter.languageNames.put("sr", "Serbian");
        languageAdapter.notifyDataSetChanged();

        //Check current layout direction, apply Right-To-Left constraints to the button if needed.
        int currentOrientation = getResources().getConfiguration().getLayoutDirection();
        // 1 is View.LAYOUT_DIRECTION_RTL; in a left-to-right layout the constraints from the XML
        // stay as they are.
        if (1 == currentOrientation) {
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning copies the layout's current constraints, so applyTo changes only the
            // button's end anchor and bias.
            constraintSet.clone(binding.rootLayout);
            int topMargin = binding.continueButton.getId();
            constraintSet.connect(topMargin, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            // With its end now tied to the parent end, a bias of 0.5 centres the button between
            // its two anchors.
            constraintSet.setHorizontalBias(binding.continueButton.getId(), 0.5f);
            constraintSet.applyTo(binding.rootLayout);
            binding.continueButton.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        binding.continueButton.setOnClickListener(new DialogActionClickListener(this, DEFAULT_POSITION));
    }
}
