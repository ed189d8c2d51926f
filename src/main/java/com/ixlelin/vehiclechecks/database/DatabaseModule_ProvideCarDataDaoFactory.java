/*
 * Supplies a CarDao to the dependency graph by taking a CarDatabase from its provider and passing
 * it to DatabaseModule.provideCarDataDao.
 */
package com.ixlelin.vehiclechecks.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCarDataDaoFactory implements Factory<CarDao> {
    private final Provider<CarDatabase> carDataBaseProvider;
    private final DatabaseModule module;

    public DatabaseModule_ProvideCarDataDaoFactory(DatabaseModule module, Provider<CarDatabase> carDataBaseProvider) {
        this.module = module;
        this.carDataBaseProvider = carDataBaseProvider;
    }

    @Override
    public CarDao get() {
        // The database is fetched from the provider on each call; whether that gives a shared
        // instance depends on how the provider is scoped.
        return provideCarDataDao(this.module, this.carDataBaseProvider.get());
    }

    public static DatabaseModule_ProvideCarDataDaoFactory create(DatabaseModule module, Provider<CarDatabase> carDataBaseProvider) {
        return new DatabaseModule_ProvideCarDataDaoFactory(module, carDataBaseProvider);
    }

    public static CarDao provideCarDataDao(DatabaseModule instance, CarDatabase carDataBase) {
        // Throws when the module method returns null, so a null DAO never reaches an injection
        // site.
        return Preconditions.checkNotNullFromProvides(instance.provideCarDataDao(carDataBase));
    }
}
