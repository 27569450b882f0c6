/*
 * Gives one device its HTTP access. It lazily joins the shared HttpClient entry for the device's
 * address and status port, and routes posts through an HttpEncryption that encrypts the body and
 * decrypts the reply. post and get reach getHttpClientUtils themselves before each request.
 * shutdown leaves the shared entry and clears the cached handle, so a later call joins again.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.webserver.HttpUtils;

import java.io.IOException;
import java.util.Map;

public class HttpCaller extends ProxyDebugger {
  private final EthIsoTech device;
  private HttpClient.Utils utils;
// -------------------------------------------------------------------------------------------  
  public HttpCaller(EthIsoTech device) { super(device); this.device = device; }
// -------------------------------------------------------------------------------------------  
  public HttpClient.Utils getHttpClientUtils() {
    // No handle is obtained once the device is finished, so the method then returns null unless
    // one was cached earlier. This caller object is the requester key in HttpClient. The protocol
    // read here only goes into the debug line, because HttpClient reads the version from the same
    // properties itself.
    if (utils == null && !device.isFinished()) {
      String ip = device.getBean().getIpAddress(); int port = device.getHttpStatusPort(); 
      String protocol = device.props().get(HttpClient.PROTOCOL_VERSION,device.getDefaultHttpClientProtocolVersion());
      utils = HttpClient.instance.start(ip,port,device.props(),this); 
      debug("HttpClientUtils["+protocol+"].onStart: "+HttpClient.instance.toString()); 
    }
    return utils;
  }
  public void shutdown() {
    if (utils != null) { 
      String ip = device.getBean().getIpAddress(); int port = device.getHttpStatusPort(); 
      // stop must receive the same object that start received, or the requester stays registered.
      HttpClient.instance.stop(ip,port,this); debug("HttpClientUtils.onStop: "+HttpClient.instance.toString());
      utils = null; 
    }
  }
// -------------------------------------------------------------------------------------------  
  public byte[] post(String address,int timeout,int maxinmsglngth,Map<String,String> parameters,Map<String,String> headers,byte[] message) throws IOException {
    // A fresh HttpEncryption is built from the device's current settings on each call, so a mode
    // change made by decrypt does not carry over to later posts.
    return post(address,timeout,maxinmsglngth,parameters,headers,message,HttpEncryption.current(device));
  }
  public byte[] post(String address,int timeout,int maxinmsglngth,Map<String,String> parameters,Map<String,String> headers,byte[] message,HttpEncryption encryption) throws IOException {
    byte[] crypt = encryption.encrypt(message);
    if (isDeepDebug()) debug("post("+address+","+timeout+","+maxinmsglngth+","+parameters+","+headers+","+DataPrinter.toString(crypt)+")"); 
    return encryption.decrypt(getHttpClientUtils().post(address,timeout,maxinmsglngth,parameters,headers,crypt)); 
  }
// --------------------------------------------------------------------------
  private static final byte[] XML = ByteStore.toBytes("<?xml version="); 
  /**
   * True when the message begins with the bytes of the XML declaration prefix.
   */
  public static boolean isXml(byte[] message) { return ArrayUtils.compareTo(XML,0,message,0,XML.length)==0; } 
  public static String date() { return date(null); }
  public static String date(String op) { return HttpUtils.date(op); } 
// --------------------------------------------------------------------------
  public byte[] get(String path,int timeout,int maxinmsglngth) throws IOException { return getHttpClientUtils().get(path,timeout,maxinmsglngth); }
}
