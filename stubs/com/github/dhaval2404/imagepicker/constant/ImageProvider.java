// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker 2.1), which no registry here serves: only the
// members this app uses.
package com.github.dhaval2404.imagepicker.constant;

/** Where the picked image comes from. */
public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
