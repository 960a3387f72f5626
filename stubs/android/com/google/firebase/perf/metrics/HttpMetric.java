package com.google.firebase.perf.metrics;

/**
 * Stand-in for Firebase Performance's HTTP metric: keeps the values the app records and the
 * start and stop times; sends nothing.
 */
public class HttpMetric {
    private final String url;
    private final String httpMethod;
    private long requestPayloadSize;
    private int httpResponseCode;
    private long responsePayloadSize;
    private long startTimeMillis;
    /**
     * Stays -1 until stop(); the public HttpMetric has no duration getter and hands its timing to
     * Firebase instead.
     */
    private long durationMillis = -1;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public String getUrl() { return url; }
    public String getHttpMethod() { return httpMethod; }
    public long getRequestPayloadSize() { return requestPayloadSize; }
    public void setRequestPayloadSize(long bytes) { requestPayloadSize = bytes; }
    public int getHttpResponseCode() { return httpResponseCode; }
    public void setHttpResponseCode(int code) { httpResponseCode = code; }
    public long getResponsePayloadSize() { return responsePayloadSize; }
    public void setResponsePayloadSize(long bytes) { responsePayloadSize = bytes; }
    public long getDurationMillis() { return durationMillis; }

    public void start() {
        startTimeMillis = System.currentTimeMillis();
    }

    public void stop() {
        durationMillis = System.currentTimeMillis() - startTimeMillis;
    }
}
