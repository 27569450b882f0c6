/*
 * Manual command-line checks of the remote endpoints and certificate handling. main runs only the
 * rules download. The HTTP helpers take the system proxy by default, allow overrides from prefixed
 * arguments, and close the client through try-with-resources. Other helpers time a full
 * certificate fetch, print the signer key id list, or parse one embedded certificate and print its
 * public key.
 */
package axs.util.dcc.sdk.axs;

import axs.interfaces.Debugger;
import axs.util.JsonUtils;
import axs.util.OutDebugger;
import axs.util.TextUtils;
import axs.util.dcc.GreenPassUtils;
import axs.util.http.HttpClientUtils;
import axs.util.net.ProxyUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.net.Proxy;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CertificateTest {


    public static void main(final String[] _args) throws Throwable {
        fetchRules(_args);
    }


    public static void testFetcher(final String[] _args) throws Throwable {
        // Built with null properties; the timing covers only fetchCertificates, not the logging
        // loop.
        final Fetcher fetcher = new NBIFetcher(null);
        final Debugger debugger = new OutDebugger();
        final long t1 = System.nanoTime();
        final Map<String, ToPublicKey> map = fetcher.fetchCertificates(debugger);
        final long t2 = System.nanoTime();
        for (final Object key : map.keySet()) {
            final ToPublicKey topk = map.get(key);
            debugger.debug("{"+key+","+ToPublicKey.valid(topk)+"}");
        }
        // nanoTime differences are converted to milliseconds for the summary line.
        debugger.debug("Total of "+map.size()+" fetched certs in "+ TimeUtils.nanosToMillis(t2-t1)+" ms.");
    }



    public static void fetchRules(final String[] _args) throws IOException {
        final Debugger debugger = new OutDebugger();
        try (final HttpClientUtils httpClientUtils = new HttpClientUtils(debugger,false)) {

            final Proxy proxy = GreenPassUtils.proxy();
            // Each setting is read from its "-proxy." argument, falling back to the system proxy's
            // host and port, the proxy user and an empty password.
            httpClientUtils.setProxy(
                TextUtils.getString(_args, "-proxy.host:", ProxyUtils.host(proxy)),
                TextUtils.getInt(_args, "-proxy.port:", ProxyUtils.port(proxy)),
                TextUtils.getString(_args, "-proxy.user:", ProxyUtils.user()),
                TextUtils.getString(_args, "-proxy.pass:", "")
            );

            // Host-certificate checking is on by default and is set up for the given server port,
            // 443 unless overridden; the returned text explains the outcome and is logged.
            final boolean validate = TextUtils.getBoolean(_args,"-validate:",true);
            final int port = TextUtils.getInt(_args,"-server.port:",443);
            final String why = httpClientUtils.setVerifyHostCertificate(validate,port);
            debugger.debug("validate("+validate+","+port+") -> "+why);

            final String requestUrl = "https://get.dgc.gov.it/v1/dgc/settings";

            final byte[] bytes = httpClientUtils.get(requestUrl,10000,10*1024*1024); // 10 Mb

            // The response body, capped by the size limit above, must be a JSON array that binds
            // to Rule objects.
            final List<Rule> rules = (new JsonUtils()).toList(bytes, Rule.class);
            debugger.debug("Rules:"+rules);
        }
    }


    public static void fetchKids(final String[] _args) throws IOException {
        final OutDebugger debugger = new OutDebugger();
        try (final HttpClientUtils httpClientUtils = new HttpClientUtils(debugger,false)) {

            final Proxy proxy = GreenPassUtils.proxy();
            // Same proxy handling as fetchRules, but host-certificate checking is left at the
            // client's setting.
            httpClientUtils.setProxy(
                TextUtils.getString(_args, "-proxy.host:", ProxyUtils.host(proxy)),
                TextUtils.getInt(_args, "-proxy.port:", ProxyUtils.port(proxy)),
                TextUtils.getString(_args, "-proxy.user:", ProxyUtils.user()),
                TextUtils.getString(_args, "-proxy.pass:", "")
            );

            final String requestUrl = "https://get.dgc.gov.it/v1/dgc/signercertificate/status";

            final byte[] bytes = httpClientUtils.get(requestUrl,10000,10*1024*1024); // 10 Mb

            // The body is parsed as an untyped JSON array and printed.
            final Object[] kids = (new JsonUtils()).toArray(bytes);
            System.out.println(Arrays.toString(kids));
        }
    }


    public static void testCert(final String[] _args) throws NoSuchAlgorithmException, InvalidKeySpecException, CertificateException {
        // withMarkers turns the bare Base64 body into PEM text before parsing.
        final X509Certificate cert = X509CertUtils.parseWithException(X509CertUtils.withMarkers("MIIBGzCBwqADAgECAgRggUObMAoGCCqGSM49BAMCMBYxFDASBgNVBAMMC2VkZ2NfZGV2X2VjMB4XDTIxMDQyMjA5MzYyN1oXDTIyMDQyMjA5MzYyN1owFjEUMBIGA1UEAwwLZWRnY19kZXZfZWMwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQVQc9JY190s/Jn0CBSq/AWuxmqUzRVu+AsCe6gfbqk3s0e4jonzp5v/5IMW/9t7v5Fu2ITMmOTVfKL1TuM+aixMAoGCCqGSM49BAMCA0gAMEUCIQCGWIk6ZET3afRxdpFVuXdrEYtFiR1MGDx4HweZfspjSgIgBdCJsT746/FI3euIbzKDoeY65m+Qx2/4Cd/vOayNbuw="));
        // Throws if today's date lies outside the certificate's validity period, so the key is
        // printed only for a currently valid certificate.
        cert.checkValidity(new Date());
        final PublicKey key = cert.getPublicKey();
        System.out.println(key);
    }
}
