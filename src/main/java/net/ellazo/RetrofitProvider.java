/*
 * Lazily builds a Retrofit instance on AppConstants.BASE_URL with a Gson converter and returns it
 * on later calls.
 */
package net.ellazo;

import app.dispatch.AppConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProvider {
    public static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        // The build runs only while the public field is null, so assigning null to it forces a
        // rebuild on the next call.
        if(retrofit==null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConstants.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
