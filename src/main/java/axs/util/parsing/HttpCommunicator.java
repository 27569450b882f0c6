/*
 * Sends HTTP POST requests through one shared HttpClientUtils and turns the reply bytes into a
 * TransactionResult or a SaveTransactionResult. Each public overload wraps its own kind of body
 * (multipart parts, raw content with a content type, or none) in a PostExecutor and hands it to a
 * private worker. That worker calls post(), which first reconfigures the shared client for the
 * target URL, then runs the executor, times it and rejects an empty reply. The user agent and
 * socket-factory mode for that step come from system properties keyed by the URL's protocol, host,
 * port and path.
 */
package axs.util.parsing;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.OutDebugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.http.HttpClientUtils;
import axs.util.properties.SystemProperties;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpCommunicator {
  /**
   * One client serves every request. setProtocolParameters overwrites its user agent and
   * certificate handling before each post, so those settings always reflect the most recent URL.
   */
  private final HttpClientUtils utils;  
  
  public HttpCommunicator(boolean isDebug) {
    this.utils = new HttpClientUtils(null, isDebug);
  }
  
  public TransactionResult performRequest(
    Debugger in,
    String url,
    final int timeout,
    final int maxLen,
    final String[] partNames,
    final ByteStore[] byteStores
  ) throws IOException {
    // Defaults isForImage to true, so a reply with neither a plain nor an HTML screen raises an
    // exception.
    return performRequest(in, url, timeout, maxLen, partNames, byteStores, true);
  }
  
  public TransactionResult performRequest(
    Debugger in,
    final String url,
    final int timeout,
    final int maxLen,
    final String[] partNames,
    final ByteStore[] byteStores,
    final boolean isForImage
  ) throws IOException {
    in.debug("performRequest(" + url + ",timeout=" + timeout + ",maxLen=" + maxLen
      + ",partNames=" + ArrayUtils.toString(partNames, false, false)
      + ",byteStores=" + ArrayUtils.toString(byteStores, false, false) + ")");
    // The anonymous executor only captures the arguments; the actual POST runs later inside
    // post(), after the protocol parameters are set and timing has started.
    return performRequest(in, url, new PostExecutor() {
      @Override
      public byte[] post() throws IOException {
        return utils.post(url, timeout, maxLen, partNames, byteStores);
      }
    }, isForImage);
  }
  
  public TransactionResult performRequest(
    Debugger in,
    final String url,
    final int timeout,
    final int maxLen,
    final String content,
    final String contentType,
    final String charSet
  ) throws IOException {
    in.debug("performRequest(" + url + ",timeout=" + timeout + ",maxLen=" + maxLen
      + ",content=" + DataPrinter.toString(content) + ",contentType=" + contentType
      + ",charset=" + charSet + ")");
    // Passes isForImage as false, so a raw-content request never has its screen checked.
    return performRequest(in, url, new PostExecutor() {
      @Override
      public byte[] post() throws IOException {
        return utils.post(url, timeout, maxLen, content, contentType, charSet);
      }
    }, false);
  }
    
  private final TransactionResult performRequest(
    Debugger in,
    final String url,
    PostExecutor postExecutor,
    boolean isForImage
  ) throws IOException {
    PostResult result = post(in, url, postExecutor);
    TransactionResult trs = new TransactionResult(result.result);
    in.debug("Reply: " + trs + " in " + result.delta + TextUtils.getCRLF()
      + HttpParsingUtils.getString(result.result));
    // Only image requests are checked. An empty screen surfaces as an unchecked RuntimeException,
    // not as an IOException.
    if (isForImage && checkScreenEmpty(trs)) {
      throw new RuntimeException("No screen!");
    }
    return trs;
  }
  
  private final PostResult post(
    Debugger in,
    final String url,
    PostExecutor postExecutor
  ) throws IOException {
    in.debug("Complete url is: [" + url + "]");
    long start = System.nanoTime();
    // Must come before the executor runs, because it rewrites the shared client's user agent and
    // socket factory for this URL.
    setProtocolParameters(in, url);
    byte[] result = postExecutor.post();
    long end = System.nanoTime();
    // A zero-length body is treated as a failure here, before any result object is built.
    if (result.length <= 0) {
      throw new RuntimeException("Empty reply!");
    }
    TimeDelta delta = new TimeDelta(TimeUtils.nanosToMillis(end - start));
    return new PostResult(result, delta);
  }
  
  /**
   * Returns true only when both the plain screen and the HTML screen strings are empty; either one
   * having text counts as a screen.
   */
  public static boolean checkScreenEmpty(TransactionResult trs) {
    String screen = trs.getScreen().getString();
    String screenHtml = trs.getScreenHtml().getString();
    return screenHtml.length() <= 0 && screen.length() <= 0;
  }
  
  ////////////////////////////////////////////////////////////////////////////
  //                        S A V E   R E Q U E S T
  ////////////////////////////////////////////////////////////////////////////
  
  public SaveTransactionResult performSaveTransactionRequest(
    Debugger in,
    final String url,
    final int timeout,
    final int maxLen
  ) throws IOException {
    return performSaveTransactionRequest(in, url, new PostExecutor() {
      @Override
      public byte[] post() throws IOException {
        return utils.post(url, timeout, maxLen);
      } 
    }, timeout, maxLen);
  }
  
  public SaveTransactionResult performSaveTransactionRequest(
    Debugger in,
    final String url,
    final int timeout,
    final int maxLen,
    final String[] partNames,
    final ByteStore[] byteStores
  ) throws IOException {
    return performSaveTransactionRequest(in, url, new PostExecutor() {
      @Override
      public byte[] post() throws IOException {
        return utils.post(url, timeout, maxLen, partNames, byteStores);
      } 
    }, timeout, maxLen);
  }
  
  public SaveTransactionResult performSaveTransactionRequest(
    Debugger in,
    final String url,
    final int timeout,
    final int maxLen,
    final String content,
    final String contentType,
    final String charSet
  ) throws IOException {
    return performSaveTransactionRequest(in, url, new PostExecutor() {
      @Override
      public byte[] post() throws IOException {
        return utils.post(url, timeout, maxLen, content, contentType, charSet);
      } 
    }, timeout, maxLen);
  }
    
  /**
   * Same flow as the image/content worker, but it builds a SaveTransactionResult and never applies
   * the empty-screen check.
   */
  private SaveTransactionResult performSaveTransactionRequest(
    Debugger in,
    final String url,
    PostExecutor postExecutor,
    int timeout,
    int maxLen
  ) throws IOException {
    PostResult result = post(in, url, postExecutor);
    SaveTransactionResult trs = new SaveTransactionResult(result.result);
    in.debug("Reply: " + trs + " in " + result.delta + TextUtils.getCRLF()
      + HttpParsingUtils.getString(result.result));
    return trs;
  }
  
  /**
   * Forwards to the shared client, so the new limits apply to every later request made through
   * this instance.
   */
  public void set(int timeout, int responseSize) {
    this.utils.set(timeout, responseSize);
  }
    
  private String get(Debugger in, String urlString, String propertyKey, String defaultValue) {
    try {
      URL url = new URL(urlString);
      String socket = url.getProtocol();
      String host = url.getHost();
      // getPort() gives -1 when the URL has no explicit port; that becomes an empty key segment.
      String port = (url.getPort() == -1) ? "" : Integer.toString(url.getPort());
      String file = url.getPath().replace('/', '.');
      String dottedFile = TextUtils.append('.', propertyKey, socket, host, port, file);
      return SystemProperties.getInstance().get(dottedFile, defaultValue);
    } catch (Throwable th) {
      ProxyDebugger.instance(in).error(th);
      return defaultValue;
    }
  }
  
  private URL url(String urlString) throws MalformedURLException {
    // An empty keystore or truststore location becomes null rather than a URL.
    return TextUtils.isEmpty(urlString) ? null : new URL(urlString);
  }
  
  private String setProtocolParameters(Debugger in, String url) throws MalformedURLException {
    String userAgent = get(in, url, "HttpCommunicator.user.agent", "");
    // Applied on every request, even when empty, so a user agent configured for one URL never
    // carries over to another.
    this.utils.setUserAgent(userAgent);
    // With no property set, the mode falls back to SELFSIGNED.
    String socketFactory = get(in, url, "HttpCommunicator.socket.factory",
      HttpClientUtils.SocketFactory.SELFSIGNED.name());
    if (HttpClientUtils.SocketFactory.SELFSIGNED.is(socketFactory)
    ||  HttpClientUtils.SocketFactory.SELF_ALL.is(socketFactory)
    ||  HttpClientUtils.SocketFactory.SELF_ONE.is(socketFactory)) {
      // Maps the mode to a tri-state flag: null for SELFSIGNED, TRUE for SELF_ALL and FALSE for
      // SELF_ONE.
      Boolean certsAllowed = HttpClientUtils.SocketFactory.SELFSIGNED.is(socketFactory) ? null :
                             Boolean.valueOf(HttpClientUtils.SocketFactory.SELF_ALL.is(socketFactory));
      String result = this.utils.setAcceptSelfSignedCertificates(url, certsAllowed, true);
      if (in.isDeepDebug()) {
        in.debug("Accept self signed(" + certsAllowed + "," + true + "): " + result);
      }
      return result;
    } else if (HttpClientUtils.SocketFactory.STRICT.is(socketFactory)) {
      String verify = this.utils.setVerifyHostCertificate(url, true);
      in.debug("Verify host address: " + verify);
      return verify;
    } else if (HttpClientUtils.SocketFactory.AUTH.is(socketFactory)) {
      // AUTH mode reads keystore and truststore locations and their passwords as separate per-URL
      // properties.
      String keystoreUrl = get(in, url, "HttpCommunicator.auth.keystoreUrl", "");
      String keystorePassword = get(in, url, "HttpCommunicator.auth.keystorePassword", "mypassword");
      String truststoreUrl = get(in, url, "HttpCommunicator.auth.truststoreUrl", "");
      String truststorePassword = get(in, url, "HttpCommunicator.auth.truststorePassword", "mypassword");
      String validate = this.utils.setValidateCertificates(url, true,
        url(keystoreUrl), keystorePassword, 
        url(truststoreUrl), truststorePassword);
      in.debug("ValidateCertificates: " + validate);
      return validate;
    } else if (HttpClientUtils.SocketFactory.NONE.is(socketFactory)) {
      String nosvc = this.utils.setProtocolSocketFactory(url, HttpClientUtils.SocketFactory.NONE, null);
      in.debug("No socket factory: " + nosvc);
      return nosvc;
    }
    // An unrecognised mode leaves the client's socket settings unchanged and only returns this
    // message.
    return "setProtocolParameters(" + socketFactory + "," + url + ") failed.";
  }
  
  
  public static void main(String[] args) throws IOException {
    Debugger in = new OutDebugger();
    String[] parts = null;
    ByteStore[] byteStoreParts = null;
    HttpCommunicator communicator = new HttpCommunicator(false);
    // Sends eight requests with card values 122 through 129. The URL comes from the -url: argument
    // or the default. Because the image overload is used, a reply without a screen stops the loop
    // with an exception.
    for (int ii = 122; ii < 130; ++ii) {
      communicator.performRequest(
        in,
        TextUtils.getString(args, "-url:", "http://transactions.example/service_dev/Transactions") + "?card=" + ii,
        2000, 65536, parts, byteStoreParts);
      in.debug("----------------------------------------------------");
    }
  }
  
  /**
   * Pairs the raw reply bytes with the elapsed time so callers can log both.
   */
  private static class PostResult {
    final byte[] result;
    final TimeDelta delta;
    
    public PostResult(byte[] result, TimeDelta delta) {
      this.result = result;
      this.delta = delta;
    }
  }
}
