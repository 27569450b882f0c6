package axs.client;

import axs.client.http.HttpClientSingleton;
import axs.client.http.WsmHttpConnection;
import axs.gui.util.GuiProperties;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.rmi.AXSRMISocketFactory;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URI;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * Factory for creating the correct {@link ClientManagerFactory} for the specified URI
 */
public class WsmProtocolFactory {

  /** this method uses the wsmURI.protocol to create the correct {@link ClientManagerFactory} */
  public static ClientManagerFactory getFactory(URI wsmURI, int rmiPort, int requesttimeout) throws ConnectException, RemoteException, NotBoundException, MalformedURLException {
    
    // The scheme check ignores case. Any other scheme, or a URI without one, yields null rather
    // than an exception.
    if ("rmi".equalsIgnoreCase(wsmURI.getScheme())) {
      return getRmiFactory(wsmURI, rmiPort, requesttimeout);
    } else if (("http".equalsIgnoreCase(wsmURI.getScheme())) || ("https".equalsIgnoreCase(wsmURI.getScheme()))) {
      return getHttpFactory(wsmURI, requesttimeout);
    }
    return null;
  }
  
  /** build a rmi factory */
  private static ClientManagerFactory getRmiFactory(URI wsmURI, int rmiPort, int timeout) throws ConnectException, RemoteException, NotBoundException, MalformedURLException {

    configSocketFactory(wsmURI, rmiPort, timeout);

    AXSRMISocketFactory.setBindClientSocket(false);

    // The factory is looked up under the name "CMFactory" on the URI host and port. A URI without
    // a port gives -1 here.
    return (ClientManagerFactory) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(wsmURI.getHost(), "CMFactory", wsmURI.getPort()));  
  }

  public static void configSocketFactory(URI wsmURI, int rmiPort, int timeout) {
    // inizializzo il socketFactory di default
    if ("rmi".equalsIgnoreCase(wsmURI.getScheme())) {
      AXSRMISocketFactory.setAsDefault(false, timeout, rmiPort);
    }
  }
  
  /** build a http factory */
  private static ClientManagerFactory getHttpFactory(URI wsmURI, int timeout) throws ConnectException, RemoteException, MalformedURLException, NotBoundException {
    // For http and https the connection object itself is the factory.
    WsmHttpConnection whc = new WsmHttpConnection(wsmURI);
    // serve impostare la connection timeout
    whc.setTimeout(timeout);
    
    // gestisco casi di guigo o di wsso
    handleInitialState(wsmURI);
    
    // The initial cookies go to the static HttpClientSingleton, not to this connection object.
    return whc;
  }

  private static void handleInitialState(URI wsmURI) {
    // Outer authentication takes precedence. The saved cookie file is read only when it is off,
    // and with neither no cookie is set.
    if (useWebSingleSignOn()) {
      setWssoInitialState(wsmURI);
    } else if (useSavedCookieSSO()) {
      setSavedCookieSSOInitialState(wsmURI);
    }
  }

  /** if session is valid will insert special cookie on the httpClientSingleton */
  private static void setSavedCookieSSOInitialState(URI wsmURI) {
    try {
      // Read with the platform default charset. Read errors are only printed, so the connection
      // goes on without the cookie.
      String cookieVal = new String(FileUtils.loadBytes(getSavedCookieSSOPath()));
      
      // tolgo gli \n
      cookieVal = TextUtils.replaceAll(cookieVal, "\n", "");

      // no controlli, se la sessione era valida (quando e stata salvata), viene inserita direttamente
      addCookie(GuiProperties.getCookieSsoSessionName(), cookieVal, wsmURI);
      
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  private static void setWssoInitialState(URI wsmURI) {
   // se il sessionName non è JSESSIONID pusho anche il cookie JSESSIONID
   if (!"JSESSIONID".equals(GuiProperties.getCookieSsoSessionName())) {
     // When the SSO session cookie has another name, JSESSIONID is pushed as well.
     addCookie("JSESSIONID", GuiProperties.getCookieJSessionId(), wsmURI);
   }
   addCookie(GuiProperties.getCookieSsoSessionName(), GuiProperties.getCookieSsoSession(), wsmURI);
  }
  
  /**
   * Value format is "value;path:xxx;domain:yyy", the last two optional. For example,
   * "abc;path:/app;domain:host.example" gives value abc, path /app and domain host.example. Only
   * the text after the first colon counts; the key before it is not checked.
   */
  private static void addCookie(String cookieName, String cookieValue, URI wsmURI) {
    BasicClientCookie cookie = new BasicClientCookie(cookieName, "");
    // An empty value or the literal "null" adds no cookie at all.
    if (StringUtils.isEmptyString(cookieValue) || "null".equals(cookieValue)) { 
      return;
    }
    String[] cookieVals = cookieValue.split(";");
    
    if (cookieVals.length > 0 && !StringUtils.isEmptyString(cookieVals[0])) {
      cookie.setValue(cookieVals[0]);
    }
  
    // ora posso tentare di fare un parsing al secondo param, format => path:xxx
    if (cookieVals.length > 1 && !StringUtils.isEmptyString(cookieVals[1])) {
      int idxPos = cookieVals[1].indexOf(":");
      if (idxPos != -1) {
        cookie.setPath(cookieVals[1].substring(idxPos + 1));
      }
    }
    
    // A missing path defaults to "/", and a missing domain to the URI host.
    if (cookie.getPath() == null){
      cookie.setPath("/");
    }
    
    if (cookieVals.length > 2 && !StringUtils.isEmptyString(cookieVals[2])) {
      int idxPos = cookieVals[2].indexOf(":");
      if (idxPos != -1) {
        cookie.setDomain(cookieVals[2].substring(idxPos + 1));
      }
    }
    
    if (cookie.getDomain() == null){
      cookie.setDomain(wsmURI.getHost());
    }
      
    // Marked secure only for https URIs.
    cookie.setSecure("https".equalsIgnoreCase(wsmURI.getScheme()));
    
    // aggiungo questo cookie
    HttpClientSingleton.addCookie(cookie);
  }

  private static boolean useWebSingleSignOn() {
    return GuiProperties.isUseOuterAuthentication();
  }
  
  private static boolean useSavedCookieSSO() {
    return getSavedCookieSSOPath() != null;
  }
  
  private static String getSavedCookieSSOPath() {
    return System.getProperty("xatlas.smsession.cookie");
  }
}
