/*
 * Builds logout parameters from the stored user in the app config, writing abx:is_user_id_changed
 * and abx:prev_user_id into the shared root. The caller's parameters are then copied over by the
 * inherited buildParams.
 */
package com.igaworks.adbrix.internal.eventparams;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.device.AppConfig;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.json.PrefixedValueJSONObject;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.util.StringUtils;

import org.json.JSONException;

public final class LogoutEventParamProvider extends DefaultEventParamProvider {

    public final AppConfig userInfo;

    public LogoutEventParamProvider(
            PrefsStore preference,
            BaseJSONObject eventParam,
            AppConfig userInfo) {
        super(preference, eventParam);
        this.userInfo = userInfo;
    }

    @Override
    public final PrefixedValueJSONObject buildParams() {
        // Example: properties hold abx:user_id and getUserId returns "u1", giving true and "u1".
        // With the key present but an empty id, the result is false and the empty value is still
        // sent as prev_user_id. With the key absent, the result is false and null.
        boolean is_user_id_changed = false;
        String prev_user_id = null;
        if (userInfo.properties.has("abx:user_id")) {
            prev_user_id = userInfo.getUserId();
            if (!StringUtils.isEmpty(prev_user_id)) {
                is_user_id_changed = true;
            }
        }
        try {
            // abx:is_user_id_changed
            {
                root.put("abx:is_user_id_changed", is_user_id_changed);
            }
            // abx:prev_user_id
            {
                root.put("abx:prev_user_id", prev_user_id);
            }
        } catch (JSONException e) {
            Adbrix.getInstance().getLogger().w(TAG, e, true);
        }
        return super.buildParams();
    }

    private static final String TAG = "LogoutEventParamProvider";
}
