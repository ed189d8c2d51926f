/*
 * Declares the member-injection call for a SavedCarsFragment instance.
 */
package com.ixlelin.vehiclechecks.ui.main;

public interface SavedCarsFragment_GeneratedInjector {
  void injectSavedCarsFragment(SavedCarsFragment savedCarsFragment);
}
