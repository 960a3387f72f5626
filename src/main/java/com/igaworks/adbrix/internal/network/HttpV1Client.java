/*
 * Sends requests over HttpURLConnection on a background executor and retries them after a fixed
 * delay. send checks the callback, request, URL and attempt count. It delivers an error response
 * at once for bad input or exhausted retries, and otherwise posts a RequestTask to the dispatcher.
 * The static helpers handle one exchange: openConnection configures TLS trust, timeouts, method
 * and a traffic tag; writeRequestBody writes an optional JSON body; readResponse turns the body
 * and status into a BaseResponse2. openConnection reads the client's timeouts and readResponse
 * reads its logger.
 */
package com.igaworks.adbrix.internal.network;

import android.net.TrafficStats;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.core.callback.NetworkRequestListener;
import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.executor.DefaultExecutor;
import com.igaworks.adbrix.internal.executor.Job2;
import com.igaworks.adbrix.internal.executor.Startable;
import com.igaworks.adbrix.internal.http.method.HttpMethod2;
import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.http.TlsSocketFactory;
import com.igaworks.adbrix.internal.response.BaseResponse2;
import com.igaworks.adbrix.internal.util.Base64Encoder;
import com.igaworks.adbrix.internal.util.IoUtils;
import com.igaworks.adbrix.internal.util.StringUtils;
import com.igaworks.adbrix.throwables.InvalidParameterException;
import com.igaworks.adbrix.throwables.NetworkErrorException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpV1Client extends BaseClient {

    public HttpV1Client(Startable startable, NetworkRequestListener networkRequestListener) {
        super(startable, networkRequestListener);
    }


    /**
     * tryCount counts the attempts already made and starts at 0. Every rejection below is
     * delivered synchronously on the caller's thread; only a valid request is handed to the
     * executor.
     */
    @Override
    public final void send(Request request, ResponseCallback responseCallback, int tryCount) {
        long delayMs;
        // Without a callback there is nowhere to deliver an error, so the problem is only logged
        // and the request is dropped.
        if (responseCallback == null) {
            logger.e(HttpV1Client.class.getSimpleName(), "callback is null", false);
            return;
        }

        BaseResponse2 response;
        if (request == null) {
            // The null request is passed on as is, so both buildErrorResponse and deliver receive
            // null here; -1 is the status used for every client-side error in this method.
            response = super.buildErrorResponse(-1, new NullPointerException(), "request is null", request);
            responseCallback.deliver(request, response);
            return;
        }

        if (StringUtils.isEmpty(request.getUrl())) {
            // A request that fails this check is reported with InvalidParameterException and never
            // reaches openConnection.
            response = super.buildErrorResponse(-1, new InvalidParameterException(), "url is null or empty", request);
            responseCallback.deliver(request, response);
            return;
        }

        // The first attempt runs at once, and every retry waits the same retryDelayMs2, so the
        // delay does not grow with tryCount.
        if(tryCount == 0) {
            delayMs = 0L;
        } else {
            delayMs = super.retryDelayMs2;
        }

        // With maxRetries of 3, attempts 0, 1 and 2 are posted and a call with tryCount 3 delivers
        // this error instead; with maxRetries of 0, even the first call ends here.
        if(tryCount >= super.maxRetries) {
            response = super.buildErrorResponse(-1, new NetworkErrorException(), "The request was retried but was not successful.", request);
            responseCallback.deliver(request, response);
            return;
        }

        Startable startable = super.dispatcher;
        Job2 job = new Job2(new RequestTask(this, request, responseCallback, tryCount));
        // The dispatcher must be a DefaultExecutor, because any other Startable makes this cast
        // throw ClassCastException.
        DefaultExecutor executor = (DefaultExecutor) startable;
        // Posting holds the executor's monitor, so it cannot interleave with other code that
        // synchronizes on the same executor.
        synchronized (executor) {
            executor.postJob(job, delayMs);
        }
    }


    /**
     * Prepares the connection but sends nothing; the body and the response are handled by the
     * other helpers. Throws IOException for a malformed URL or when opening fails.
     */
    public static HttpURLConnection openConnection(HttpV1Client httpV1Client, Request request) throws IOException {
        URL url;
        HttpsURLConnection httpsUrlConnection;
        HttpURLConnection httpUrlConnection;
        String urlStr = request.getUrl();
        Adbrix.getInstance().getLogger();

        try {
            url = new URL(urlStr);
        } catch (MalformedURLException e) {
            // The rethrown IOException keeps the message but takes the original's own cause, which
            // may be null, so callers only have to handle IOException.
            throw new IOException(e.getMessage(), e.getCause());
        }

        try {
            // FirebasePerfUrlConnection.instrument wraps the connection for Firebase Performance
            // Monitoring. The cast assumes an http or https URL.
            httpUrlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        } catch (IOException ioe) {
            throw new IOException(ioe.getMessage(), ioe.getCause());
        }

        // Only URL strings starting with lowercase "https" get this TLS setup, and the branch
        // relies on the connection being an HttpsURLConnection.
        if (urlStr.startsWith("https")) {
            httpsUrlConnection = (HttpsURLConnection) httpUrlConnection;
            X509TrustManager x509TrustManager = null;
            TrustManagerFactory trustManagerFactory = null;

            try {
                trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                trustManagerFactory.init((KeyStore) null);
            } catch (NoSuchAlgorithmException e) {

                Adbrix.getInstance().getLogger().e("HttpV1ConnectionProvider", e, true);
            } catch (KeyStoreException e) {
                Adbrix.getInstance().getLogger().e("HttpV1ConnectionProvider", e, true);
            }

            if (trustManagerFactory == null) {
                Adbrix.getInstance().getLogger().e("HttpV1ConnectionProvider", "trustManagerFactory is null", true);
            } else {
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

                // Exactly one X509TrustManager is required; anything else is logged and the
                // platform's default socket factory stays in place.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    Adbrix.getInstance().getLogger().e("HttpV1ConnectionProvider", "Unexpected default trust managers:" + Arrays.toString(trustManagers), true);
                } else {
                    x509TrustManager = (X509TrustManager) trustManagers[0];
                }
            }

            // Each failure in this block is only logged, so an https connection is still returned,
            // using the default SSLSocketFactory when setup failed.
            if (x509TrustManager != null) {
                try {
                    SSLSocketFactory sslSocketFactory = new TlsSocketFactory(new TrustManager[]{x509TrustManager}, new SecureRandom());

                    if (sslSocketFactory != null) {
                        httpsUrlConnection.setSSLSocketFactory(sslSocketFactory);
                    }

                } catch (KeyManagementException e) {
                    Adbrix.getInstance().getLogger().e("HttpV1ConnectionProvider", e, true);
                } catch (NoSuchAlgorithmException e) {
                    Adbrix.getInstance().getLogger().e("HttpV1ConnectionProvider", e, true);
                }
            }

        }

        // Both values are milliseconds from the client's fields; under HttpURLConnection's rules a
        // value of zero means waiting without limit.
        httpUrlConnection.setReadTimeout(httpV1Client.readTimeoutMs);
        httpUrlConnection.setConnectTimeout(httpV1Client.connectTimeoutMs2);

        HttpMethod2 method = request.getMethod();
        // The constant's name becomes the method string as is, so PATCH is sent as "PATCH".
        httpUrlConnection.setRequestMethod(method.name());


        //스레드에 대한 통신 크기 추적할 수 있는 통계 기능 지원
        long threadId = Thread.currentThread().getId();
        // The tag stays on this thread until changed, so later sockets opened by the same thread
        // share it; the cast keeps only the low 32 bits of the id.
        TrafficStats.setThreadStatsTag((int) threadId);

        return httpUrlConnection;
    }


    /**
     * Takes no value from httpV1Client. A null body or empty JSON returns before any connection
     * setting is changed, so such requests send no output.
     */
    public static void writeRequestBody(HttpV1Client httpV1Client, HttpURLConnection httpUrlConnection, JsonBody requestBody) throws IOException {

        if (requestBody == null || StringUtils.isEmpty(requestBody.json)) {
            return;
        }

        // A chunk length of 0 selects the default chunk size, so the body is streamed rather than
        // buffered to learn its length. Only a request with a body streams one: a GET that asks for
        // streaming fails when its response is read.
        httpUrlConnection.setChunkedStreamingMode(0);
        // doOutput must be true before getOutputStream, which otherwise refuses to open an output
        // stream.
        httpUrlConnection.setDoInput(true);
        httpUrlConnection.setDoOutput(true);

        // getOutputStream connects if not yet connected, so every request setting has to be made
        // before this call.
        OutputStream outputStream = httpUrlConnection.getOutputStream();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
        BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);

        //Base64 인코딩 여부
        if (requestBody.enabled) {
            // When enabled is true, the whole JSON text is Base64-encoded first, and the server
            // receives the encoded text rather than the raw JSON.
            bufferedWriter.write(Base64Encoder.encode(requestBody.json.toString()));
        } else {
            bufferedWriter.write(requestBody.json.toString());
        }

        // Flushing pushes the buffered characters through the UTF-8 encoder into the stream before
        // anything is closed.
        bufferedWriter.flush();

        //close 예외를 발생하지 않도록 처리
        IoUtils.closeQuietly(bufferedWriter);
        // Closing the BufferedWriter already closes the streams beneath it, so these two calls act
        // on objects that are already closed.
        IoUtils.closeQuietly(outputStreamWriter);
        IoUtils.closeQuietly(outputStream);
    }


    /**
     * Reads the body first and then the status code, and wraps both with the request's URL and
     * trace id. An unreadable body gives an empty string and an unreadable status gives -1.
     */
    public static BaseResponse2 readResponse(Request request, HttpV1Client httpV1Client, HttpURLConnection httpUrlConnection) throws IOException {

        InputStream inputStream = null;
        try {
            // HttpURLConnection throws from getInputStream for error statuses of 400 and above,
            // which is why the error stream is tried next.
            inputStream = httpUrlConnection.getInputStream();
        } catch (IOException ioException) {
            httpV1Client.logger.d(HttpV1Client.class.getSimpleName(), "Failed to get the inputStream for the connection, so use an ErrorStream.", false);
        }


        //inputStream이 null 인 경우는 Error Stream 확인
        if (inputStream == null) {
            try {
                // getErrorStream returns null when there is no error body; the body then stays
                // empty.
                inputStream = httpUrlConnection.getErrorStream();
            } catch (Exception ex) {
                httpV1Client.logger.d(HttpV1Client.class.getSimpleName(), "Failed to get the errorStream for the connection", false);
            }
        }


        StringBuilder responseBody = new StringBuilder();

        if (inputStream != null) {

            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;

            try {
                // No charset is given, so the platform default decodes the bytes.
                inputStreamReader = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(inputStreamReader);

                String aLine;
                // readLine drops line terminators and nothing is added between lines, so a body of
                // "a\nb" is stored as "ab".
                while ((aLine = bufferedReader.readLine()) != null) {
                    responseBody.append(aLine);
                }

            } finally {
                // The streams are closed even when reading throws, and that exception still leaves
                // the method.
                IoUtils.closeQuietly(bufferedReader);
                IoUtils.closeQuietly(inputStreamReader);
                IoUtils.closeQuietly(inputStream);
            }
        }


        int statusCode;

        try {
            // Any failure here is logged as a warning and the status becomes -1, the same code
            // send uses for client-side errors.
            statusCode = httpUrlConnection.getResponseCode();
        } catch (Exception ex) {
            httpV1Client.logger.w(HttpV1Client.class.getSimpleName(), ex, false);
            statusCode = -1;
        }

        String strResponseBody = responseBody.toString();
        BaseResponse2 baseResponse = new BaseResponse2(statusCode, request.getUrl(), strResponseBody, request.getTraceId());
        return baseResponse;
    }
}
