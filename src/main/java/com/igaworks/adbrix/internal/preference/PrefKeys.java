/*
 * Maps numeric preference ids 1 to 47 to fixed encoded strings that serve directly as
 * SharedPreferences keys. keyFor is the entry point and delegates to keyName, a switch with one
 * constant per id. SharedPrefsStore builds its fixed-purpose keys through keyFor. Changing a
 * string here orphans whatever was stored under the old one, because the string itself is the
 * stored key.
 */
package com.igaworks.adbrix.internal.preference;

/**
 * Declared abstract and holding only static methods, so it is used without instances.
 */
public abstract class PrefKeys {

    /**
     * Returns exactly what keyName returns; for example, keyFor(9) gives the case 9 string, which
     * putJsonArray writes under.
     */
    public static final String keyFor(int type) {
        return keyName(type);
    }

    /**
     * Each id from 1 through 47 returns its constant exactly as written; the strings are never
     * decoded or transformed here.
     */
    public static String keyName(int type) {
        String key;
        switch(type) {
            // Id 1 is the key under which saveVersion stores its int.
            case 1:
                key = "SU5UX1BSRUZFUkVOQ0VfVkVSU0lPTg==";
                break;
            case 2:
                key = "Qk9PTEVBTl9ERUJVR19NT0RFX0VOQUJMRUQ=";
                break;
            case 3:
                key = "U1RSSU5HX0FQUF9LRVk=";
                break;
            case 4:
                key = "Qk9PTEVBTl9TREtfRElTQUJMRQ==";
                break;
            case 5:
                key = "Qk9PTEVBTl9DT05GSUdfQURCUklYX1BBVVNF";
                break;
            case 6:
                key = "Qk9PTEVBTl9DT05GSUdfQURCUklYX0FMTF9TVE9Q";
                break;
            case 7:
                key = "TE9OR19DT05GSUdfUFJPUEVSVFlfS0VZX01BWA==";
                break;
            case 8:
                key = "SlNPTl9PQkpFQ1RfQ09ORklHX0VWRU5UX1NBTVBMSU5HX0RBVEE=";
                break;
            // Id 9 is the single key putJsonArray always writes to.
            case 9:
                key = "SlNPTl9BUlJBWV9DT05GSUdfQkxPQ0tFRF9FVlRMSVNU";
                break;
            case 10:
                key = "SlNPTl9PQkpFQ1RfVVNFUl9QUk9QRVJUWQ==";
                break;
            case 11:
                key = "U1RSSU5HX1VTRVJfUFJPUEVSVFlfU05BUFNIT1RfSUQ=";
                break;
            // Ids 12 through 20 are among the keys that clearSettings removes in one batch.
            case 12:
                key = "U1RSSU5HX0FESUQ=";
                break;
            case 13:
                key = "U1RSSU5HX0dBSUQ=";
                break;
            case 14:
                key = "U1RSSU5HX1VVSUQ=";
                break;
            case 15:
                key = "Qk9PTEVBTl9BRElEX09QVF9PVVQ=";
                break;
            case 16:
                key = "U1RSSU5HX1BBQ0tBR0VfTkFNRQ";
                break;
            case 17:
                key = "U1RSSU5HX0lOU1RBTExFUg==";
                break;
            case 18:
                key = "U1RSSU5HX0FQUF9WRVJTSU9O";
                break;
            case 19:
                key = "U1RSSU5HX0RGTl9JRA==";
                break;
            case 20:
                key = "U1RSSU5HX0lHQVdfSUQ=";
                break;
            case 21:
                key = "U1RSSU5HX0xBU1RfU1RBUlRfU0VTU0lPTl9JRA==";
                break;
            case 22:
                key = "U1RSSU5HX0xBU1RfRU5EX1NFU1NJT05fSUQ=";
                break;
            case 23:
                key = "TE9OR19MQVNUX09OX1JFU1VNRV9USU1F";
                break;
            case 24:
                key = "TE9OR19MQVNUX09OX1BBVVNFX1RJTUU=";
                break;
            case 25:
                key = "TE9OR19MQVNUX1NFU1NJT05fU1RBUlRfVElNRQ==";
                break;
            case 26:
                key = "TE9OR19MQVNUX1NFU1NJT05fRU5EX1RJTUU=";
                break;
            case 27:
                key = "U1RSSU5HX1NFU1NJT05fSUQ=";
                break;
            case 28:
                key = "U1RSSU5HX09QRU5FRF9EQVRFX1dIRU5fREFJTFlfRklSU1RfT1BFTg==";
                break;
            case 29:
                key = "TE9OR19FVkVOVF9PUkRFUl9OTw==";
                break;
            case 30:
                key = "TE9OR19TRVNTSU9OX09SREVSX05P";
                break;
            case 31:
                key = "U1RSSU5HX0xBU1RfRklSU1RfT1BFTl9JRA==";
                break;
            case 32:
                key = "U1RSSU5HX0xBU1RfREVFUExJTktfSUQ=";
                break;
            case 33:
                key = "U1RSSU5HX0xBU1RfT1BFTl9JRA==";
                break;
            case 34:
                key = "U1RSSU5HX1BSRVZfSUQ=";
                break;
            case 35:
                key = "U1RSSU5HX0xBU1RfQUJYX1RJRA==";
                break;
            case 36:
                key = "U1RSSU5HX0xBU1RfREVGRVJSRURfREVFUF9MSU5L";
                break;
            case 37:
                key = "SU5UX0xBU1RfREVGRVJSRURfREVFUF9MSU5LX1JFU1VMVA==";
                break;
            case 38:
                key = "TE9OR19MQVNUX0RFRkVSUkVEX0RFRVBfTElOS19SRUdJU1RFUkVEX1RJTUVTVEFNUA==";
                break;
            // Ids 39 through 47 are the remaining keys that clearSettings removes, so each id in
            // these two ranges is cleared together.
            case 39:
                key = "U1RSSU5HX0lOU1RBTExfUkVGRVJSRVI=";
                break;
            case 40:
                key = "TE9OR19SRUZFUlJFUl9DTElDS19USU1FU1RBTVBfU0VDT05EUw==";
                break;
            case 41:
                key = "TE9OR19JTlNUQUxMX0JFR0lOX1RJTUVTVEFNUF9TRUNPTkRT";
                break;
            case 42:
                key = "Qk9PTEVBTl9HT09HTEVfUExBWV9JTlNUQU5UX1BBUkFN";
                break;
            case 43:
                key = "TE9OR19SRUZFUlJFUl9DTElDS19USU1FU1RBTVBfU0VSVkVSX1NFQ09ORFM=";
                break;
            case 44:
                key = "TE9OR19JTlNUQUxMX0JFR0lOX1RJTUVTVEFNUF9TRVJWRVJfU0VDT05EUw==";
                break;
            case 45:
                key = "SU5UX0FQUF9JTlNUQUxMX0NPTVBMRVRFRA==";
                break;
            case 46:
                key = "U1RSSU5HX0NMSUNLX0FES0VZ";
                break;
            case 47:
                key = "SU5UX0FQUF9GSVJTVF9PUEVO";
                break;
            // Any id outside 1..47, including 0 and negatives, has no key. throw null raises a
            // NullPointerException here, so callers must stay within that range.
            default:
                throw null;
        }

        // Reached only from a matching case, so the value returned is never null.
        return key;
    }


}
