package app.settings;

import java.util.ArrayList;
import java.util.List;

/** Entries the app logged about its data (kept with the settings as a JSON array of text). */
public class DataLogs {

    private final List<String> entries;

    public DataLogs(List<String> entries) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public List<String> getEntries() {
        return entries;
    }
}
