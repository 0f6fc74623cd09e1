package app.storage;

/** Makes a text usable as a file name: characters file systems refuse become '_'. */
public final class FileNameSanitizer {

    public String sanitize(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
    }
}
