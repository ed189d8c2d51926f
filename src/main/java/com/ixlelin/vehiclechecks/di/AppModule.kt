package com.ixlelin.vehiclechecks.di

import android.content.Context
import com.ixlelin.vehiclechecks.api.NetworkRequests
import com.ixlelin.vehiclechecks.utils.PreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun dataStoreManager(@ApplicationContext appContext: Context) = PreferenceManager(appContext)

    @Singleton
    @Named("DVLA")
    @Provides
    fun provideDVLARetrofitService(): NetworkRequests {
        // The trailing slash matters: Retrofit requires a base URL ending in "/" and rejects one
        // without it at build time.
        // The system property "vehiclechecks.dvla.url" points the client at another host.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("vehiclechecks.dvla.url", "https://driver-vehicle-licensing.api.gov.uk/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(NetworkRequests::class.java)
    }

    @Singleton
    @Named("DVSA")
    @Provides
    fun provideDVSAService(): NetworkRequests {
        // Retrofit only accepts this base URL without a trailing slash because it has no path
        // segment.
        // The system property "vehiclechecks.dvsa.url" points the client at another host.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("vehiclechecks.dvsa.url", "https://beta.check-mot.service.gov.uk"))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(NetworkRequests::class.java)
    }
}
