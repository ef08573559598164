/*
 * Wraps one EventData message, held in instance, in a chainable builder. Most set, clear, add or
 * remove calls pass their argument with instance to a static EventData method of the same name and
 * return this, so field rules and storage sit in EventData, not here. Mutators share the h/k()
 * guard from the base builder, while getters read instance as it stands. Item and param builders
 * are turned into messages with buildPartial() when they are passed in.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.EventData;
import com.google.android.gms.internal.measurement.x_2;

import common.ConstructorMarker;

import java.util.Collections;
import java.util.List;

/**
 * Fluent builder over an EventData message held in instance. Every mutator returns this so calls
 * chain, and every mutator runs the same h/k() guard before it touches instance. Getters read
 * instance directly and skip the guard.
 */
public final class EventDataBuilder extends GeneratedMessageLite.Builder<EventData, EventDataBuilder> {
    /**
     * Starts from whatever message EventData.getDefaultInstance() returns.
     */
    public EventDataBuilder() {
        super(EventData.getDefaultInstance());
    }

    public final EventDataBuilder addItem(ItemBuilder s) {
        // This guard must come before each change to instance. k() runs once, then h is cleared, so
        // later mutators skip it until h is set again. A new mutator that leaves the guard out would
        // change instance without the k() step.
        if (h) {
            k();
            h = false;
        }
        // Takes the item from a builder, read through s.buildPartial() at the time of this call.
        EventData.addItem(instance, s.buildPartial());
        return this;
    }

    /**
     * Despite the plural name, this adds a single item. The index i is passed straight through to
     * EventData.addItems.
     */
    public final EventDataBuilder addItems(int i, ItemBuilder s) {
        if (h) {
            k();
            h = false;
        }
        // Position i reaches EventData.addItems unchecked; this builder does no range test of its
        // own.
        EventData.addItems(instance, i, s.buildPartial());
        return this;
    }

    /**
     * Takes messages that are already built, unlike addItem and addItems, which take an
     * ItemBuilder; the Iterable itself is handed to EventData.addAllItems.
     */
    public final EventDataBuilder addAllItems(Iterable<? extends p_2> iterable) {
        if (h) {
            k();
            h = false;
        }
        EventData.addAllItems(instance, iterable);
        return this;
    }

    /**
     * Reads instance without the guard, so it sees the message as it stands now.
     */
    public final p_2 getItem(int i) {
        return instance.getItem(i);
    }

    public final EventDataBuilder clearItems() {
        if (h) {
            k();
            h = false;
        }
        EventData.clearItems(instance);
        return this;
    }

    /**
     * Duration and message have getters only; this builder offers no way to set them.
     */
    public final long getDuration() {
        return instance.getDuration();
    }

    /**
     * The list comes back read-only: add, remove or set on it throws
     * UnsupportedOperationException, so item changes must go through this builder's mutators.
     */
    public final List<p_2> getItemsList() {
        return Collections.unmodifiableList(instance.getItemsList());
    }

    public final String getMessage() {
        return instance.getMessage();
    }

    /**
     * Asks instance for the count directly instead of building a list view.
     */
    public final int getItemsCount() {
        return instance.getItemsCount();
    }

    /**
     * Read-only in the same way as getItemsList; change params with addParam, setParam and
     * clearParam instead.
     */
    public final List<x_2> getParamsList() {
        return Collections.unmodifiableList(instance.getParamsList());
    }

    /**
     * There is no bounds test here; whatever range rule applies to i is enforced by
     * instance.getParam.
     */
    public final x_2 getParam(int i) {
        return instance.getParam(i);
    }

    /**
     * Unlike the other clear methods, this one takes a position, which it passes unchanged to
     * EventData.clearParam.
     */
    public final EventDataBuilder clearParam(int i) {
        if (h) {
            k();
            h = false;
        }
        EventData.clearParam(instance, i);
        return this;
    }

    /**
     * Takes a built x_2 for position i; of the param mutators, only addParam also has a
     * ParamBuilder overload.
     */
    public final EventDataBuilder setParam(int i, x_2 s) {
        if (h) {
            k();
            h = false;
        }
        EventData.setParam(instance, i, s);
        return this;
    }

    /**
     * Passes an already built param; the overload below takes a ParamBuilder and builds it first.
     */
    public final EventDataBuilder addParam(x_2 s) {
        if (h) {
            k();
            h = false;
        }
        EventData.addParam(instance, s);
        return this;
    }

    /**
     * Same as addParam(x_2), but takes the param from a ParamBuilder via s.buildPartial().
     */
    public final EventDataBuilder addParam(ParamBuilder s) {
        if (h) {
            k();
            h = false;
        }
        EventData.addParam(instance, s.buildPartial());
        return this;
    }

    /**
     * String setters, this one included, do no null or format check here; str goes to
     * EventData.setAction as given.
     */
    public final EventDataBuilder setAction(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setAction(instance, str);
        return this;
    }

    public final int getParamsCount() {
        return instance.getParamsCount();
    }

    /**
     * The int goes to EventData.setCode as given; no range is enforced in this builder.
     */
    public final EventDataBuilder setCode(int i) {
        if (h) {
            k();
            h = false;
        }
        EventData.setCode(instance, i);
        return this;
    }

    public final String getAction() {
        return instance.getAction();
    }

    public final EventDataBuilder setPlatform(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setPlatform(instance, str);
        return this;
    }

    /**
     * Has a matching clearInstanceId below, which uses its own EventData call instead of setting a
     * value.
     */
    public final EventDataBuilder setInstanceId(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setInstanceId(instance, str);
        return this;
    }

    /**
     * Times reach EventData as raw longs; no unit conversion happens in this builder.
     */
    public final EventDataBuilder setEndTime(long value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setEndTime(instance, value);
        return this;
    }

    public final EventDataBuilder clearInstanceId() {
        if (h) {
            k();
            h = false;
        }
        EventData.clearInstanceId(instance);
        return this;
    }

    /**
     * Setting false here and calling clearLimitTracking are two separate EventData calls; this
     * builder does not treat one as the other.
     */
    public final EventDataBuilder setLimitTracking(boolean value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setLimitTracking(instance, value);
        return this;
    }

    /**
     * Upload time and previous upload time are independent fields; nothing here keeps one later
     * than the other.
     */
    public final EventDataBuilder setUploadTime(long value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setUploadTime(instance, value);
        return this;
    }

    public final EventDataBuilder clearLimitTracking() {
        if (h) {
            k();
            h = false;
        }
        EventData.clearLimitTracking(instance);
        return this;
    }

    /**
     * Paired with clearPreviousUploadTime below; like every setter here, the value is forwarded
     * without checks.
     */
    public final EventDataBuilder setPreviousUploadTime(long value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setPreviousUploadTime(instance, value);
        return this;
    }

    public final EventDataBuilder clearPreviousUploadTime() {
        if (h) {
            k();
            h = false;
        }
        EventData.clearPreviousUploadTime(instance);
        return this;
    }

    public final EventDataBuilder setAppVersion(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setAppVersion(instance, str);
        return this;
    }

    /**
     * Paired with clearFirstOpenTime below, just as setAppVersion is paired with clearAppVersion.
     */
    public final EventDataBuilder setFirstOpenTime(long value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setFirstOpenTime(instance, value);
        return this;
    }

    public final EventDataBuilder clearAppVersion() {
        if (h) {
            k();
            h = false;
        }
        EventData.clearAppVersion(instance);
        return this;
    }

    public final EventDataBuilder clearFirstOpenTime() {
        if (h) {
            k();
            h = false;
        }
        EventData.clearFirstOpenTime(instance);
        return this;
    }

    /**
     * The long is stored as given; this builder never increments or compares sequence numbers.
     */
    public final EventDataBuilder setSequenceNumber(long value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setSequenceNumber(instance, value);
        return this;
    }

    /**
     * The offset goes through unchanged as an int; its unit is whatever EventData expects.
     */
    public final EventDataBuilder setTimeZoneOffset(int i) {
        if (h) {
            k();
            h = false;
        }
        EventData.setTimeZoneOffset(instance, i);
        return this;
    }

    public final EventDataBuilder setInstallerName(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setInstallerName(instance, str);
        return this;
    }

    /**
     * Clearing goes through its own EventData call; passing an empty string to setInstallerName is
     * a different call.
     */
    public final EventDataBuilder clearInstallerName() {
        if (h) {
            k();
            h = false;
        }
        EventData.clearInstallerName(instance);
        return this;
    }

    /**
     * This builder has no setName, so here the name can be read but not changed.
     */
    public final String getName() {
        return instance.getName();
    }

    /**
     * setSessionId has no clear counterpart in this builder.
     */
    public final EventDataBuilder setSessionId(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setSessionId(instance, str);
        return this;
    }

    public final EventDataBuilder setDebugEnabled(boolean value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setDebugEnabled(instance, value);
        return this;
    }

    /**
     * The whole Iterable is handed to EventData.addAllEntries; clearEntries below is the only
     * other entries call here.
     */
    public final EventDataBuilder addAllEntries(Iterable<? extends m_2> iterable) {
        if (h) {
            k();
            h = false;
        }
        EventData.addAllEntries(instance, iterable);
        return this;
    }

    public final EventDataBuilder clearEntries() {
        if (h) {
            k();
            h = false;
        }
        EventData.clearEntries(instance);
        return this;
    }

    /**
     * No set or add method for flags exists in this builder, so from here flags can be cleared but
     * not added.
     */
    public final EventDataBuilder clearFlags() {
        if (h) {
            k();
            h = false;
        }
        EventData.clearFlags(instance);
        return this;
    }

    public final EventDataBuilder setTrackingId(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setTrackingId(instance, str);
        return this;
    }

    /**
     * Paired with clearPriority below; the int is passed through without a range check.
     */
    public final EventDataBuilder setPriority(int i) {
        if (h) {
            k();
            h = false;
        }
        EventData.setPriority(instance, i);
        return this;
    }

    public final EventDataBuilder clearPriority() {
        if (h) {
            k();
            h = false;
        }
        EventData.clearPriority(instance);
        return this;
    }

    /**
     * Version code and SDK version below both travel as longs, unchanged.
     */
    public final EventDataBuilder setVersionCode(long value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setVersionCode(instance, value);
        return this;
    }

    public final EventDataBuilder setSdkVersion(long value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setSdkVersion(instance, value);
        return this;
    }

    public final EventDataBuilder resetToDefault() {
        if (h) {
            k();
            h = false;
        }
        EventData message = this.instance;
        int defaultValue = EventData.zza;
        throw null;
    }

    /**
     * Like clearFlags, this has no setter in this builder.
     */
    public final EventDataBuilder clearMetadata() {
        if (h) {
            k();
            h = false;
        }
        EventData.clearMetadata(instance);
        return this;
    }

    /**
     * The index goes to EventData.setIndex unchecked; this builder does not reject negative
     * values.
     */
    public final EventDataBuilder setIndex(int i) {
        if (h) {
            k();
            h = false;
        }
        EventData.setIndex(instance, i);
        return this;
    }

    /**
     * setConfigVersion has no clear counterpart here.
     */
    public final EventDataBuilder setConfigVersion(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setConfigVersion(instance, str);
        return this;
    }

    /**
     * Codes go to EventData.addAllCodes exactly as the Iterable yields them.
     */
    public final EventDataBuilder addAllCodes(Iterable<? extends Integer> iterable) {
        if (h) {
            k();
            h = false;
        }
        EventData.addAllCodes(instance, iterable);
        return this;
    }

    /**
     * Elapsed time and last active time below follow the same raw-long rule as setEndTime.
     */
    public final EventDataBuilder setElapsedTime(long value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setElapsedTime(instance, value);
        return this;
    }

    public final EventDataBuilder setLastActiveTime(long value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setLastActiveTime(instance, value);
        return this;
    }

    /**
     * Country, signature and source are separate string fields, each set in one EventData call
     * with no clear method here.
     */
    public final EventDataBuilder setCountry(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setCountry(instance, str);
        return this;
    }

    public final EventDataBuilder setSignature(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setSignature(instance, str);
        return this;
    }

    public final EventDataBuilder setSource(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setSource(instance, str);
        return this;
    }

    /**
     * Unlike clearItems, this goes through EventData.removeAllItems.
     */
    public final EventDataBuilder removeAllItems() {
        if (h) {
            k();
            h = false;
        }
        EventData.removeAllItems(instance);
        return this;
    }

    /**
     * Removes by position i through EventData.removeItem.
     */
    public final EventDataBuilder removeItem(int i) {
        if (h) {
            k();
            h = false;
        }
        EventData.removeItem(instance, i);
        return this;
    }

    /**
     * Device model, language and app id are forwarded as given and have no clear methods in this
     * builder.
     */
    public final EventDataBuilder setDeviceModel(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setDeviceModel(instance, str);
        return this;
    }

    public final EventDataBuilder setLanguage(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setLanguage(instance, str);
        return this;
    }

    public final EventDataBuilder setAppId(String str) {
        if (h) {
            k();
            h = false;
        }
        EventData.setAppId(instance, str);
        return this;
    }

    /**
     * Timestamp is the only field here with a setter, a clear method and a getter.
     */
    public final EventDataBuilder setTimestamp(long value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setTimestamp(instance, value);
        return this;
    }

    /**
     * Start and end times are set independently; nothing here checks that start comes before end.
     */
    public final EventDataBuilder setStartTime(long value) {
        if (h) {
            k();
            h = false;
        }
        EventData.setStartTime(instance, value);
        return this;
    }

    public final EventDataBuilder clearTimestamp() {
        if (h) {
            k();
            h = false;
        }
        EventData.clearTimestamp(instance);
        return this;
    }

    /**
     * Reads instance unguarded, so after clearTimestamp it shows whatever EventData.clearTimestamp
     * left.
     */
    public final long getTimestamp() {
        return instance.getTimestamp();
    }

    /**
     * The marker is not used; this delegates to the no-argument constructor, so both constructors
     * start from the same default message.
     */
    public EventDataBuilder(ConstructorMarker marker) {
        this();
    }
}
