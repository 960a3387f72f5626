/*
 * Wipes stored user data in a fixed order: deletes every queued event, empties the user property
 * object, refreshes its hash and snapshot id, saves the empty object to preferences, and finally
 * clears the controller's settings.
 */
package com.igaworks.adbrix.internal.controller;

import com.igaworks.adbrix.internal.json.PrefixedValueJSONObject;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.device.AppConfig;

import org.json.JSONObject;

import java.util.UUID;

final public class UserPropertyResetRunner implements Runnable {

    public final DefaultController controller;

    public UserPropertyResetRunner(final DefaultController controller) {
        this.controller = controller;
    }

    @Override
    final public void run() {
        controller.sessionManager.eventStore.deleteAll();

        final AppConfig userPropertyProvider = controller.userPropertyProvider;
        final JSONObject properties = userPropertyProvider.properties;
        // remove every stored user property
        while (properties.keys().hasNext()) {
            // A fresh iterator is taken on each pass, so keys are never removed under a live
            // iterator; the loop stops once the object is empty.
            properties.remove((String) properties.keys().next());
        }
        // The hash is taken from the emptied object's text, so it matches what is saved below.
        userPropertyProvider.propertiesHash = userPropertyProvider.properties.toString().hashCode();
        userPropertyProvider.snapshotId = UUID.randomUUID().toString();
        final PrefixedValueJSONObject updatedProperties = userPropertyProvider.properties;
        if (updatedProperties != null) {
            ((SharedPrefsStore) userPropertyProvider.preferences).putJsonObject("SlNPTl9PQkpFQ1RfVVNFUl9QUk9QRVJUWQ==", updatedProperties);
        }

        ((SharedPrefsStore) controller.preferences).clearSettings();
    }
}
