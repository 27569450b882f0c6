/*
 * Implements both Fetcher downloads over HTTP from a configurable base address. fetchRules reads a
 * single JSON list of rules. fetchCertificates pages through the signing certificates one request
 * at a time, carrying the resume token from each reply into the next request. Every request goes
 * through open, which applies the shared proxy and the timeouts, and every reply body goes through
 * body, which caps its size. Each connection is disconnected in a finally block.
 */
package axs.util.dcc.sdk.axs;

import axs.interfaces.Debugger;
import axs.util.JsonUtils;
import axs.util.TextUtils;
import axs.util.dcc.GreenPassUtils;
import axs.util.file.FileUtils;
import axs.util.properties.IObfuscatedProperties;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloads the rules and the signing keys from the national backend ("nbi.url", by default
 * https://get.dgc.gov.it/v1/dgc): GET settings gives the rules; GET signercertificate/update gives
 * one certificate (base64 DER) per call, with its key identifier in X-KID and the token of the
 * next one in X-RESUME-TOKEN, until the answer is no longer 200.
 */
public class NBIFetcher extends BasicFileFetcher {

    /**
     * Replies longer than this 10 MiB limit are rejected with an IOException.
     */
    private static final int MAX_SIZE = 10 * 1024 * 1024;

    private final IObfuscatedProperties prop;

    public NBIFetcher(final IObfuscatedProperties prop) {
        this.prop = prop;
    }

    private String base() {
        final String url = prop == null ? "https://get.dgc.gov.it/v1/dgc" : prop.get("nbi.url", "https://get.dgc.gov.it/v1/dgc");
        // One trailing slash is dropped so that appending "/settings" does not produce a double
        // slash.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private int timeout() {
        // The value is in milliseconds and serves as both the connect and the read timeout.
        return prop == null ? 10000 : prop.get("nbi.timeout", 10000);
    }

    private HttpURLConnection open(final String path) throws IOException {
        final Proxy proxy = GreenPassUtils.proxy();
        final URL url = new URL(base() + path);
        final HttpURLConnection c = (HttpURLConnection) (proxy == null ? url.openConnection() : url.openConnection(proxy));
        c.setConnectTimeout(timeout());
        c.setReadTimeout(timeout());
        return c;
    }

    private static byte[] body(final HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            final byte[] b = FileUtils.loadBytes(in);
            if (b.length > MAX_SIZE) throw new IOException("Reply too long: " + b.length);
            return b;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Rule> fetchRules(final Debugger debugger) throws IOException {
        final HttpURLConnection c = open("/settings");
        try {
            // A non-200 reply throws, so a caller trying several fetchers moves on to the next
            // one.
            if (c.getResponseCode() != 200) throw new IOException("settings: HTTP " + c.getResponseCode());
            return (List<Rule>) new JsonUtils().toList(body(c), Rule.class);
        } finally {
            c.disconnect();
        }
    }

    @Override
    public Map<String, ToPublicKey> fetchCertificates(final Debugger debugger) throws IOException {
        final Map<String, ToPublicKey> keys = new HashMap<String, ToPublicKey>();
        final CertificateFactory factory;
        try {
            factory = CertificateFactory.getInstance("X.509");
        } catch (Exception e) {
            throw new IOException(e.toString(), e);
        }
        String token = null;
        while (true) {
            final HttpURLConnection c = open("/signercertificate/update");
            try {
                // The token must be set before getResponseCode, which sends the request. The first
                // request goes without one.
                if (token != null) c.setRequestProperty("X-RESUME-TOKEN", token);
                // Any non-200 reply ends the paging and returns the keys gathered so far, so a
                // failing first call yields an empty map rather than an exception.
                if (c.getResponseCode() != 200) break;
                final String kid = c.getHeaderField("X-KID");
                final String next = c.getHeaderField("X-RESUME-TOKEN");
                // The MIME decoder accepts base64 split over several lines.
                final byte[] der = Base64.getMimeDecoder().decode(body(c));
                try {
                    final X509Certificate cert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der));
                    // A certificate without X-KID is read but not kept. One that fails to parse is
                    // logged and skipped, and paging goes on.
                    if (kid != null) keys.put(kid, FileBasedTamperedValidator.key(cert.getPublicKey(), cert.getExtendedKeyUsage()));
                } catch (Exception e) {
                    if (debugger != null) debugger.error("Certificate " + kid + " not read: " + e);
                }
                // Paging stops when the reply has no resume token or repeats the one just sent.
                // For example, sending "7" and getting "7" back stops here; otherwise the loop
                // would never end.
                if (next == null || next.equals(token)) break;
                token = next;
            } finally {
                c.disconnect();
            }
        }
        if (debugger != null) debugger.debug("Signing keys downloaded: " + keys.size());
        return keys;
    }

    @Override public String toString() { return TextUtils.getName(this) + "[" + base() + "]"; }
}
