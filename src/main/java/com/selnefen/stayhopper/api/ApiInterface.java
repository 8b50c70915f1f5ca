/*
 * Declares the app's HTTP endpoints as Retrofit methods, each returning a Call that runs only when
 * executed or enqueued. Paths are relative to the base URL of the Retrofit instance that builds
 * the interface. Form-encoded methods send their @Field values as an
 * application/x-www-form-urlencoded body, and multipart methods send named parts. GET methods
 * carry their arguments in the query string. Authenticated calls take the token as an argument and
 * send it verbatim as the Authorization header. Plain JsonObject responses are left to the caller
 * to read, while typed responses are converted into the model classes.
 */
package com.selnefen.stayhopper.api;

import com.google.gson.JsonObject;
import com.selnefen.stayhopper.api.bookings.BookingModel;
import com.selnefen.stayhopper.api.home_data.HomeDataModel;
import com.selnefen.stayhopper.api.hotels.FilterResponse;
import com.selnefen.stayhopper.api.hotels.HotelData;
import com.selnefen.stayhopper.api.hotels.HotelResponseModel;
import com.selnefen.stayhopper.api.single_property.SingleProperty;
import com.selnefen.stayhopper.pojo.CountryCode;
import com.selnefen.stayhopper.pojo.UpdateHolder;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("termsAndConditions")
    Call<JsonObject> getTermsAndConditions();

    @GET("general/ratings_and_services")
    Call<JsonObject> getRatingsAndFacilities();


    @GET("ratings")
    Call<JsonObject> getRating();


    /**
     * Posts email, subject and message as three form fields.
     */
    @FormUrlEncoded
    @POST("contactus")
    Call<JsonObject> contactUs(@Field("email") String email, @Field("subject") String subject, @Field("message") String message);

    @GET("faq")
    Call<JsonObject> getFaq();

    /**
     * The fixed query string stays part of the path, and the response is converted into a list of
     * CountryCode.
     */
    @GET("all?fields=name;capital;callingCodes")
    Call<List<CountryCode>> getCountries();

    @GET("app-version")
    Call<UpdateHolder> getAppVersion();

    /**
     * Retrofit leaves a null query value out of the URL, so a null unit simply omits the units
     * parameter.
     */
    @GET("weather")
    Call<JsonObject> getWeather(@Query("lat")String latitude, @Query("lon") String longitude, @Query("appid")String apikey, @Query("units") String unit);

    /**
     * Posts the user_id with the token in the header; logoutUser below is a separate GET that
     * sends only the header.
     */
    @FormUrlEncoded
    @POST("users/authorized")
    Call<JsonObject> logout(@Header("Authorization") String token, @Field("user_id") String userId);

    /**
     * The type value is sent as the type query parameter.
     */
    @GET("users/bookings")
    Call<BookingModel> bookingHistory(@Header("Authorization") String token,
                                      @Query("type") String type);

    @GET("bookings/booking_det")
    Call<JsonObject> getBookingDetails(@Query("book_id") String bookId);


    /**
     * Each rooms entry becomes its own form field named by its key, and Retrofit rejects a null
     * key or value with IllegalArgumentException. Numbers are sent as text, so a totalAmount of
     * 12.5f becomes "12.5".
     */
    @FormUrlEncoded
    @POST("bookings")
    Call<JsonObject> bookingProperty(
            @Field("user")String user,
            @Field("property")String property,
            @FieldMap Map<String, Integer> rooms,
            @Field("no_of_adults")int adultCount,
            @Field("no_of_children")int childCount,
            @Field("selected_hours")String selectedHours,
            @Field("checkin_time")String checkIn_TimeDate,
            @Field("checkin_date")String checkIn_date,
            @Field("discount")int discountInPound,
            @Field("total_amt")float totalAmount,
            @Field("payment_amt")float amountPayable,
            @Field("trip_type")String trip_type,
            @Field("title")String title,
            @Field("first_name")String firstName,
            @Field("last_name")String lastName,
            @Field("nationality")String nationality,
            @Field("city")String city,
            @Field("mobile")String mobile,
            @Field("email")String email,
            @Field("extra_slots")int extra_slots,
            @Field("promocode")String promoCode
    );



    /**
     * Posts the user and the promo code as two form fields.
     */
    @FormUrlEncoded
    @POST("bookings/checkpromo")
    Call<JsonObject> checkPromoCode(
            @Field("user")String user,
            @Field("promocode")String promoCode
    );
    /**
     * All eight arguments go into the query string, and the int adult count is sent as its decimal
     * text.
     */
    @GET("properties/single")
    Call<SingleProperty> getSingleProperty(@Query("user_id")
    String user_id,
                                           @Query("location")
    String location,
                                           @Query("selected_hours")
    String selected_hours,
                                           @Query("checkin_time")
    String checkin_time_date,
                                           @Query("checkin_date")
    String checkin_date,
                                           @Query("number_rooms")
    String number_of_rooms,
                                           @Query("property")
    String location_id,
                                           @Query("number_adults")
    int number_of_adult);

    /**
     * {id} is replaced by the URL-encoded user id, and the POST carries no fields.
     */
    @POST("favourites/{id}")
    Call<HotelData> getFavourites(@Path("id") String user_id);

    /**
     * Filter arguments passed as null are dropped from the query string, so callers can leave any
     * filter unset.
     */
    @GET("properties/search/near")
    Call<HotelData> getNearBy(@Query("location") String location,
                              @Query("checkin_time") String checkin_time_date,
                              @Query("service") String service,
                              @Query("sort_rating") String sort_rating,
                              @Query("price") String price,
                              @Query("filter_rating") String filter_rating);

    /**
     * Multipart overload of the same path: each map entry becomes a part named by its key,
     * followed by every part in the list in order.
     */
    @Multipart
    @POST("bookings")
    Call<JsonObject> bookingProperty(
            @PartMap Map<String, RequestBody> bookData,
            @Part List<MultipartBody.Part> imageList);

    /**
     * Sends camelCase form names for the search criteria and snake_case names for sort_rating.
     */
    @FormUrlEncoded
    @POST("properties/search")
    Call<HotelData> searchProperties(
            @Field("location") String user,
            @Field("selected_hours") String selected_hour,
            @Field("checkinDate") String checkInDate,
            @Field("checkinTime") String checkInTime,
            @Field("numberRooms") int numberRooms,
            @Field("numberAdults") int numberAdults,
            @Field("numberChildren") int numberChildren,
            @Field("city") String cityName,
            @Field("rating") String rating,
            @Field("price") String price,
            @Field("service") String service,
            @Field("sort_rating") String sort_rating);


    /**
     * Registration sends profile data and device type but no password field.
     */
    @FormUrlEncoded
    @POST("users")
    Call<JsonObject> registerUser(@Field("name") String name,
                                  @Field("email") String email,
                                  @Field("mobile") String mobile,
                                  @Field("dateOfBirth") String dob,
                                  @Field("country") String country,
                                  @Field("gender") String gender,
                                  @Field("device_type") String device_type);

    /**
     * Posts the credentials as username and password; loginNew below uses another path and sends
     * the address as email.
     */
    @FormUrlEncoded
    @POST("users/checklogin")
    Call<JsonObject> login(@Field("username") String email,
                           @Field("password") String password);

    /**
     * Posts only an email field; forgotPassword uses another path with the same single field.
     */
    @FormUrlEncoded
    @POST("users/reset-password")
    Call<JsonObject> resetPassword(@Field("email") String email);

    /**
     * Returns a typed HomeDataModel for a location and check-in time.
     */
    @GET("main/home")
    Call<HomeDataModel> getHomeData(@Query(value="location") String location,@Query(value="checkin_time") String checkin_time_date);

    @GET("properties/popular")
    Call<HotelData> getPopularProperties(@Query(value="location") String location);

    @GET("properties/cities")
    Call<JsonObject> getPopularCities(@Query(value="location") String location);

    /**
     * The count, new and read calls all key on ids, and the read call posts its id as a form
     * field.
     */
    @GET("notifications/notification_count")
    Call<JsonObject> getNotificationsCount(@Query("user_id") String userId);

    @GET("notifications/new")
    Call<JsonObject> getNotificationsNew(@Query("user_id") String userId);

    @GET("notifications")
    Call<JsonObject> getNotifications();

    @FormUrlEncoded
    @POST("notifications/read")
    Call<JsonObject> getNotificationsRead(@Field("id") String id);

    /**
     * Posts the new password as the newpassword field, with the token in the header.
     */
    @FormUrlEncoded
    @POST("users/change-password")
    Call<JsonObject> changePassword(@Header("Authorization") String token,@Field("newpassword") String password);

    /**
     * Sends profile fields as named parts plus one image part, with the token in the header.
     */
    @Multipart
    @POST("users/editprofile")
    Call<JsonObject> updateProfile(@Header("Authorization") String token,
                            @PartMap Map<String, RequestBody> bookData,
                            @Part MultipartBody.Part imageFile);

    /**
     * Sends the amount payable as the text of a float, together with the booking id and promo
     * code.
     */
    @FormUrlEncoded
    @POST("bookings/extendedbooking")
    Call<JsonObject> extendedBooking(@Field("book_id") String book_id,
                                     @Field("amt_payable") float amt_payable,
                                     @Field("promocode") String promocode);

    /**
     * Shares the userratings path with rateProperty, but also sends the Authorization header and
     * the ub_id and booking_id fields.
     */
    @FormUrlEncoded
    @POST("userratings")
    Call<JsonObject> rateHotel(@Header("Authorization") String token,
                               @Field("ub_id") String ub_id,
                               @Field("booking_id") String booking_id,
                               @Field("user") String user,
                               @Field("property") String property,
                               @Field("value") String value,
                               @Field("comment") String comment);

    @FormUrlEncoded
    @POST("users/login")
    Call<JsonObject> loginNew(@Field("email") String username,
                              @Field("password") String password);

    @FormUrlEncoded
    @POST("users/favorites")
    Call<JsonObject> addOrRemoveFavourite(@Header("Authorization") String token, @Field("user_id") String user_id, @Field("propertyId") String propertyId);

    /**
     * Sends only user, property, value and comment, without a header.
     */
    @FormUrlEncoded
    @POST("userratings")
    Call<JsonObject> rateProperty(@Field("user") String user_id,
                                  @Field("property") String property_id,
                                  @Field("value") String value,
                                  @Field("comment") String comment);


    @GET("properties/filters")
    Call<FilterResponse> getFilters();


    @GET("users/logout")
    Call<JsonObject> logoutUser(@Header("Authorization") String authorization);

    /**
     * Posts the user id, device type and device token as three form fields.
     */
    @FormUrlEncoded
    @POST("users/notify_cred")
    Call<JsonObject> updateDeviceToken(@Field("user_id")String userID,
                                       @Field("device_type")String deviceType,
                                       @Field("device_token")String deviceToken);

    /**
     * Posts the profile name, email, image and device type as four form fields.
     */
    @FormUrlEncoded
    @POST("users/fb-login")
    Call<JsonObject> fbLogin(@Field("name")String name,
                             @Field("email")String email,
                             @Field("image")String image,
                             @Field("device_type")String device_type);

    @FormUrlEncoded
    @POST("users/recoverpassword")
    Call<JsonObject> forgotPassword(@Field("email")String email);

    /**
     * Posts to the same search path as searchProperties but with checkout fields, a sort order and
     * integer price bounds, and converts the reply into HotelResponseModel.
     */
    @FormUrlEncoded
    @POST("properties/search")
    Call<HotelResponseModel> searchPropertiesNew(
            @Field("location") String location_search,
            @Field("checkinDate") String checkin_date,
            @Field("checkinTime") String checkin_time,
            @Field("checkoutDate") String checkout_date,
            @Field("checkoutTime") String checkout_time,
            @Field("numberRooms") int rooms,
            @Field("numberAdults") int adults,
            @Field("numberChildren") int child,
            @Field("bookingType") String trip_type,
            @Field("sort") String sort,
            @Field("orderBy") String orderBy,
            @Field("priceMin") int min_price,
            @Field("priceMax") int max_price);
}
