/*
 * Builds a Retrofit implementation of a service interface on top of the shared NetworkClient
 * stack.
 */
package com.galvovex.huizhou.network.http.api;

import com.galvovex.huizhou.network.http.client.NetworkClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiFactory {
    public static <T> T create(Class<T> service) {
        // Each call builds a new Retrofit. The scalars converter turns reply bodies into String,
        // and callbacks run on the main thread through MAIN_THREAD.
        return new Retrofit.Builder()
                .baseUrl("https://h5cms.api-host.example/")
                .client(NetworkClient.CLIENT)
                .callbackExecutor(NetworkClient.MAIN_THREAD)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(service);
    }
}
