package com.elvatia.ui.downloadmanager.ui.filemanager;

/**
 * What the file manager dialog is asked to pick: a file to open (showMode 0), a folder (1) or a
 * file to create (2), starting at path; fileName is the suggested name when creating and mimeType
 * filters what can be picked (null = any).
 */
public class FileManagerConfig implements java.io.Serializable {
    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;
    public static final int SAVE_FILE_MODE = 2;

    public String path;
    public String fileName;
    public String mimeType;
    public int showMode;

    public FileManagerConfig(String path, int showMode) {
        this.path = path;
        this.showMode = showMode;
    }
}
