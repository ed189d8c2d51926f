/*
 * Declares a single method that injects dependencies into a given MainActivity.
 */
package com.ixlelin.vehiclechecks;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
