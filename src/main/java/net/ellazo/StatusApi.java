/*
 * Declares the app's HTTP calls as a Retrofit service. Each method is a POST to a path relative to
 * the base URL of the Retrofit instance that creates it. The call returns a Call whose body the
 * converter turns into the named model, and nothing is sent until the Call is executed or
 * enqueued. Most form-encoded calls repeat m_key and version_code. All three multipart profile
 * calls also send a logo file part.
 */
package net.ellazo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.dalvolia.statusmaker.photoeditor.Model.AddBusinessDetails.AddBusiness;
import com.dalvolia.statusmaker.photoeditor.Model.Bg.Bg;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryName;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryWiseData.CategoryWiseData;
import com.dalvolia.statusmaker.photoeditor.Model.Feedback.Feedback;
import com.dalvolia.statusmaker.photoeditor.Model.GetUserData.UserData;
import com.dalvolia.statusmaker.photoeditor.Model.PostExport;
import com.dalvolia.statusmaker.photoeditor.Model.Razorpay.Razorpay;
import com.dalvolia.statusmaker.photoeditor.Model.UpdateBusinessDetails.UpdateBusinessDetails;
import com.dalvolia.statusmaker.photoeditor.Model.UpdatePersonalDetails.UpdatePersonalDetails;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface StatusApi {

    /**
     * Unlike the other form calls, this sends neither m_key nor version_code. user_id is a String
     * here, while purchaseProduct sends it as an int.
     */
    @FormUrlEncoded
    @POST("V2postExport")
    Call<PostExport> postExport(
            @Field("post_id") int postId,
            @Field("user_id") String userId
    );

    @FormUrlEncoded
    @POST("getAssetsData")
    Call<Bg> getAssetsData(
            @Field("version_code") int versionCode,
            @Field("m_key") String key
    );

    /**
     * Int arguments are written as decimal text, so page 2 with post_type 1 sends page=2 and
     * post_type=1.
     */
    @FormUrlEncoded
    @POST("v2getUserPersonalPostData")
    Call<CategoryName> getUserPersonalPostData(
            @Field("m_key") String key,
            @Field("version_code") int versionCode,
            @Field("page") int page,
            @Field("post_type") int post_type,
            @Field("lan_id") int lanId
    );

    /**
     * amount is a double and is written with String.valueOf, so an amount of 99 is sent as
     * amount=99.0.
     */
    @FormUrlEncoded
    @POST("purchaseProduct")
    Call<Razorpay> purchaseProduct(
            @Field("package_id") String packageId,
            @Field("currency") String currency,
            @Field("amount") double amount,
            @Field("user_id") int userId,
            @Field("m_key") String key,
            @Field("version_code") int versionCode
    );

    /**
     * This posts the feedback text. Retrofit leaves a null String argument out of the form
     * entirely instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("v2getUserFeedBack")
    Call<Feedback> getUserFeedback(
            @Field("feedback") String feedback,
            @Field("m_key") String key,
            @Field("version_code") int versionCode,
            @Field("user_id") String userId
    );

    @FormUrlEncoded
    @POST("getCategoryWiseData")
    Call<CategoryWiseData> getCategoryWiseData(
            @Field("category_id") int categoryId,
            @Field("m_key") String key,
            @Field("version_code") int versionCode,
            @Field("page") int page
    );

    /**
     * Same fields as getCategoryWiseData plus post_type and lan_id, posted to a separate path.
     */
    @FormUrlEncoded
    @POST("v2getCategoryWiseData")
    Call<CategoryWiseData> getCategoryWiseDataV2(
            @Field("category_id") int categoryId,
            @Field("m_key") String key,
            @Field("version_code") int versionCode,
            @Field("page") int page,
            @Field("post_type") int postType,
            @Field("lan_id") int lanId
    );

    @FormUrlEncoded
    @POST("getUserData")
    Call<UserData> getUserData(
            @Field("device_id") String deviceId,
            @Field("fb_token") String token,
            @Field("m_key") String key,
            @Field("version_code") int versionCode
    );

    @Multipart
    @POST("addBusinessProfile")
    Call<AddBusiness> addBusinessProfile(
            @Part("version_code") RequestBody versionCode,
            @Part("device_id") RequestBody deviceId,
            @Part MultipartBody.Part logo,
            @Part("name") RequestBody name,
            @Part("email") RequestBody email,
            @Part("designation") RequestBody designation,
            @Part("address") RequestBody address,
            @Part("whatsapp") RequestBody whatsapp,
            @Part("instagram") RequestBody instagram,
            @Part("youtube") RequestBody youtube,
            @Part("facebook") RequestBody facebook,
            @Part("twitter") RequestBody twitter,
            @Part("website") RequestBody website
    );

    /**
     * businessId is substituted into the path, so 42 posts to updateBusinessProfile/42. The parts
     * match addBusinessProfile one for one.
     */
    @Multipart
    @POST("updateBusinessProfile/{businessId}")
    Call<UpdateBusinessDetails> updateBusinessProfile(
            @Path("businessId") int businessId,
            @Part("version_code") RequestBody versionCode,
            @Part("device_id") RequestBody deviceId,
            @Part MultipartBody.Part logo,
            @Part("name") RequestBody name,
            @Part("email") RequestBody email,
            @Part("designation") RequestBody designation,
            @Part("address") RequestBody address,
            @Part("whatsapp") RequestBody whatsapp,
            @Part("instagram") RequestBody instagram,
            @Part("youtube") RequestBody youtube,
            @Part("facebook") RequestBody facebook,
            @Part("twitter") RequestBody twitter,
            @Part("website") RequestBody website
    );

    /**
     * Posts to createdUserProfile. Compared with the business calls it adds mobile, about_us and
     * is_logo_change, and drops designation, address and whatsapp.
     */
    @Multipart
    @POST("createdUserProfile")
    Call<UpdatePersonalDetails> createUserProfile(
            @Part("version_code") RequestBody versionCode,
            @Part("device_id") RequestBody deviceId,
            @Part MultipartBody.Part logo,
            @Part("name") RequestBody name,
            @Part("mobile") RequestBody mobile,
            @Part("email") RequestBody email,
            @Part("about_us") RequestBody aboutUs,
            @Part("instagram") RequestBody instagram,
            @Part("youtube") RequestBody youtube,
            @Part("facebook") RequestBody facebook,
            @Part("twitter") RequestBody twitter,
            @Part("website") RequestBody website,
            @Part("is_logo_change") RequestBody isLogoChange
    );
}
