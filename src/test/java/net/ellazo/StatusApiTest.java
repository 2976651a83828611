/*
 * Serves one queued JSON reply from a local MockWebServer, makes the app's user-data call against
 * it, and checks both the form the app posted and how the nested reply fills the user, business,
 * payment and ad models. Setup points the base-URL system property at the server and clears
 * RetrofitProvider's static retrofit field. Teardown undoes both, so no later test keeps a client
 * aimed at a stopped server.
 */
package net.ellazo;

import static org.junit.Assert.assertEquals;

import com.dalvolia.statusmaker.photoeditor.Model.GetUserData.Data;
import com.dalvolia.statusmaker.photoeditor.Model.GetUserData.UserData;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Response;

/** The splash's user sync as the app sends it: StatusApi built by RetrofitProvider, against a local server. */
public class StatusApiTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server off
        // other interfaces; server.url then reports the chosen port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // the setting the app reads its server from (AppConstants.BASE_URL)
        System.setProperty("statusapi.url", server.url("/").toString());
        RetrofitProvider.retrofit = null;
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        System.clearProperty("statusapi.url");
        RetrofitProvider.retrofit = null;
    }

    @Test
    public void getUserDataSendsTheFormAndReadsTheUser() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"code\":2,\"data\":{"
                + "\"user\":{\"id\":7,\"device_id\":\"dev-1\",\"fb_token\":\"tok-1\",\"name\":\"Asha\",\"user_premium_status\":0,"
                + "\"free_post\":5,\"remaining_free_post\":3},"
                + "\"business\":{\"id\":4,\"name\":\"Asha Sweets\",\"whatsapp\":\"99\"},"
                + "\"payment_setting\":{\"payment_mode\":\"razorpay\"},"
                + "\"ad_placement\":{\"privacy_policy\":\"http://127.0.0.1/privacy\",\"ads\":1,\"admob\":{\"am_banner\":\"banner-1\"}}}}"));

        // execute() runs the call on this thread and returns once the reply is read, so the
        // request is already recorded when takeRequest is called.
        Response<UserData> response = RetrofitProvider.getRetrofit().create(StatusApi.class)
                .getUserData("dev-1", "tok-1", "test-key", 26).execute();

        RecordedRequest request = server.takeRequest();
        assertEquals("/getUserData", request.getPath());
        // The four arguments are sent form-encoded, in order, as device_id, fb_token, m_key and
        // version_code, and the int 26 goes out as the text 26.
        assertEquals("device_id=dev-1&fb_token=tok-1&m_key=test-key&version_code=26", request.getBody().readUtf8());
        assertEquals(2, response.body().getCode());
        Data data = response.body().getData();
        assertEquals(7, data.getUser().getId());
        assertEquals("Asha", data.getUser().getName());
        assertEquals("tok-1", data.getUser().getFbToken());
        assertEquals(3, data.getUser().getRemainingFreePost());
        assertEquals("Asha Sweets", data.getBusiness().getName());
        assertEquals("razorpay", data.getPaymentSetting().getPaymentMode());
        assertEquals("http://127.0.0.1/privacy", data.getAdPlacement().getPrivacyPolicy());
        assertEquals(Integer.valueOf(1), data.getAdPlacement().getAds());
        assertEquals("banner-1", data.getAdPlacement().getAdmob().getAmBanner());
    }
}
