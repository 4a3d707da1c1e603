/*
 * Calls one hosting API method, the backup status list, through the initialized REST client
 * singleton against an OkHttp MockWebServer bound to the port of api_base_url. callBackUpStatuses
 * queues one canned body, makes the call with a handler that stores its result or error in fields,
 * takes the recorded request and idles the main looper until the handler has fired. The tests then
 * assert on the request, the parsed beans and the mapped error types.
 */
package com.bravivel.timewebsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.bravivel.timewebsdk.beans.enums.BackUpStatusProgress;
import com.bravivel.timewebsdk.beans.enums.InputType;
import com.bravivel.timewebsdk.beans.errors.server.NoMoneyError;
import com.bravivel.timewebsdk.beans.errors.server.WrongFormatServerError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpStatus;
import com.bravivel.timewebsdk.utils.handler.ResponseHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A HostingApi call goes through TimeWebRestClient to a server on this machine (the port of
 * api_base_url) and its result or error reaches the handler.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeWebRestClientTest {

    /**
     * Created with each test instance and started in setUp on the port read from the client's
     * context.
     */
    private final MockWebServer server = new MockWebServer();
    private List<IModelBackUpStatus> result;
    /**
     * callBackUpStatuses does not clear it, so a caller that makes a second call resets it first.
     */
    private TimeWebError error;

    @Before
    public void setUp() throws Exception {
        TimeWebRestClient.init("test", RuntimeEnvironment.getApplication());
        // The port is read through the client's own context, so the server sits where the client's
        // base URL points.
        server.start(Uri.parse(TimeWebRestClient.getInstance().getContext().getString(R.string.api_base_url)).getPort());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest callBackUpStatuses(String body) throws Exception {
        // Enqueued responses are served in order, one per request, so each call consumes the body
        // queued for it.
        server.enqueue(new MockResponse().setBody(body));
        TimeWebRestClient.getInstance().getHostingApi(false).getBackUpsStatusList(new ResponseHandler<List<IModelBackUpStatus>>() {
            @Override
            public void onCompleted(List<IModelBackUpStatus> response) {
                result = response;
            }

            @Override
            public void onError(TimeWebError timeWebError) {
                error = timeWebError;
            }
        }, "user1", "Bearer t0ken");
        // Waits up to 10 seconds for the request to arrive; takeRequest returns null on timeout.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        // The handler is reached through the main looper, so the looper is idled for up to 100
        // rounds of 50 ms, about 5 seconds, stopping once result or error is set.
        for (int i = 0; i < 100 && result == null && error == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return request;
    }

    @Test
    public void hostingCallReachesServerAndHandsParsedBean() throws Exception {
        RecordedRequest request = callBackUpStatuses("[{\"id\":7,\"status\":\"done\",\"type\":\"on_demand\",\"backup_name\":\"on_demand_1\"}]");

        // The user and token arguments end up in the path and in the Authorization header
        // unchanged.
        assertEquals("/v1.1/backups/user1/statuses", request.getPath());
        assertEquals("Bearer t0ken", request.getHeader("Authorization"));
        assertEquals(1, result.size());
        // The status "done" is expected to map to BackUpStatusProgress.DONE.
        assertEquals(BackUpStatusProgress.DONE, result.get(0).getEventProgress());
    }

    /**
     * Both bodies are served with status 200, so the mapping from error_code to an error type is
     * done by the client itself.
     */
    @Test
    public void errorCodeInOkBodyReachesHandlerAsMappedError() throws Exception {
        callBackUpStatuses("{\"error_code\":\"no_money\",\"required_balance\":\"12.5\"}");

        assertTrue(String.valueOf(error), error instanceof NoMoneyError);
        assertEquals(null, result);
        // a wrong-format error names the field the server refused
        error = null;
        callBackUpStatuses("{\"error_code\":\"wrong_format\",\"property\":\"ptr\"}");
        // The property "ptr" is expected to map to InputType.PTR.
        assertEquals(InputType.PTR, ((WrongFormatServerError) error).getInputType());
    }
}
