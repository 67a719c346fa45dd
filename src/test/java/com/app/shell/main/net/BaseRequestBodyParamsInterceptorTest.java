/*
 * Checks how BaseRequestBodyParamsInterceptor merges base params into requests, using an anonymous
 * subclass with no headers and two fixed params, lang and os. For GET the params become query
 * parameters, and for a form POST processBody rewrites the body as a JSON object.
 */
package com.app.shell.main.net;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestBodyParamsInterceptorTest {
    private final BaseRequestBodyParamsInterceptor interceptor = new BaseRequestBodyParamsInterceptor() {
        @Override
        public HashMap<String, String> getRequstHeader() {
            return new HashMap<>();
        }

        @Override
        public HashMap<String, String> getBaseParams() {
            HashMap<String, String> params = new HashMap<>();
            params.put("lang", "en");
            params.put("os", "android");
            return params;
        }
    };

    @Test
    public void getTakesTheBaseParamsAsQuery() {
        // The base params are passed in explicitly, so the result depends only on the two entries
        // defined above.
        Request request = interceptor.processGet(new Request.Builder().url("http://localhost/a").build(),
                interceptor.getBaseParams());
        assertEquals("en", request.url().queryParameter("lang"));
        assertEquals("android", request.url().queryParameter("os"));
    }

    @Test
    public void formPostGivesValidJsonWhenFieldsAreLeftOut() throws Exception {
        // The second form drops name and app, to check that the JSON stays valid when only one
        // field is present.
        FormBody[] bodies = {
                new FormBody.Builder().add("ip", "-1").add("name", "a").add("app", "b").build(),
                new FormBody.Builder().add("ip", "-1").build()};
        for (FormBody form : bodies) {
            Request request = new Request.Builder().url("http://localhost/").post(form).build();
            Request json = interceptor.processBody(form, new StringBuilder("{"), interceptor.getBaseParams(), request);
            okio.Buffer buffer = new okio.Buffer();
            json.body().writeTo(buffer);
            JSONObject body = new JSONObject(buffer.readUtf8());
            // The count holds if the "-1" ip field is dropped and lang and os are added: three
            // fields give 2 + 2 = 4 keys, and one field gives 0 + 2 = 2.
            assertEquals(form.size() + 1, body.length());
            assertEquals("en", body.getString("lang"));
        }
    }
}
