package axs.client.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.log4j.Logger;

/**
 * Execute services over HTTP.
 */
public class HttpInvoker {
    /**
     * Sent as the request content type and expected back: the body is plain Java serialization in
     * both directions.
     */
    public static final ContentType CONTENT_TYPE_SERIALIZED_OBJECT =
            ContentType.create("application/x-java-serialized-object");
    public static final String HTTP_METHOD_POST = "POST";
    public static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
    public static final String HTTP_HEADER_CONTENT_LENGTH = "Content-Length";
    public static final String HTTP_HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    public static final String HTTP_HEADER_CONTENT_ENCODING = "Content-Encoding";
    public static final String ENCODING_GZIP = "gzip";

    private static final int SERIALIZED_INVOCATION_BYTE_ARRAY_INITIAL_SIZE = 1024;
    
    private final Logger logger = Logger.getLogger(getClass());
    private final ContentType contentType = CONTENT_TYPE_SERIALIZED_OBJECT;
    private boolean acceptGzipEncoding = true;
    private HttpClient httpClient;
    private RequestConfig defaultRequestConfig;
    /**
     * Used as the socket timeout; the default 0 means HttpClient waits without limit.
     */
    private int timeout;

    /**
     * Creates the shared client if needed, so the certificate policy must be set before the first
     * invoker is constructed.
     */
    public HttpInvoker() {
        httpClient = HttpClientSingleton.getIstance();
        defaultRequestConfig = HttpClientSingleton.getDefaultRequestConfig();
    }

    /**
     * Return whether to accept GZIP response compression. Default is "true".
     */
    public boolean isAcceptGzipEncoding() {
        return this.acceptGzipEncoding;
    }

    /**
     * Execute the given remote invocation via HTTP,
     * reading in the RMI result from the HTTP response.
     *
     * @param invocation the RemoteInvocation to execute
     * @param serviceUrl the URL of the service to connect to
     * @return the RemoteInvocationResult object
     *
     * @throws IOException if thrown by I/O methods
     * @throws ClassNotFoundException if thrown during deserialization
     */
    public final RemoteInvocationResult executeRequest(RemoteInvocation invocation, String serviceUrl) throws Exception {
        // The whole invocation is serialized into memory first so its size can be logged and sent
        // as a fixed-length body.
        ByteArrayOutputStream baos = getByteArrayOutputStream(invocation);
        if (this.logger.isDebugEnabled()) {
            this.logger.debug("Sending HTTP invoker request for service at [" + serviceUrl + 
                    "], with size " + baos.size());
        }

        HttpPost postMethod = createPostMethod(serviceUrl);
        try {
            postMethod.setEntity(new ByteArrayEntity(baos.toByteArray(), this.contentType));
            HttpResponse response = this.httpClient.execute(postMethod);
            validateResponse(response);
            return readInvocationResult(getResponseBody(response));
        } finally {
            // Runs on success and on every failure; a connection that is not released stays taken,
            // and after maxConnections of them the pool blocks.
            postMethod.releaseConnection();
        }
    }

    private ByteArrayOutputStream getByteArrayOutputStream(RemoteInvocation invocation) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(SERIALIZED_INVOCATION_BYTE_ARRAY_INITIAL_SIZE);
        // Closing before the buffer is read ensures all serialized bytes have reached baos.
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        try {
            oos.writeObject(invocation);
            oos.flush();
        } finally {
            oos.close();
        }
        return baos;
    }

    private HttpPost createPostMethod(String serviceUrl) throws IOException {
        HttpPost httpPost = new HttpPost(serviceUrl);
        // Copies the shared config so the proxy is kept while this invoker's timeout does not
        // alter it for other users.
        httpPost.setConfig(RequestConfig.copy(defaultRequestConfig)
                .setSocketTimeout(getTimeout()).build());

        if (isAcceptGzipEncoding()) {
            httpPost.addHeader(HTTP_HEADER_ACCEPT_ENCODING, ENCODING_GZIP);
        }
        return httpPost;
    }

    /**
     * Validate the given response, throwing an exception if it does not
     * correspond to a successful HTTP response.
     * <p>Rejects any HTTP status code of 300 or above.
     *
     * @param response the HTTP response
     *
     * @throws HttpException if validation failed
     */
    private void validateResponse(HttpResponse response) throws HttpException {
        int statusCode = response.getStatusLine().getStatusCode();
        // Redirects (3xx) are rejected too, not only errors.
        if (statusCode >= 300) {
            throw new HttpException("Did not receive successful HTTP response: status code = " + statusCode +
                    ", status message = [" + response.getStatusLine().getReasonPhrase() + "]");
        }
    }

    /**
     * Return the response body, which can be used
     * for reading the remote invocation result.
     *
     * @param response the HTTP response
     *
     * @return the response body InputStream
     *
     * @throws IOException if thrown by I/O methods
     */
    private InputStream getResponseBody(HttpResponse response) throws IOException {
        if (isGzipResponse(response)) {
            // GZIPInputStream reads the gzip header here, so an empty or non-gzip body fails with
            // IOException at this point.
            return new GZIPInputStream(response.getEntity().getContent());
        } else {
            return response.getEntity().getContent();
        }
    }

    /**
     * Determine whether the given response indicates a GZIP response.
     * <p>Checks whether the HTTP "Content-Encoding"
     * header contains "gzip" (in any casing).
     * @param response the HTTP response
     */
    private boolean isGzipResponse(HttpResponse response) {
        Header encodingHeader = response.getFirstHeader(HTTP_HEADER_CONTENT_ENCODING);
        // Substring match, so a value such as "x-gzip" also counts as gzip.
        return (encodingHeader != null && encodingHeader.getValue() != null &&
                encodingHeader.getValue().toLowerCase().indexOf(ENCODING_GZIP) != -1);
    }

    /**
     * Deserialize the RemoteInvocationResult object from the given stream.
     *
     * @param is the InputStream to read from
     *
     * @return the RemoteInvocationResult object
     *
     * @throws IOException if thrown by I/O methods
     * @throws ClassNotFoundException if thrown during deserialization
     */
    private RemoteInvocationResult readInvocationResult(InputStream is) throws IOException, ClassNotFoundException {
        ObjectInputStream ois = new ObjectInputStream(is);
        try {
            Object obj = ois.readObject();
            // Also rejects a null result, since instanceof is false for null.
            if (!(obj instanceof RemoteInvocationResult)) {
                throw new RemoteException("Deserialized object needs to be assignable to type [" +
                        RemoteInvocationResult.class.getName() + "]: " + obj);
            }
            return (RemoteInvocationResult) obj;
        } finally {
            ois.close();
        }
    }

    /**
     * @return the timeout
     */
    public final int getTimeout() {
        return timeout;
    }

    /**
     * @param timeout the timeout to set
     */
    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
