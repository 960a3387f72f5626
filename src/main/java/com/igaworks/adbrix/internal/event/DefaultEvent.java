/*
 * Represents one tracked event as a category and name plus a normalized property object, and
 * decides whether it may be sent. The main constructor puts the name in category "abx" or "custom"
 * and copies only valid, converted properties up to a stored key limit. The string constructor
 * rebuilds category and name from the "category:name" form that toString produces. isSampledOut
 * and isBlockedByRule read settings from the store and return true when the event should be
 * dropped. Every method that takes a PrefsStore casts it to SharedPrefsStore, so any other
 * implementation throws ClassCastException.
 */
package com.igaworks.adbrix.internal.event;

import android.content.SharedPreferences;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.constants.ABEvent;
import com.igaworks.adbrix.internal.controller.IntOps;
import com.igaworks.adbrix.internal.crypto.Cipher;
import com.igaworks.adbrix.internal.json.BaseJSONArray;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.preference.PrefKeys;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.EventUtils;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultEvent extends ABEvent {

    public final String   name;
    public final String   category;
    /**
     * Stays null when the constructor gets empty properties or when the event is built from a
     * description string; otherwise it holds only keys that passed validation, with converted
     * values.
     */
    public BaseJSONObject properties;
    public final Logger logger;

    public DefaultEvent(final String eventName, final JSONObject properties, PrefsStore prefsStore)
    {
        this.logger = Adbrix.getInstance().getLogger();

        // For a known event, every "abx:" in the name is removed and the category is "abx", so a
        // known "abx:purchase" becomes name "purchase"; any other name is kept whole under
        // "custom".
        if (EventUtils.isKnownEvent(eventName))
        {
            this.name = eventName.replace("abx:", "");
            this.category = "abx";
        }
        else
        {
            this.name = eventName;
            this.category = "custom";
        }

        // Empty input returns here and leaves properties null.
        if (StringUtils.isEmpty(properties)) { return; }
        BaseJSONObject normalized = new BaseJSONObject();
        // The key limit comes from the store, and defaults to 100 when nothing is saved.
        long maxKeyLength = ((SharedPrefsStore) prefsStore).getLong(PrefKeys.keyFor(7), 100L);
        try
        {

            int count = 0;

            for (Iterator<String> iter = properties.keys(); iter.hasNext(); )
            {
                // The count rises before each key is read, so keys later skipped as empty or
                // invalid still count toward the limit.
                count++;
                if (count >= maxKeyLength)
                {
                    logger.d("DefaultEvent", "Reached maximum MAX_PROPERTY_KEYS: " + maxKeyLength, false);
                    break;
                }

                final String key = iter.next();
                // Empty keys, invalid keys and values that EventUtils rejects are skipped one by
                // one; they do not fail the event.
                if (StringUtils.isEmpty(key))
                {
                    continue;
                }

                if (!EventUtils.isValidKey(key))
                {
                    continue;
                }

                Object value = properties.get(key);
                if (EventUtils.isValidProperty(key, value))
                {
                    normalized.put(key, EventUtils.convertValue(key, value));
                }
            }
        }
        catch (Exception e)
        {
            // A failure partway through is logged, and the keys copied so far are kept because
            // normalized is still assigned below.
            Adbrix.getInstance().getLogger().w("DefaultEvent", e, true);
        }
        this.properties = normalized;
    }

    /**
     * Parses the "category:name" form made by toString, so "custom:purchase" gives category
     * "custom" and name "purchase". A string without a colon throws
     * ArrayIndexOutOfBoundsException, and any text after a second colon is dropped.
     */
    public DefaultEvent(String evtDescription)
    {
        super();

        String[] tokens = evtDescription.split(":");

        this.name = tokens[1];
        this.category = tokens[0];
        this.properties = null;
        this.logger = Adbrix.getInstance().getLogger();
    }

    /**
     * Returns true when sampling drops the event; the exemptions below and any missing or
     * unparsable setting all lead to false.
     */
    public boolean isSampledOut(PrefsStore prefsStore)
    {
        if("abx:login".equals(this.name))
        {
            return false;
        }

        // A start_session event whose abx:open_type property is "string:deeplink_open" is never
        // sampled out.
        if("start_session".equals(this.name))
        {
            if(!(StringUtils.isEmpty(this.properties)) && this.properties.has("abx:open_type") &&   this.properties.optString("abx:open_type","").equals("string:deeplink_open"))
            {
                return false;
            }
        }

        int isAnonymous = 3;
        boolean isRange = false;
        SharedPrefsStore store = (SharedPrefsStore) prefsStore;
        SharedPreferences prefs = store.prefs;
        BaseJSONObject eventProbJo = null;
        // Read straight from SharedPreferences; malformed JSON is logged and treated as if no
        // setting were stored.
        String samplingData = prefs.getString("SlNPTl9PQkpFQ1RfQ09ORklHX0VWRU5UX1NBTVBMSU5HX0RBVEE=", null);
        if(samplingData != null)
        {
            try
            {
                eventProbJo = new BaseJSONObject(samplingData);
            }
            catch (JSONException e)
            {
                store.logger.w("DefaultPreference", e, true);
            }
        }

        if(!(StringUtils.isEmpty(eventProbJo))) {

            // Type 0 selects mode 1 and type 1 selects mode 2; a missing or other type leaves mode
            // 3, and only mode 1 applies sampling below.
            switch (eventProbJo.optInt("type", -1)) {
                case 0:
                    isAnonymous = 1;
                    break;
                case 1:
                    isAnonymous = 2;
                    break;
            }

            JSONObject eventProbList = eventProbJo.optJSONObject("eventProbabilities");
            if(!(StringUtils.isEmpty(eventProbList)))
            {
                String evt = this.toString();
                // Probabilities are keyed by the "category:name" string; a missing entry yields
                // -1, and the event is kept.
                int probability = eventProbList.optInt(evt, -1);
                if(!(probability == -1))
                {
                    if(IntOps.equalsChecked(isAnonymous, 1))
                    {
                        String block_key = store.getString("U1RSSU5HX0FESUQ=");
                        // Without a stored id there is no bucket to compare, so the event is kept.
                        if(!StringUtils.isEmpty(block_key))
                        {
                            // The stored id hashes to a fixed bucket, so the same id gets the same
                            // decision every time. With probability 30, a remainder of 12 keeps
                            // the event (30 > 12), while a remainder of 45 blocks it.
                            int remainder = Cipher.hashToInt(block_key) % 100;
                            isRange = probability > remainder;
                            if(!isRange)
                            {
                                this.logger.w("DefaultEvent", String.format(Locale.US, "%s is blocked by sampling filter! (remainder = %d%%, probability = %d%%)", evt, remainder, probability), true);
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true when a stored JSON array of "category:name" strings holds an entry whose
     * category and name both match this event. A missing list, an empty array or a parse error
     * returns false.
     */
    public boolean isBlockedByRule(PrefsStore prefsStore)
    {
        String blockedEventList = ((SharedPrefsStore) prefsStore).getString("SlNPTl9BUlJBWV9DT05GSUdfQkxPQ0tFRF9FVlRMSVNU");
        if(!(StringUtils.isEmpty(blockedEventList)))
        {
            try
            {
                BaseJSONArray ja = new BaseJSONArray(blockedEventList);
                if(StringUtils.isEmpty(ja))
                {
                    return false;
                }

                int length = ja.length();
                int i = 0;
                while(i < length)
                {
                    String jstr = ja.getString(i);
                    // Each entry is split by the string constructor, so entries must have the
                    // category:name form.
                    DefaultEvent event = new DefaultEvent(jstr);
                    if(this.name.equals(event.name) && this.category.equals(event.category))
                    {
                        this.logger.w("DefaultEvent", event.toString() + " is blocked. ", false);
                        return true;
                    }
                    i++;
                }
            }
            catch (JSONException e)
            {
                this.logger.w("DefaultEvent", e, true);
                return false;
            }
        }

        return false;
    }

    @Override
    public String toString()
    {
        // Builds the "category:name" key that isSampledOut uses for lookups and that the string
        // constructor parses back.
        StringBuilder sb = new StringBuilder();
        sb.append(this.category).append(":").append(this.name);
        return sb.toString();
    }
}
