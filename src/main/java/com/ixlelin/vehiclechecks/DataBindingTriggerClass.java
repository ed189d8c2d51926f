/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixlelin.vehiclechecks;

public class DataBindingTriggerClass {
}
