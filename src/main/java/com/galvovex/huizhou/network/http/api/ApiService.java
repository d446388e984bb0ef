/*
 * Declares one generic form-encoded POST whose reply body comes back as a String.
 */
package com.galvovex.huizhou.network.http.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Tag;
import retrofit2.http.Url;

/**
 * A relative url resolves against ApiFactory's base URL. A null fields map, or a null value in it,
 * makes Retrofit throw.
 */
public interface ApiService {
    /**
     * Form POST of fields to url; params, the fields as text, is kept as the request's tag.
     */
    @FormUrlEncoded
    @POST
    Call<String> post(@Tag String params, @Url String url, @FieldMap Map<String, String> fields,
                      @Header("appInfo") String appInfo);
}
