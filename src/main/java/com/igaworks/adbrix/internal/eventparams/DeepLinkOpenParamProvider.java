/*
 * Adds deep-link details to the order-numbered root inherited from the base provider. Payload, ad
 * key and tracker id are each written under an abx: key only when non-empty, so an absent value
 * leaves out its key instead of sending an empty one.
 */
package com.igaworks.adbrix.internal.eventparams;

import com.igaworks.adbrix.internal.json.PrefixedValueJSONObject;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.util.StringUtils;

import org.json.JSONException;

public final class DeepLinkOpenParamProvider extends BaseEventParamProvider {

    public final String trackerId;
    public final String deeplinkAdKey;
    public final String deeplinkPayload;

    /**
     * Arguments arrive as payload, ad key, tracker id, which differs from the order of the field
     * declarations; callers must pass them in this order.
     */
    public DeepLinkOpenParamProvider(
            PrefsStore preference,
            String deeplinkPayload,
            String deeplinkAdKey,
            String trackerId) {
        super(preference);
        this.deeplinkPayload = deeplinkPayload;
        this.deeplinkAdKey = deeplinkAdKey;
        this.trackerId = trackerId;
    }

    /**
     * Writes into the shared root, so a second call puts the same keys again and returns the same
     * object. A JSONException stops the remaining puts, but the partly filled root is still
     * returned.
     */
    public final PrefixedValueJSONObject buildParams() {
        try {
            // deeplink_payload
            if (!StringUtils.isEmpty(deeplinkPayload)) {
                root.put("abx:deeplink_payload", deeplinkPayload);
            }
            // deeplink_adkey
            if (!StringUtils.isEmpty(deeplinkAdKey)) {
                root.put("abx:deeplink_adkey", deeplinkAdKey);
            }
            // abx_tracker_id
            if (!StringUtils.isEmpty(trackerId)) {
                root.put("abx:abx_tracker_id", trackerId);
            }
        } catch (JSONException e) {
            logger.w(TAG, e, true);
        }
        return root;
    }

    private static final String TAG = "DeepLinkOpenParamProvider";
}
