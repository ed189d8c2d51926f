/*
 * Declares the member-injection call for a DetailsFragment instance.
 */
package com.ixlelin.vehiclechecks.ui.main;

public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
