package com.ixlelin.vehiclechecks.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the CarDatabase through the module; the singleton scope of the
 * binding, not this factory, keeps one database for the app.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<CarDatabase> {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CarDatabase get() {
        // Each get() builds a new database. The one-per-app rule only holds through the scoped
        // binding that wraps this factory.
        return provideDatabase(this.module, this.contextProvider.get());
    }

    public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
    }

    public static CarDatabase provideDatabase(DatabaseModule instance, Context context) {
        // A @Provides method may not return null, so a null from the module fails here with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
    }
}
