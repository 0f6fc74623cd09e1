package com.elvatia.ui.login;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The account forms' input checks: each rule ties a field to a pattern and an error text.
 * validate() marks every field that fails and answers whether all passed; clear() removes the marks.
 */
public final class FormValidator {

    private static final class Rule {
        final TextInputLayout layout;
        final Pattern pattern;
        final String error;

        Rule(TextInputLayout layout, Pattern pattern, String error) {
            this.layout = layout;
            this.pattern = pattern;
            this.error = error;
        }
    }

    public static final Pattern EMAIL = android.util.Patterns.EMAIL_ADDRESS;
    public static final Pattern PASSWORD = Pattern.compile(".{6,}");
    public static final Pattern NOT_EMPTY = Pattern.compile("(?s).*\\S.*");

    private final List<Rule> rules = new ArrayList<>();

    public void addValidation(TextInputLayout layout, Pattern pattern, String error) {
        rules.add(new Rule(layout, pattern, error));
    }

    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            EditText editText = rule.layout.getEditText();
            String text = editText == null ? "" : editText.getText().toString();
            if (!rule.pattern.matcher(text).matches()) {
                rule.layout.setError(rule.error);
                valid = false;
            }
        }
        return valid;
    }

    public void clear() {
        for (Rule rule : rules) {
            rule.layout.setError(null);
        }
    }
}
