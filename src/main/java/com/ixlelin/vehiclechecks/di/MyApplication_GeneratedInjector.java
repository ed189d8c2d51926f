/*
 * Declares the single method a component implements to inject dependencies into a MyApplication.
 */
package com.ixlelin.vehiclechecks.di;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
