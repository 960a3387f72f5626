/*
 * Marks a login event with abx:is_user_id_changed set to false, then copies the caller's
 * parameters through the inherited buildParams and returns the shared root. Because the flag is
 * written first, a caller parameter with the same key replaces it.
 */
package com.igaworks.adbrix.internal.eventparams;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.json.PrefixedValueJSONObject;
import com.igaworks.adbrix.internal.preference.PrefsStore;

import org.json.JSONException;

public final class LoginEventParamProvider extends DefaultEventParamProvider {

    public LoginEventParamProvider(
            PrefsStore preference,
            BaseJSONObject eventParam) {
        super(preference, eventParam);
    }

    @Override
    public final PrefixedValueJSONObject buildParams() {
        try {
            // abx:is_user_id_changed
            {
                root.put("abx:is_user_id_changed", false);
            }
        } catch (JSONException e) {
            Adbrix.getInstance().getLogger().w(TAG, e, true);
        }
        return super.buildParams();
    }

    private static final String TAG = "LoginEventParamProvider";
}
