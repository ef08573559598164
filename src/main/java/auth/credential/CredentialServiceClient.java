/*
 * Abstract client in which every operation takes a request object and a ResultCallback typed on
 * that operation's response. No method returns a value: each outcome reaches the caller only
 * through the callback's onSuccess or onFailure. Five of the methods also take an Android Context
 * from the caller. AuthRequest is the request type for four of the methods, and the others each
 * take their own request type. Two methods report completion only, through Void callbacks.
 */
package auth.credential;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2;
import com.google.android.gms.internal.ads.g_2;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.t6_2;
import com.google.android.gms.internal.ads.v6_2;
import com.google.android.gms.internal.firebase_auth_api.a5_2;
import com.google.android.gms.internal.firebase_auth_api.b5_2;
import com.google.android.gms.internal.firebase_auth_api.c5_2;
import com.google.android.gms.internal.firebase_auth_api.e5_2;
import com.google.android.gms.internal.firebase_auth_api.h5_2;
import com.google.android.gms.internal.firebase_auth_api.i5_2;
import com.google.android.gms.internal.firebase_auth_api.j5_2;
import com.google.android.gms.internal.firebase_auth_api.k5_2;
import com.google.android.gms.internal.firebase_auth_api.l5_2;
import com.google.android.gms.internal.firebase_auth_api.m5_2;
import com.google.android.gms.internal.firebase_auth_api.n5_2;
import com.google.android.gms.internal.firebase_auth_api.o5_2;
import com.google.android.gms.internal.firebase_auth_api.p5_2;
import com.google.android.gms.internal.firebase_auth_api.q5_2;
import com.google.android.gms.internal.firebase_auth_api.r4_2;
import com.google.android.gms.internal.firebase_auth_api.r5_2;
import com.google.android.gms.internal.firebase_auth_api.s4_2;
import com.google.android.gms.internal.firebase_auth_api.s5_2;
import com.google.android.gms.internal.firebase_auth_api.t5_2;
import com.google.android.gms.internal.firebase_auth_api.u4_2;
import com.google.android.gms.internal.firebase_auth_api.u5_2;
import com.google.android.gms.internal.firebase_auth_api.w4_2;
import com.google.android.gms.internal.firebase_auth_api.x4_2;
import com.google.android.gms.internal.firebase_auth_api.y4_2;
import com.google.android.gms.internal.firebase_auth_api.z4_2;

import requests.EmailRequest;

/**
 * Subclasses must implement every method, because the class provides no default bodies.
 */
public abstract class CredentialServiceClient {
    /**
     * The parameter typed h_2 is named smsCodeRequest, and its callback receives an e5_2.
     */
    public abstract void sendEmailSignIn(h_2 smsCodeRequest, ResultCallback<e5_2> callback);
    public abstract void sendFederatedSignIn(g_2 req, ResultCallback<q5_2> callback);
    /**
     * Needs a Context, as do sendPhoneAuthRequest, sendPhoneCodeVerification, sendVerifyPhone and
     * sendCheckEmail; the remaining methods take none.
     */
    public abstract void sendPhoneVerification(Context context, o5_2 req, ResultCallback<p5_2> callback);
    /**
     * sendAccountRetrieval, sendPhoneAuthRequest, sendUserRequest and sendPhoneSignIn all accept
     * an AuthRequest. The response type each one delivers is fixed by the method called, not by
     * the request.
     */
    public abstract void sendAccountRetrieval(AuthRequest req, ResultCallback<l5_2> callback);
    public abstract void sendPhoneAuthRequest(Context context, AuthRequest req, ResultCallback<r5_2> callback);
    public abstract void sendUserRequest(AuthRequest req, ResultCallback<h5_2> callback);
    public abstract void sendPasswordReset(r4_2 req, ResultCallback<b5_2> callback);
    public abstract void sendTokenRequest(t6_2 req, ResultCallback<k5_2> callback);
    public abstract void sendPhoneSignIn(AuthRequest req, ResultCallback<w4_2> callback);
    public abstract void sendRecaptchaRequest(ma_2 req, ResultCallback<c5_2> callback);
    public abstract void sendDeleteAccount(i5_2 req, ResultCallback<j5_2> callback);
    public abstract void sendPhoneCodeVerification(Context context, s5_2 req, ResultCallback<t5_2> callback);
    /**
     * A Void callback carries no payload: the only value onSuccess can receive is null.
     */
    public abstract void sendSignOut(s4_2 req, ResultCallback<Void> callback);
    /**
     * Takes a bare String id instead of a request object, and reports completion through a Void
     * callback like sendSignOut.
     */
    public abstract void sendSignOutWithId(String id, ResultCallback<Void> callback);
    public abstract void sendUpdateProfile(x4_2 req, ResultCallback<y4_2> callback);
    public abstract void scheduleSignInJob(c_2 req, ResultCallback<m5_2> callback);
    public abstract void sendVerifyPhone(Context context, VerificationRequest req, ResultCallback<z4_2> callback);
    public abstract void sendLinkAccount(u4_2 req, ResultCallback<u5_2> callback);
    public abstract void sendRecaptchaRefresh(v6_2 req, ResultCallback<n5_2> callback);
    /**
     * The Context is passed alongside EmailRequest, the only request type here that comes from the
     * requests package.
     */
    public abstract void sendCheckEmail(Context context, EmailRequest req, ResultCallback<a5_2> callback);
}
