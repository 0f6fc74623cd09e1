// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker 2.1), which no registry here serves: only the
// members this app uses.
package com.github.dhaval2404.imagepicker.listener;

/** Receives a choice, or null when none was made. */
public interface ResultListener<T> {
    void onResult(T t);
}
