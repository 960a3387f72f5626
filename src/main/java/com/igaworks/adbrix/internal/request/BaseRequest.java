/*
 * Common base for the SDK's HTTP requests. It owns the JSON body, the header map, a logger and a
 * per-instance trace id, while subclasses supply the method, URL and body contents. signHeaders
 * fills the fixed headers, a time header and a checksum header computed over the current body, so
 * it must run after the body is final. toString turns the URL and the body into a debug line.
 */
package com.igaworks.adbrix.internal.request;

import android.os.Build;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.AdbrixProperties;
import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.Base64Encoder;
import com.igaworks.adbrix.internal.util.DateFormats;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses implement getMethod, getUrl, getBody and getHeaders; this class calls getUrl,
 * getMethod and getBody from toString, and getBody from signHeaders.
 */
public abstract class BaseRequest implements Request {
    private static final String HEADER_USER_AGENT = "User-Agent";
    private static final String HEADER_ACCEPT_CHARSET = "Accept-Charset";
    private static final String HTTP_HEADER_KEY_CONTENT_TYPE = "Content-Type";
    private static final String HTTP_HEADER_KEY_AUTHORIZATION_TIME = "abx-auth-time";
    private static final String HTTP_HEADER_KEY_AUTHORIZATION_CS = "abx-auth-cs";

    /**
     * Filled by String.format in signHeaders with the SDK version string, the Android release and
     * the device model, in that order.
     */
    private static final String HTTP_HEADER_VALUE_USER_AGENT =
            "ExampleSdk/%s (Android %s; U; %s)";

    private static final String HTTP_HEADER_VALUE_ACCEPT_CHARSET = "UTF-8";
    private static final String HTTP_HEADER_VALUE_CONTENT_TYPE =
            "application/octet-stream; charset=utf-8";

    // A plain placeholder key (Base64 of "adbrix-placeholder-hash-key"), not a real one.
    private static final String DYNAMIC_HASH_KEY_HASH_STR = "YWRicml4LXBsYWNlaG9sZGVyLWhhc2gta2V5";

    public final Logger logger;
    /**
     * Raw map from header name to value. It stays empty until signHeaders runs, and every
     * getHeaders override shown returns this same instance.
     */
    public final HashMap headers;
    /**
     * Starts as an empty JSON object; the event subclasses replace its json in buildBody.
     */
    public final JsonBody body;
    public PrefsStore session;
    /**
     * Set in the constructor and replaced whenever generateTraceId is called.
     */
    public String traceId;

    public BaseRequest(PrefsStore session) {
        this.session = session;
        this.body = new JsonBody(new BaseJSONObject());
        this.headers = new HashMap<>();
        this.logger = Adbrix.getInstance().getLogger();

        // Assigned here so toString and getTraceId never see a null id on a constructed request.
        generateTraceId();
    }


    @Override
    public final String getTraceId() {
        return this.traceId;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();

        // The label is the second-to-last path segment with any query string removed; for the
        // config URL ending in /sdk.config/abc/config.json it is "abc".
        String evtName = "";
        try {
            String url = getUrl();
            String[] ss = url.split("/");

            // A full URL splits into more than two pieces; a bare name without slashes yields one
            // piece, which is used whole.
            if(ss.length > 2) {
                //case 1 : url -> https://<host>/app/xxx
                //ss -> ['https:', '', '<host>', 'app', 'xxx']
                evtName = ss[ss.length-2];
            } else {
                //case 2: evtName
                //ss -> ['evtName']
                evtName = ss[ss.length-1];
            }

            evtName = evtName.split("\\?")[0];
        } catch (Exception e) {
            // Any failure, for example a null URL, leaves the label empty so logging still works.
            evtName = "";
        }

        // getUrl is called a second time here, so the full URL is printed after the label.
        str.append("[REQ] ").append(evtName).append("#").append(this.traceId).append("(").append(getMethod()).append(") ").append(getUrl()).append("\n");
        JSONObject jo = getBody().json;

        try {
            // Indents one space per nesting level; on JSONException it falls back to the
            // JsonBody's own string form.
            str.append(jo.toString(1));
        } catch (JSONException e) {
            str.append(getBody());
        }

        return str.toString();
    }

    /**
     * One instant, now, drives both the time header and the hour that picks the key rotation, so
     * the two headers agree.
     */
    public final void signHeaders(Date now) {
        String userAgent = String.format(HTTP_HEADER_VALUE_USER_AGENT,
                "3.0.5", Build.VERSION.RELEASE, Build.MODEL);

        this.headers.put(HEADER_USER_AGENT, userAgent);
        this.headers.put(HEADER_ACCEPT_CHARSET, HTTP_HEADER_VALUE_ACCEPT_CHARSET);
        this.headers.put(HTTP_HEADER_KEY_CONTENT_TYPE, HTTP_HEADER_VALUE_CONTENT_TYPE);

        // The quoted 'Z' is literal text, not a zone offset; the zone is whatever
        // DateFormats.create applies.
        DateFormat df = DateFormats.create("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        this.headers.put(HTTP_HEADER_KEY_AUTHORIZATION_TIME, df.format(now));

        JSONObject jo = this.getBody().json;
        df = DateFormats.create("HH");
        String appKey = AdbrixProperties.getSecretKey();
        // The two-digit hour 00 to 23 parses to 0 to 23.
        int nowValue = Integer.parseInt(df.format(now));
        // val always lies in 0 to 31: hour 0 gives 41454 % 32 = 14, hour 1 gives 41503 % 32 = 31,
        // and hour 2 gives 41552 % 32 = 16.
        int val = (41454 + (49 * nowValue)) % 32;
        String key = "";
        try {
            String dec = Base64Encoder.decode(BaseRequest.DYNAMIC_HASH_KEY_HASH_STR);
            // Rotation example with val 2: "abcdef" becomes "cdefab". If the combined key is
            // shorter than val, substring throws, and the catch below leaves key empty.
            key = appKey + dec;
            // rotate the combined key left by an hour-derived offset
            key = key.substring(val) + key.substring(0, val);
        } catch (Exception e) {
            logger.e("BaseRequest", "Failed to create DynamicHashKey.", e, true);
            // An empty key skips the hashing branch below, so the checksum header goes out as an
            // empty string.
            key = "";
        }

        String abxAuthCs = "";
        if (StringUtils.isEmpty(key)) {
            logger.e("BaseRequest", "Failed to create AbxAuthCs.", true);
        } else {
            // The checksum input is the Base64 text of the body's compact JSON, so a change to the
            // body after this call makes the header stale.
            String baseBody = Base64Encoder.encode(jo.toString());

            // hashing baseBody by MD5
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset, as does the HMAC input below.
                md5.update(baseBody.getBytes());

                // create hash string.
                byte byteData[] = md5.digest();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < byteData.length; ++i) {
                    // Uppercase, two hex digits per byte; the 16-byte MD5 digest gives 32
                    // characters.
                    sb.append(String.format("%02X", byteData[i] & 0xFF));
                }
                baseBody = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // If MD5 is unavailable, baseBody stays the Base64 text and is fed to the HMAC
                // directly.
                logger.w("BaseRequest", e, true);
            }


            // HMAC-SHA256 of the MD5'd base64 body with the rotated key
            try {
                Mac sha256 = Mac.getInstance("HmacSHA256");
                SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "HmacSHA256");
                sha256.init(secretKey);
                byte[] byteData = sha256.doFinal(baseBody.getBytes());

                // create hash string.
                StringBuffer sb = new StringBuffer();
                for (byte byteDigits : byteData) {
                    int v = byteDigits & 0xff;
                    // Lowercase hex with explicit zero padding, so byte 0x0A becomes "0a" and the
                    // 32 HMAC bytes give 64 characters.
                    if (v < 16) {
                        sb.append('0');
                    }
                    sb.append(Integer.toString(v, 16));
                }
                abxAuthCs = sb.toString();
            } catch (NoSuchAlgorithmException | InvalidKeyException e) {
                // On failure abxAuthCs stays empty.
                Adbrix.getInstance().getLogger().e("SecurityUtils", e, true);
            }
        }
        // The header is always written, even when empty, so an earlier value is overwritten.
        this.headers.put(HTTP_HEADER_KEY_AUTHORIZATION_CS, abxAuthCs);
    }

    public final void generateTraceId() {
        // Second resolution in the default time zone, so two requests created within the same
        // second share a trace id.
        this.traceId = new SimpleDateFormat("yyMMddHHmmss").format(new Date());
    }
}
