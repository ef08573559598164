/*
 * Routes many unrelated callback interfaces through one class: each constructor fixes `kind` and
 * stores the object it is handed in `target`, and each interface method casts `target` back to the
 * type that its kind stored. The instance must be built with the constructor matching the method
 * that will be called, or the cast throws ClassCastException. Only `b` and `onNetworkResponse`
 * branch on `kind`; the other methods assume their kind. `target` is the only state shared by all
 * behaviours, and kind 26 also keeps the same task in `g`.
 */
package com.google.firebase.platforminfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import auth.credential.AuthCallbacks;
import auth.credential.CharPattern;
import auth.credential.CharPatternMatcher;
import auth.credential.LinkCredentialRequest;
import auth.credential.LinkPhoneCredentialCall;
import auth.credential.PatternSplitIterator;
import auth.credential.ReauthenticateCall;
import auth.credential.ResultCallback;
import auth.credential.SignInCall;
import auth.credential.SplitStrategy;
import auth.credential.UpdateProfileCall;
import auth.credential.VerifyCredentialCall;

import com.facebook.j_2;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.internal.ads.j7_2;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.z6_2;
import com.google.android.gms.internal.firebase_auth_api.e4_2;
import com.google.android.gms.internal.firebase_auth_api.e5_2;
import com.google.android.gms.internal.firebase_auth_api.u4_2;
import com.google.android.gms.internal.firebase_auth_api.y2_2;
import com.google.android.gms.internal.firebase_auth_api.z4_2;
import com.google.android.gms.measurement.internal.n_2;
import com.google.android.gms.tasks.c_2;

import async.ErrorCallback;
import async.PendingOperation;

import futures.SettableTask;

import providers.DeviceProvider;
import providers.ProviderCallback;
import providers.ProviderOptions;

import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import network.NetworkResponseListener;
import network.ResponseDelegate;

import overlay.OverlayViewHost;

import org.json.JSONException;
import org.json.JSONObject;

import completion.CompletionSource;

import app.ads.AdOverlayDelegate;
import app.ads.AdOverlayListener;
import app.ads.AdWindowListener;
import app.ads.InternalMediaContent;

import app.support2.AppUpdateHolder;

import service.CompletionCallback;
import service.RemoteService;
import service.ServiceCaller;
import service.ServiceClient;

import transcode.DrawableTranscoder;

import store.DatabaseOpener;
import store.SqlEventStore;

import timing.TimingListener;
import values.ValueSource;
import ui.LoadingDialog;
import ui.SettingsV3Parser;
import resource.ResourceHandle;
import options.TranscodeOptions;
import drawable.DrawableResourceFactory;
import settings.SettingsData;
import logging.ErrorLogger;
import media.AdMediaContent;
import nativead.NativeAdContainer;
import metrics.RequestMetrics;

public class GlobalLibraryVersionRegistrar implements OverlayViewHost, DrawableTranscoder, TimingListener, ValueSource.Provider, SqlEventStore.Producer, AdOverlayListener, AdWindowListener, d_2, SplitStrategy, ResultCallback, ErrorCallback, ProviderCallback, NetworkResponseListener, com.google.android.gms.tasks.a_2 {

	/**
	 * Static volatile slot; volatile makes a value written by one thread visible to readers on
	 * other threads.
	 */
	public static volatile GlobalLibraryVersionRegistrar instance;
	// Selects which of the wrapped behaviours this instance performs.
	public final int kind;
	// Object the selected behaviour operates on.
	public Object target;

	/**
	 * Kind 22 collects providers into a list: the j_2 entry is added first when the network option
	 * is on, then DeviceProvider when the device option is on. With both options off the list
	 * stays empty.
	 */
	public GlobalLibraryVersionRegistrar(Context context, ProviderOptions options) {

		kind = 22;
		target = new ArrayList<>();
		if (options.isNetworkProviderEnabled()) {
			((List) target).add(new j_2(context, options));
		}
		if (options.isDeviceProviderEnabled()) {
			((List) target).add(new DeviceProvider(context));
		}
	}

	/**
	 * Kind 25 leaves `target` null. Kind 26 creates a task. Every other kind gets an empty
	 * HashSet, which `snapshot` later reads.
	 */
	public GlobalLibraryVersionRegistrar(int kind) {
		this.kind = kind;
		switch (kind) {
			case 25:
				
				break;
			case 26:
				// `target` and `g` hold the same task, so completing it through setResult or
				// setException is seen by anyone holding `g`.
				this.target = this.g = new SettableTask<>();
				break;
			default:
				this.target = new HashSet<>();
		}
	}
	/**
	 * Each of these single-object constructors records one kind and stores its argument as
	 * `target` unchanged.
	 */
	public GlobalLibraryVersionRegistrar(VerifyCredentialCall call) {
		this.kind = 16;
		this.target = call; }

	/**
	 * Kind 10 submits a completion callback to the remote service. Kinds 16 to 19 and the default
	 * install a u4_2 result callback holding the call and completion source, then issue the call's
	 * request with its callbacks. Any Throwable, checked or not, is rethrown as is.
	 */
	@Override
	public void b(Object client, Object completion) {	try {switch (this.kind) {
	case 10: {
		com.google.android.gms.common.internal.b_2 service = (ServiceClient)client;
		CompletionSource source = (CompletionSource)completion;
		((RemoteService)service.x()).submit(new CompletionCallback(source));
		return;
	}
	case 16: {
		VerifyCredentialCall call = (VerifyCredentialCall)this.target;
		e4_2 authClient = (e4_2)client;
		CompletionSource source = (CompletionSource)completion;
		// The result callback is stored before the request goes out, so the response has a
		// callback to complete the source.
		call.resultCallback = new u4_2<>(call, source);
		authClient.f().l3(call.request, call.callbacks);
		return;
	}
	case 17: {
		LinkPhoneCredentialCall call = (LinkPhoneCredentialCall)this.target;
		e4_2 authClient = (e4_2)client;
		CompletionSource source = (CompletionSource)completion;
		call.resultCallback = new u4_2<>(call, source);
		// Linking sends a LinkCredentialRequest built from the serialized auth object plus the
		// call's request, not the bare request.
		authClient.f().s5(new LinkCredentialRequest(call.auth.serialize(), call.request), call.callbacks);
		return;
	}
	case 18: {
		SignInCall call = (SignInCall)this.target;
		e4_2 authClient = (e4_2)client;
		CompletionSource source = (CompletionSource)completion;
		call.resultCallback = new u4_2<>(call, source);
		authClient.f().u2(call.request, call.callbacks);
		return;
	}
	case 19: {
		UpdateProfileCall call = (UpdateProfileCall)this.target;
		e4_2 authClient = (e4_2)client;
		CompletionSource source = (CompletionSource)completion;
		call.resultCallback = new u4_2<>(call, source);
		authClient.f().c6(call.request, call.callbacks);
		return;
	}
	// Covers kind 20; any kind not listed above also lands here and fails on the cast.
	default: {
		ReauthenticateCall call = (ReauthenticateCall)this.target;
		e4_2 authClient = (e4_2)client;
		CompletionSource source = (CompletionSource)completion;
		call.resultCallback = new u4_2<>(call, source);
		authClient.f().R5(call.request, call.callbacks);
		return;
	}
	}} catch (Throwable error) {throw rethrow(error);}

	}
	/**
	 * Kind 1 stores the overlay of the ViewGroup, so views are added to the overlay layer rather
	 * than as children.
	 */
	@Override
	public void addOverlayView(View view) {
		((ViewGroupOverlay) target).add(view);
	}
	public GlobalLibraryVersionRegistrar (LinkPhoneCredentialCall call) {
		this.kind = 17;
		this.target = call; }
	public GlobalLibraryVersionRegistrar(SignInCall call) {
		this.kind = 18;
		this.target = call; }
	public GlobalLibraryVersionRegistrar(CharPattern pattern) {
		this.kind = 11;
		this.target = pattern;
	}

	/**
	 * Turns the string code into a Status through ng.i and reports it through the `h` field of the
	 * j_2 target.
	 */
	@Override
	public void onFailure(String code) {
		Status status = ng.i(code);
		((AuthCallbacks) ((j_2) target).h).reportFailure(status);
	}
	public GlobalLibraryVersionRegistrar(UpdateProfileCall call) {
		kind = 19;
		target = call; }
	/**
	 * Builds an e5_2 token from response fields g and b, with an expiry parsed from b and the type
	 * "Bearer". It hands the token to LoadingDialog along with this instance.
	 */
	@Override
	public void onSuccess(Object c) {
		z4_2 response = (z4_2) c;
		long expiresIn = AppUpdateHolder.parseExpiresIn(response.b);
		e5_2 token = new e5_2(response.g, response.b, Long.valueOf(expiresIn), "Bearer");
		j_2 call = (j_2)target;
		LoadingDialog.onTokenReady((LoadingDialog)call.i, token, null, Boolean.FALSE, (AuthCallbacks)call.h, this);
	}
	public GlobalLibraryVersionRegistrar (ReauthenticateCall call) {
		this.kind = 20;
		this.target = call; }
	public GlobalLibraryVersionRegistrar(j_2 event) {
		kind = 15;
		target = event;
	}
	public GlobalLibraryVersionRegistrar(com.google.android.gms.ads.internal.overlay.a_2 overlay) {
		kind = 8;
		target = overlay;
	}
	/**
	 * The focus flag is ignored; the delegate is notified only when the overlay has one.
	 */
	@Override
	public void onWindowState(boolean hasFocus) {
		AdOverlayDelegate state = ((com.google.android.gms.ads.internal.overlay.a_2) target).i;
		if (state != null) {
			state.onOverlayStateChanged();
		}
	}
	public GlobalLibraryVersionRegistrar(y2_2 task) {
		this.kind = 12;
		this.target = task;
	}
	public GlobalLibraryVersionRegistrar(n_2 call) {
		this.kind = 23;
		this.target = call;
	}
	/**
	 * Kind 3; `options` is not read.
	 */
	@Override
	public ResourceHandle<BitmapDrawable> toDrawable(ResourceHandle<Bitmap> result, TranscodeOptions options) {
		return DrawableResourceFactory.wrap((Resources)target, result);
	}
	/**
	 * Kind 21: any error aborts the pending operation.
	 */
	@Override
	public void onError(Throwable error) {
		((PendingOperation)target).abort();
	}
	public GlobalLibraryVersionRegistrar(com.google.firebase.crashlytics.internal.common.n_2 callback) {
		this.kind = 27;
		this.target = callback;
	}

	public GlobalLibraryVersionRegistrar(NativeAdContainer nativeAd) {
		kind = 7;
		target = nativeAd;
	}

	/**
	 * Kind 28: counts the latch down once per completed task without reading the task. A thread
	 * waiting on a latch created with count 3 resumes after the third call.
	 */
	@Override
	public Object i(c_2 verificationTask) {
		CountDownLatch latch = (CountDownLatch) target;
		latch.countDown();
		return null;
	}
	/**
	 * Kind 5 opens the database again on every call.
	 */
	@Override
	public Object getValue() {
		return ((DatabaseOpener)this.target).openDatabase();
	}
	/**
	 * Elapsed time is the current wall clock minus `start`, in milliseconds. With start 1000 and
	 * now 1250, 250 is logged for `screen`.
	 */
	@Override
	public void recordTiming(int screen, long start) {
		((RequestMetrics) target).tracker.logDuration(screen, System.currentTimeMillis() - start);
	}	public GlobalLibraryVersionRegistrar(DatabaseOpener opener) {
		this.kind = 5;
		this.target = opener;
	}
	public GlobalLibraryVersionRegistrar(AbstractAdViewAdapter adViewAdapter) {
		this.kind = 4;
		this.target = adViewAdapter;
	}
	public GlobalLibraryVersionRegistrar(PendingOperation operation) {
		kind = 21;
		target = operation;
	}
	public GlobalLibraryVersionRegistrar(RequestMetrics metrics) {
		this.kind = 9;
		this.target = metrics;
	}
	public GlobalLibraryVersionRegistrar(SQLiteDatabase database) {
		this.kind = 6;
		this.target = database;
	}
	/**
	 * Uses the same elapsed-time rule as recordTiming and passes null for both middle arguments.
	 */
	@Override
	public void recordEvent(int resultCode, long startTime, String argument) {
		((RequestMetrics) target).tracker.logEvent(resultCode, System.currentTimeMillis() - startTime, null, null, argument);
	}
	public GlobalLibraryVersionRegistrar(ViewGroup viewGroup) {
		kind = 1;
		target = viewGroup.getOverlay();
	}
	@Override
	public void removeOverlayView(View view) {

		((ViewGroupOverlay) target).remove(view);
	}

	public GlobalLibraryVersionRegistrar(ECPublicKey publicKey) {
		kind = 14;
		target = publicKey;
	}
	public GlobalLibraryVersionRegistrar(Bundle bundle) {
		kind = 2;
		target = bundle;
	}

	/**
	 * Kind 11: builds a matcher of the stored pattern over `sequence` and hands it, with the call
	 * and sequence, to PatternSplitIterator.
	 */
	@Override
	public Iterator iterateMatches(u4_2 call, CharSequence sequence) {
		CharPatternMatcher matcher = ((CharPattern) this.target).matcher(sequence);
		return new PatternSplitIterator(call, sequence, matcher);
	}

	/**
	 * The first completion wins. Once `complete` is set, later setResult or setException calls
	 * return without changing anything. Listeners are dispatched after the lock is released, so
	 * listener code never runs while the lock is held.
	 */
	public void setResult(Object result) {
		SettableTask task = (SettableTask) this.target;
		synchronized (task.lock) {
			if (task.complete) {
				return;
			}

			task.complete = true;
			task.result = result;
		}

		task.listeners.dispatch(task);
	}

	/**
	 * Follows the same first-wins rule as setResult, storing the exception instead of a result.
	 */
	public void setException(Exception exception) {
		SettableTask task = (SettableTask) this.target;
		synchronized (task.lock) {
			if (task.complete) {
				return;
			}
			task.complete = true;
			task.exception = exception;
		}
		task.listeners.dispatch(task);}
	// Kind 26 as the in-app update code calls it: g is the task, p completes it, o fails it.
	public Object g;
	/**
	 * These delegate directly and are valid only when `target` is a SettableTask, that is for kind
	 * 26.
	 */
	public void p(Object result) { setResult(result); }
	public void o(Exception error) { setException(error); }
	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow (Throwable x)throws T  {
		// Generic erasure makes this cast unchecked, so the original Throwable escapes unwrapped.
		// The declared return type lets callers write `throw rethrow(x)` to end a branch.
		throw (T) x;
	}
	public GlobalLibraryVersionRegistrar (androidx.appcompat.view.menu.b_2 menu) {
		this.kind = 13;
		this.target = menu;
	}

	/**
	 * The result is a read-only view, not a copy. The lock guards only creating the view, and
	 * later changes to the set show through it.
	 */
	public Set <a_2> snapshot() {
		synchronized ((Set) target) {
			return Collections.unmodifiableSet((Set) target);
		}
	}

	/**
	 * The getClass() calls act as null checks, so a null container or null content throws
	 * NullPointerException. The ad's own media content is attached to the container.
	 */
	public void setMediaContent(AdMediaContent content) {
		((NativeAdContainer) target).getClass();
		// Only InternalMediaContent is attached; any other non-null content is only logged as a
		// warning and ignored.
		if (content instanceof InternalMediaContent) {
			((InternalMediaContent) content).getClass();
			((NativeAdContainer) target).mediaContent = (InternalMediaContent) content;
			return;
		}
		content.getClass();
		ErrorLogger.logWarning("Use MediaContent provided by UnifiedNativeAd.getMediaContent");
	}

	/**
	 * Kind 29. A `settings_version` of exactly 3 selects SettingsV3Parser(13); any other value
	 * selects z6_2(6). A missing or non-numeric version makes getInt throw JSONException.
	 */
	public SettingsData parseSettings(JSONObject object) throws JSONException {
		return (object.getInt("settings_version") != 3 ? new z6_2(6) : new SettingsV3Parser(13)).c((androidx.constraintlayout.widget.e_2) this.target, object);
	}

	/**
	 * Kinds other than 23 forward the whole response to the delegate. For kind 23, statuses 200,
	 * 204 and 304 continue and any other status is logged with the error, ending handling.
	 */
	@Override
	public void onNetworkResponse(String url, int status, Throwable error, byte[] body, Map headers) {
		if (this.kind != 23) {
			((ResponseDelegate) this.target).onResponse(url, status, error, body, headers);
			return;
		}
		n_2 state = (n_2) this.target;
		if (status != 200 && status != 204) {
			if (status == 304) {
				status = 304;
			}
			else {	state.j().n.e("Network Request for Deferred Deep Link failed. response, exception", status, error);return;}}

		// A non-null error also ends handling, even when the status was accepted.
		if (error != null) {state.j().n.e("Network Request for Deferred Deep Link failed. response, exception", status, error);return;}

		// This flag is recorded as soon as a usable response arrives, before the body is checked,
		// so an empty body still sets it.
		state.q().B.b(true);
		if (body == null || body.length == 0) {
			state.j().r.c("Deferred Deep Link response empty.");
			return;
		}
		// The body is decoded with the platform default charset.
		String text = new String(body);
		String deepLink;
		double timestamp;
		j7_2 deepLinks;
		try {
			JSONObject json = new JSONObject(text);
			// Missing keys fall back to an empty link, an empty gclid and a timestamp of 0.0.
			deepLink = json.optString("deeplink", "");
			String gclid = json.optString("gclid", "");
			timestamp = json.optDouble("timestamp", 0.0d);
			if (TextUtils.isEmpty(deepLink)) {	state.j().r.c("Deferred Deep Link is empty.");
				return;
			}
			j7_2 t = state.t();
			if (TextUtils.isEmpty(deepLink)) {
				state.j().n.e("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
				return;
			}
			// Looks up activities able to handle a VIEW intent for the link. When none resolve it,
			// validation fails and nothing is stored.
			List<ResolveInfo> queryIntentActivities = ((n_2)t.b_4).b.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)), 0);
			if (queryIntentActivities == null || queryIntentActivities.isEmpty()) {
				state.j().n.e("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
				return;
			}
			Bundle bundle = new Bundle();
			// The gclid plus `_cis` = "ddp" are passed to state.u.y0 under origin "auto" and name
			// "_cmp".
			bundle.putString("gclid", gclid);
			bundle.putString("_cis", "ddp");
			state.u.y0("auto", "_cmp", bundle);
			deepLinks = state.t();
			if (TextUtils.isEmpty(deepLink)) {
				return;
			}
		} catch (JSONException e) {
			state.j().k.d("Failed to parse the Deferred Deep Link response. exception", e);
			return;
		}
		// `deepLinks` and `deepLink` were set by the try block above. If any path there returned
		// early, this code is never reached.
		try {
			SharedPreferences.Editor edit = ((n_2)deepLinks.b_4).b.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit();
			edit.putString("deeplink", deepLink);
			// Stored as raw IEEE bits, so readers must use Double.longBitsToDouble. For example,
			// 1.5 is saved as 0x3FF8000000000000.
			edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
			// The broadcast below fires only after a successful commit. A failed commit returns
			// silently.
			if (!edit.commit()) {
				return;
			}
		} catch (Exception e2) {
			((n_2)deepLinks.b_4).j().k.d("Failed to persist Deferred Deep Link. exception", e2);
			return;
		}
		// Receivers of this action are notified only once the link has been persisted.
		Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
		((n_2)deepLinks.b_4).b.sendBroadcast(intent);
	}

	/**
	 * Kind 6 starts a transaction and returns null; this method never ends the transaction.
	 */
	@Override
	public Object beginTransaction() {
		SQLiteDatabase database =(SQLiteDatabase) target;
		database.beginTransaction();
		return null;
	}
	public GlobalLibraryVersionRegistrar (ServiceCaller call) {
		this.kind = 10;
		this.target = call; }

	/**
	 * Kind 24 is served by the forwarding branch of onNetworkResponse.
	 */
	public GlobalLibraryVersionRegistrar(ResponseDelegate delegate) {
		this.kind = 24;
		this.target = delegate;
	}
	public GlobalLibraryVersionRegistrar(Resources resources) {
		kind = 3;
		target = resources;
	}
	/**
	 * Kind 29 supplies the object that parseSettings passes to the chosen parser.
	 */
	public GlobalLibraryVersionRegistrar(androidx.constraintlayout.widget.e_2 settingsOwner) {
		kind = 29;
		target = settingsOwner;
	}
	/**
	 * Kind 28 pairs with `i`, which counts this latch down.
	 */
	public GlobalLibraryVersionRegistrar(CountDownLatch latch) {
		kind = 28;
		target = latch;
	}

}
