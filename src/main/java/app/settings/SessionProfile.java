package app.settings;

/** The profile chosen on the profiles screen, kept in SharedPreferences "Preferences". */
public class SessionProfile {

    public String id;
    public String name;
    public String avatar;

    public Integer getId() {
        return id == null || id.isEmpty() ? null : Integer.valueOf(id);
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
