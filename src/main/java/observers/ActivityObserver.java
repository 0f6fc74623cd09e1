package observers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvatia.R;
import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.ui.profile.EditProfileActivity;

import app.data.Resource;

/**
 * Kind 3: the answer to the edit-profile screen's save. A success stores the updated account in
 * the session and closes the screen; a refusal shows the error and gives the save button back.
 */
public final class ActivityObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ActivityObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        EditProfileActivity activity = (EditProfileActivity) this.target;
        Resource<UserAuthInfo> resource = (Resource<UserAuthInfo>) value;
        activity.binding.progressBar.setVisibility(android.view.View.GONE);
        activity.binding.saveButton.setVisibility(android.view.View.VISIBLE);
        if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
            activity.sessionManager.setUserInfo(resource.data);
            Toast.makeText(activity, R.string.profile_updated, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
        }
    }
}
