/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ixlelin.vehiclechecks.di;

class MyApplication_ComponentTreeDeps {
}
