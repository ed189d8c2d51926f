package androidx.hilt.lifecycle;

import dagger.Module;

/**
 * Stand-in for the modules of the same name in an early androidx.hilt release, which no registry
 * here serves. MyApplication_HiltComponents installs them in its activity and fragment components;
 * the view models reach the screens through Hilt's own HiltViewModelFactory, so they bind nothing.
 */
public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  @Module
  public abstract static class ActivityModule {
    private ActivityModule() {
    }
  }

  @Module
  public abstract static class FragmentModule {
    private FragmentModule() {
    }
  }
}
