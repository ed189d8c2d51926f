/*
 * Declares the member-injection call for a MotDetailsFragment instance.
 */
package com.ixlelin.vehiclechecks.ui.main;

public interface MotDetailsFragment_GeneratedInjector {
  void injectMotDetailsFragment(MotDetailsFragment motDetailsFragment);
}
