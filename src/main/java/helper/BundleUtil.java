/*
 * Builds string-only argument bundles from alternating key/value pairs, joins values into strings,
 * prepares a step's action list and writes debug logs. Every named bundle variant (withString, of,
 * create, buildArgs and the rest) passes its arguments straight to bundleOf, so they all behave
 * alike. The class holds no state and cannot be instantiated.
 */
package helper;

import android.os.Bundle;
import android.util.Log;

import com.draletia.yiquantong.business.workspace.financial.common.entities.OperationActionBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.StepBean;

import java.util.ArrayList;

/**
 * Small shared helpers: fragment arguments from key/value string pairs, string joining,
 * step action lists and tagged logging.
 */
public final class BundleUtil {

    /**
     * Arguments bundle from pairs: key, value, key, value...
     */
    public static Bundle bundleOf(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // The loop steps by two and stops while a full pair remains, so an odd trailing key is
        // dropped: ("a", "1", "b") gives only a=1. No arguments give an empty bundle.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // A key given twice keeps its later value, since putString overwrites.
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    public static Bundle withString(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle withStrings(String... keysAndValues) {
        return bundleOf(keysAndValues);
    }

    public static Bundle of(String... keysAndValues) {
        return bundleOf(keysAndValues);
    }

    public static Bundle ofString(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle ofStrings(String... keysAndValues) {
        return bundleOf(keysAndValues);
    }

    public static Bundle create(String... keysAndValues) {
        return bundleOf(keysAndValues);
    }

    public static Bundle createBundle(String... keysAndValues) {
        return bundleOf(keysAndValues);
    }

    public static Bundle createArgs(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle buildArgs(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle newBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle stringBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle createStringBundle(String key, String value) {
        return bundleOf(key, value);
    }

    /**
     * Joins the string forms of the parts.
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        // With no parts the result is the empty string; a null part is appended as "null".
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static StringBuilder builderOf(String text) {
        StringBuilder sb = new StringBuilder();
        // A null text is appended as "null", so the builder is never left empty by a null.
        sb.append(text);
        return sb;
    }

    public static StringBuilder newBuilder(String text) {
        return builderOf(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return builderOf(text);
    }

    /**
     * Sets the step's type and gives a new, empty action list for it.
     */
    public static ArrayList<OperationActionBean> createActionList(StepBean stepBean, int stepType) {
        // The step passed in is changed before the list is made; the returned list is not attached
        // to the step, so the caller must fill and store it.
        stepBean.setStepType(stepType);
        return new ArrayList<>();
    }

    public static void logWithValue(String message, int value, String tag) {
        // The value follows the message with no separator: "count=" and 3 log "count=3".
        Log.d(tag, message + value);
    }

    private BundleUtil() {
    }
}
