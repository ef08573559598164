/*
 * Makes three separate checks: the pending result reached through a registrar's task, the media
 * content a registrar hands to a native ad container, and a phone-link call's request and
 * completion.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ads.InternalMediaContent;
import auth.credential.LinkPhoneCredentialCall;
import auth.credential.StringPair;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.internal.firebase_auth_api.e4_2;

import completion.CompletionSource;
import futures.SettableTask;

import java.util.ArrayList;
import java.util.List;

import nativead.NativeAdContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tasks.PendingResult;
import users.AuthUser;
import users.UserResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RegistrarTest {
    @Test
    public void updateTaskKeepsTheFirstCompletion() {
        GlobalLibraryVersionRegistrar registrar = new GlobalLibraryVersionRegistrar(26);
        PendingResult<Object> task = (PendingResult<Object>) registrar.g;
        List<Object> seen = new ArrayList<>();
        // Runnable::run runs the listener inline, so seen is filled as soon as the task completes.
        task.addOnSuccessListener(Runnable::run, seen::add);

        // The first result settles the task and the calls after it change nothing, so the
        // exception stays null and the listener sees only "info".
        registrar.p("info");
        registrar.o(new RuntimeException("late"));
        registrar.p("again");

        assertNull(((SettableTask<Object>) task).exception);
        assertEquals(List.of("info"), seen);
    }

    @Test
    public void theAdsOwnMediaContentIsAttachedToItsContainer() {
        NativeAdContainer container = new NativeAdContainer();
        InternalMediaContent content = new InternalMediaContent() {
        };
        new GlobalLibraryVersionRegistrar(container).setMediaContent(content);
        assertSame(content, container.mediaContent);
    }

    @Test
    public void phoneLinkSendsItsCredentialAndPublishesTheUser() throws Exception {
        LinkPhoneCredentialCall call = new LinkPhoneCredentialCall(new com.google.firebase.auth.a_2("verification", "123456"));
        CompletionSource<Object> source = new CompletionSource<>();
        // No Play services here: the auth service answers API_NOT_CONNECTED through the call's callbacks.
        call.buildRequest().action.b(new e4_2(), source);
        assertEquals(CommonStatusCodes.API_NOT_CONNECTED, ((ApiException) source.getTask().getException()).getStatusCode());

        List<Object> updates = new ArrayList<>();
        // doExecute reads these fields: it passes token to userCallback and builds the result's
        // user around response.
        call.app = "app";
        call.response = "account";
        call.token = "token";
        call.userCallback = (token, user) -> updates.add(token);
        call.doExecute();
        assertTrue(call.completed);
        assertEquals(List.of("token"), updates);
        AuthUser user = ((UserResult) call.resultHolder.getTask().getResult()).user;
        // assertSame holds because both "account" literals are the same interned string, so the
        // user holds the response object itself.
        assertSame("account", user.account);
        assertEquals("linkPhoneAuthCredential", call.getOperationName());
    }
}
