/*
 * Extracts an identifier from the "dfn_id" key inside the reply's "data" object. Success means
 * only that this identifier came back non-empty.
 */
package com.igaworks.adbrix.internal.response;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.json.JSONWrapper;
import com.igaworks.adbrix.internal.util.StringUtils;

import org.json.JSONObject;

public final class GetDfnIdResponse extends BaseResponse2 {
    public String dfnId;

    public GetDfnIdResponse(int statusCode, String url, String body, String requestTag) {
        super(statusCode, url, body, requestTag);

        BaseJSONObject root = parseBody();
        if (StringUtils.isEmpty(root)) {
            Adbrix.getInstance().getLogger().d("GetDfnIdResponse", "root is null or empty", false);
            return;
        }
        // A body without a "data" object leaves dfnId null, so isSuccess returns false.
        JSONObject data = root.optJSONObject("data");
        if (StringUtils.isEmpty(data)) {
            return;
        }
        BaseJSONObject wrapper = JSONWrapper.wrap(data);
        dfnId = wrapper.optString("dfn_id", null);
    }

    @Override
    public final boolean isSuccess() {
        return !StringUtils.isEmpty(dfnId);
    }
}
