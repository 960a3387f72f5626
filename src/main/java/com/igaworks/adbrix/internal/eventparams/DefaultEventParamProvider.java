/*
 * Copies every key of a caller-supplied JSON object, unchanged, into the order-numbered root from
 * the base provider and returns that root. Subclasses put their own abx: keys first and then call
 * this method, so a caller key with the same name overwrites the value the subclass wrote.
 */
package com.igaworks.adbrix.internal.eventparams;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.json.PrefixedValueJSONObject;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.util.Iterator;

import org.json.JSONObject;

public class DefaultEventParamProvider extends BaseEventParamProvider {

    private final JSONObject eventParam;

    public DefaultEventParamProvider(PrefsStore preference, JSONObject eventParam) {
        super(preference);
        this.eventParam = eventParam;
    }

    public PrefixedValueJSONObject buildParams() {
        // When eventParam counts as empty, root keeps only the order numbers.
        if (!StringUtils.isEmpty(eventParam)) {
            try {
                Iterator<String> key = eventParam.keys();
                while (key.hasNext()) {
                    String k = key.next();
                    Object v = eventParam.get(k);
                    root.put(k, v);
                }
            } catch (Exception e) {
                Adbrix.getInstance().getLogger().w(TAG, e, true);
            }
        }
        return root;
    }

    private static final String TAG = "DefaultEventParamProvider";
}
