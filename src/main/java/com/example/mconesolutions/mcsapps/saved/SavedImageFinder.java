package com.example.mconesolutions.mcsapps.saved;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * Finds the images saved by the page reader. The saved-images folder is defined here only.
 */
public class SavedImageFinder {

    /**
     * The app's own pictures folder on external storage; it may not exist yet.
     */
    public static File getSavedImageFolder(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable. Files in this
        // folder are removed with the app.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Absolute paths of the image files in the saved-images folder; empty when there are none
     * or the folder does not exist yet.
     */
    public ArrayList<String> getSavedImagePaths(Context context) {
        ArrayList<String> paths = new ArrayList<String>();
        File folder = getSavedImageFolder(context);
        // A null folder and a null listing both end in an empty list. listFiles gives null for a
        // missing folder or when listing fails.
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return paths;
        }
        for (File file : files) {
            // Lower-casing makes "PAGE1.PNG" count as well.
            String name = file.getName().toLowerCase();
            // isFile leaves out folders named like images. The order follows listFiles, which Java
            // does not sort.
            if (file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"))) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
