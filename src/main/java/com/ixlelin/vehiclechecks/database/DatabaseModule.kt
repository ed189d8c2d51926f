package com.ixlelin.vehiclechecks.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * This is the file name on disk. Changing it opens a new, empty database and leaves the old file
 * in place.
 */
private const val DATABASE_NAME = "car_database"

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * One database for the whole app. A schema change without a migration drops the saved
     * vehicles rather than failing to open.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): CarDatabase =
        Room.databaseBuilder(context, CarDatabase::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Unscoped: each injection asks the singleton database for its DAO.
     */
    @Provides
    fun provideCarDataDao(carDataBase: CarDatabase): CarDao = carDataBase.carDao()
}
