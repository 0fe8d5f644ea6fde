/*
 * Declares a Retrofit endpoint: getData returns a Call that, once executed or enqueued, posts a
 * MainRequest as the body to baholash and parses the reply into a MainResponse.
 */
package com.talneza.app.bojxonaxizmatinibaholash.api;

import com.talneza.app.bojxonaxizmatinibaholash.requests.MainRequest;
import com.talneza.app.bojxonaxizmatinibaholash.responses.MainResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MainAPI {
    final String MAIN_URL = "https://customs.uz/api/v1/";

    @POST("baholash")
    public Call<MainResponse> getData(
            @Body MainRequest mainRequest
    );
}
