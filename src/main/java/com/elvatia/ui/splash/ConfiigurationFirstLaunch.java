package com.elvatia.ui.splash;

import app.ui.actions.DialogActionClickListener;
import actions.LanguageAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.d_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatia.R;
import com.elvatia.di.Injectable;

import databinding.ActivityFirstlaunchBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import settings.AppSettings;

/**
 * First-launch screen that lists the languages from the languages_array resource and places the
 * continue button for right-to-left layouts.
 */
public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {

    public ActivityFirstlaunchBinding binding;
    private static final int DEFAULT_POSITION = 0;
    public List<String> languages;
    public LanguageAdapter languageAdapter;
    public AppSettings viewModel;
    public SharedPreferences.Editor prefsEditor;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        com.ibm.icu.impl.e_2.i(this);
        super.onCreate(savedInstanceState);
        binding = (ActivityFirstlaunchBinding) androidx.databinding.g_2.c(R.layout.activity_firstlaunch, this);

        // Arrays.asList gives a fixed-size list backed by the array, so adding to or removing from
        // it throws.
        languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));

        // The list's own size does not depend on how many languages there are.
        binding.languagesList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        binding.languagesList.setLayoutManager(layoutManager);
        binding.languagesList.setAdapter(languageAdapter);
        // The adapter shares this same list instance rather than a copy.
        languageAdapter.languages = this.languages;
        languageAdapter.activity = this;
        languageAdapter.editor = prefsEditor;
        // Keys use the same shape as resource qualifiers, like "pt-rBR". A language code with no
        // entry here gets no display name from this map.
        languageAdapter.languageNames = new HashMap<>();
        languageAdapter.languageNames.put("en", "English");
        languageAdapter.languageNames.put("fr", "French");
        languageAdapter.languageNames.put("ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629");
        languageAdapter.languageNames.put("es", "Espa\u00f1ol");
        languageAdapter.languageNames.put("es-rMX", "Espa\u00f1ol Latino");
        languageAdapter.languageNames.put("pt", "Portuguese");
        languageAdapter.languageNames.put("pt-rBR", "Portugu\u00e9s Brasile\u00f1o");
        languageAdapter.languageNames.put("tr", "T\u00fcrk\u00e7e");
        languageAdapter.languageNames.put("sr", "Serbian");
        // The names are filled in after setAdapter, so any rows already bound are refreshed to
        // pick them up.
        languageAdapter.notifyDataSetChanged();

        //Check current layout direction, apply Right-To-Left constraints to the button if needed.
        int currentOrientation = getResources().getConfiguration().getLayoutDirection();
        // A value of 1 is View.LAYOUT_DIRECTION_RTL. In left-to-right layouts the button keeps its
        // XML constraints.
        if (1 == currentOrientation) {
            d_2 constraintSet = new d_2();
            constraintSet.e(binding.rootLayout);
            int topMargin = binding.continueButton.getId();
            // Create an entry for the button's view id first, so the lookup below finds one.
            if (!constraintSet.e.containsKey(topMargin)) {
                constraintSet.e.put(topMargin, new d_2.a_2());
            }
            d_2.a_2 constraint = constraintSet.e.get(topMargin);
            if (constraint != null) {
                d_2.b_2 propertiesConstraint = constraint.e;
                propertiesConstraint.w = 0;
                propertiesConstraint.v = -1;
                propertiesConstraint.K = 0;
            }
            constraintSet.h(binding.continueButton.getId()).e.x = 0.5f;
            constraintSet.b(binding.rootLayout);
            // Text direction is set apart from the constraints, so labels read right to left as
            // well.
            binding.continueButton.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        binding.continueButton.setOnClickListener(new DialogActionClickListener(this, DEFAULT_POSITION));
    }
}
