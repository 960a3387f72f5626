/*
 * Exposes the base provider's root, which holds only the order numbers. Constructing this provider
 * advances and stores both counters.
 */
package com.igaworks.adbrix.internal.eventparams;

import com.igaworks.adbrix.internal.json.PrefixedValueJSONObject;
import com.igaworks.adbrix.internal.preference.PrefsStore;

public final class RootParamProvider extends BaseEventParamProvider {

    public RootParamProvider(PrefsStore preference) {
        super(preference);
    }

    public final PrefixedValueJSONObject getRoot() {
        return root;
    }
}
