package forms;

import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen whose form is sent by its submit button: DialogActionClickListener mode 3 clicks that
 * button for it. No screen of this slice extends it yet (no caller builds mode 3).
 */
public abstract class FormScreen extends AppCompatActivity {

    public FormViews binding;

    /** The form's views that others use. */
    public static class FormViews {
        public Button submitButton;
    }
}
