/*
 * Declares the member-injection call for a RegScreenFragment instance.
 */
package com.ixlelin.vehiclechecks.ui.main;

public interface RegScreenFragment_GeneratedInjector {
  void injectRegScreenFragment(RegScreenFragment regScreenFragment);
}
