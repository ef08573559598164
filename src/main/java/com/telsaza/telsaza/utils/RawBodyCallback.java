/*
 * Adapts a Retrofit raw-body call to a ResponseListener. Transport errors and error statuses reach
 * onFailure with a message. A successful body is read as UTF-8 text, line by line, and handed to
 * onSuccess as one string.
 */
package com.telsaza.telsaza.utils;

import network.ResponseListener;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public final class RawBodyCallback implements Callback<ResponseBody> {
    public final ResponseListener listener;

    public RawBodyCallback(ResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A throwable with no message is reported as an empty string, so the listener never gets
        // null here.
        String localizedMessage = t.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = "";
        }

        listener.onFailure(localizedMessage, new NullPointerException("Failed"));
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // An error status has no body to read: the listener hears it as a failure.
        if (!response.isSuccessful()) {
            listener.onFailure(response.code() + " " + response.message(), new NullPointerException("Failed"));
            return;
        }
        try {
            ResponseBody body = response.body();
            InputStream stream;
            InputStreamReader reader;
            // Body bytes are decoded as UTF-8 whatever charset the response declares.
            if (body != null && (stream = body.byteStream()) != null) {
                Charset charset = Charsets.UTF_8;
                reader = new InputStreamReader(stream, charset);
            } else {
                // A reply with no body (such as 204) has nothing to read: a failure too.
                listener.onFailure(response.code() + " " + response.message(), new NullPointerException("Failed"));
                return;
            }
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuilder content = new StringBuilder();
            try {
                // readLine drops line breaks, so lines join with nothing between them: a, newline,
                // b arrives as ab.
                for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                    content.append(line);
                }
            } catch (Throwable th) {
                // On a read error the reader is closed, with any close error attached to the first
                // one, and the first error is rethrown.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            // Closed before onSuccess runs, so the listener gets a finished string and the body is
            // released.
            CloseableKt.closeFinally(bufferedReader, null);
            this.listener.onSuccess(content.toString());
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves onResponse unchanged instead of reaching the
            // listener's onFailure.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
