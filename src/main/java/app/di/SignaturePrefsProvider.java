/*
 * Supplies one of two values, chosen by the fixed kind. Kind 0 reads the signing signatures of a
 * fixed package name, logs each one and returns the last as a hex string. Any other kind returns a
 * new AdConfig2 bound to the private "Preferences" file and an editor for it.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import timber.log.Timber;
import app.settings.AdConfig2;

public final class SignaturePrefsProvider implements Provider {
    public final int kind;
    public final Provider contextProvider;
    public final AppModule module;

    public SignaturePrefsProvider(AppModule appModule, Provider sourceProvider, int i) {
        this.kind = i;
        this.module = appModule;
        this.contextProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.module;
        Provider sourceProvider = this.contextProvider;
        // Only 0 is matched; every other value takes the default branch.
        switch (kind) {
            case 0: {
                String string;

                // Step 1: Get the application context.
                Context context = (Application) sourceProvider.get();

                // Step 2: Retrieve signature details.
                appModule.getClass();
                // str stays null if the package is missing or has no signatures. The null check
                // below then throws NullPointerException instead of returning.
                String str = null;
                try {

                    // GET_SIGNATURES returns the signatures array. With several entries, str ends
                    // as the last one, because each pass overwrites it.
                    for (Signature signature : context.getPackageManager().getPackageInfo("com.elvatia", PackageManager.GET_SIGNATURES).signatures) {
                       string = signature.toCharsString();
                       str = signature.toCharsString();
                       Timber.tag("Signature").d("Signature: %s", string);
                    }

                } catch (PackageManager.NameNotFoundException e) {

                   // NameNotFoundException is only printed, so control falls through to the null
                   // check with str still null.
                   e.printStackTrace();
                }

                // Step 3: Check the result.
                Preconditions.checkNotNullFromProvides(str);

                // Step 4: Return the signature string.
                return str;
            }
            default: {
                Context context = (Application) sourceProvider.get();
                appModule.getClass();
                // The preferences and the editor both come from the same "Preferences" file. Edits
                // made through the editor are therefore visible through the preferences once
                // applied or committed.
                SharedPreferences sharedPreferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
                // Both fields are set directly after construction, so AdConfig2 is incomplete
                // until both assignments finish.
                AdConfig2 adConfig = new AdConfig2(0);
                adConfig.preferences = sharedPreferences;
                adConfig.editor = editor;
                return adConfig;
            }
        }
    }
}
