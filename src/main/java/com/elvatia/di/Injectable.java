package com.elvatia.di;

/**
 * Marks an activity or fragment that AppInjector injects when it is created (through the
 * DispatchingAndroidInjector of the app's component).
 */
public interface Injectable {
}
