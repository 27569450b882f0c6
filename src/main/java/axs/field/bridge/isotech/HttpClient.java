/*
 * Keeps one process-wide registry of HTTP client helpers, one per ip:port, shared by every
 * requester that starts it. start creates the entry on first use and adds the requester; stop
 * removes the requester and drops the entry when the last one leaves. All registry access is
 * synchronized on the map. Each request through Utils is synchronized on its HttpClientUtils, so
 * calls to one endpoint run one at a time.
 */
package axs.field.bridge.isotech;

import axs.util.SysUtils;
import axs.util.collection.MapUtils;
import axs.util.http.HttpClientUtils;
import axs.util.properties.Properties;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.httpclient.HttpVersion;

public class HttpClient {
  public static final HttpClient instance = new HttpClient();
  private final Map<String,RequestedUtils> map = new TreeMap<String,RequestedUtils>();
//-------------------------------------------------------------------------  
  private String getKey(String ip,int port) { return ip+":"+port; }   
//------------------------------------------------------------------------------------------  
  public final Utils start(String ip,int port,Properties props,Object requester) {
    String key   = getKey(ip,port);
    synchronized (map) {
      RequestedUtils utils = map.get(key);
      // Settings come from the props of the first requester for a key. Later requesters get the
      // existing helper whatever their props say. A requester already listed is not added twice.
      if (utils == null) { utils = new RequestedUtils(props); map.put(key,utils); }
      if (!utils.list.contains(requester)) utils.list.add(requester);
      return utils.utils;
    } 
  }
//------------------------------------------------------------------------------------------  
  public final boolean stop(String ip,int port,Object requester) {
    String key   = getKey(ip,port);
    synchronized (map) {
      RequestedUtils utils = map.get(key);
      if (utils != null) { 
        utils.list.remove(requester);
        // Returns true only when this call removed the last requester and with it the entry.
        // Unknown keys or requesters give false. Nothing here closes the helper.
        if (utils.list.isEmpty()) { map.remove(key); return true; }
      }
    }
    return false;
  }
//-------------------------------------------------------------------------  
  @Override public String toString() { 
    // Lists at most the number of entries set by the HttpClient.toString.values setting, 5 by
    // default.
    int max = SysUtils.get("HttpClient.toString.values",5);
    synchronized (map) { return MapUtils.toString(map,max); } 
  } 
//-------------------------------------------------------------------------  
  class RequestedUtils {
    public final Utils utils; public final List list = new LinkedList();
    public RequestedUtils(Properties props) {
      boolean  thrd = props.get("http.protocol.multi.thread",false);
      Map<String,Object> v1 = null; String ver = props.get(PROTOCOL_VERSION,"1.1");
      // Only the exact value 1.0 forces HTTP/1.0. Any other value passes a null settings map.
      if (ver.equals("1.0")) { v1 = new TreeMap<String,Object>(); v1.put(PROTOCOL_VERSION,HttpVersion.HTTP_1_0); }
      utils = new Utils(new HttpClientUtils(thrd,v1));
    }
    @Override public String toString() { return MapUtils.toString(list); } 
  }
//-------------------------------------------------------------------------
  public static final String PROTOCOL_VERSION = "http.protocol.version";
  public static class Utils {
    final HttpClientUtils utils;
    public Utils(HttpClientUtils utils) { this.utils = utils; }
    public byte[] post(String address,int timeout,int maxinmsglngth,Map<String,String> parameters,Map<String,String> headers,byte[] message)  throws IOException {
      // Locking the shared helper serializes posts and gets from all requesters of the same
      // ip:port.
      synchronized (utils) { return utils.post(address,timeout,maxinmsglngth,parameters,headers,message); }
    }
    public byte[] get(String path,int timeout,int maxinmsglngth) throws IOException {
      synchronized (utils) { return utils.get(path,timeout,maxinmsglngth); }
    }
  }
}
