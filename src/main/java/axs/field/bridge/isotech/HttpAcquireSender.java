/*
 * Builds the acquire request for config.xml as a file sender that also moves a terminal from one
 * encryption setting to another: from is inherited and to is held here. toTextFile takes the XML
 * reply and inserts a map element produced by map, which delegates to mapInternal to choose that
 * element from the pair of modes. The overridden hooks name the operation and the file, add the
 * target encryption to descriptions and logs, and read the accepted return values from device
 * properties.
 */
package axs.field.bridge.isotech;

import axs.Version;
import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.crypto.Sq2;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.rmi.RemoteException;

public abstract class HttpAcquireSender extends HttpFileSender {
  protected final HttpEncryption to;
// -------------------------------------------------------------------------
  public HttpAcquireSender(EthIsoTech device,HttpEncryption from,HttpEncryption to) {
    super(device,from);
    this.to = to;
  }
  @Override protected String othersToString() { return ","+to; }
  @Override protected String othersToLog() { return " encr.to="+to; }
  @Override protected String operation() { return "acquire"; }
  @Override protected String filename() { return "config.xml"; }
// -------------------------------------------------------------------------  
  protected final String map(String  file) throws RemoteException { 
    debug("map("+file+","+from+","+to+")"); String result = mapInternal(file);
    if (Version.isDevelopment()) debug(DataPrinter.toString(result)); 
    return result; 
  }
  protected final String toTextFile(String response) throws RemoteException {
    // The empty map element is the preferred insertion point. Otherwise the map goes right after
    // the sysid element, whose value comes from config.params.sysid (default 1, giving
    // <sysid>1</sysid>). If neither is present, a warning is logged and the reply is returned
    // unchanged.
    if (response.contains("<map></map>")) {
      String map = map(device.getAcronym()); String rsp = response.replace("<map></map>",map); 
      if (isDeepDebug()) debug("map.xml: "+rsp);
      return rsp;
    }
    else {
      Properties props = device.props(); String sysId = "<sysid>"+props.get("config.params.sysid","1")+"</sysid>";
      if (response.contains(sysId)) {
        // The CRLF keeps the inserted element on its own line after sysid.
        String map = map(device.getAcronym()); String rsp = response.replace(sysId,sysId+"\r\n"+map);
        if (isDeepDebug()) debug("sysid.xml: "+rsp);
        return rsp;
      }
      else error("WARNING - XML FILE DOES NOT CONTAIN: <map></map> OR "+sysId);
    }
    return response;
  }
  private static final String EMPTY_MAP = "<map></map>";
  private String mapInternal(String file) throws RemoteException {
    // Choice by mode pair. From NONE or SQ2 to SQ2 or SQ2IV yields a map element holding the
    // device pass, or empty text if the device has none. To NONE yields an empty unmap. From SQ2IV
    // to SQ2IV yields the same map. From SQ2IV to NONE yields an unmap holding the hex of the
    // Sq2-encrypted file text. Every other pair, including SQ2IV to SQ2 and any pair involving
    // AES256, reaches the RemoteException. Example: NONE to SQ2 with no device pass gives
    // <map></map>.
    switch (from.mode) {
      case NONE: case SQ2: switch (to.mode) { 
                             case SQ2: case SQ2IV: return "<map>"+(TextUtils.isEmpty(device.getEncryptPass())?"":device.getEncryptPass())+"</map>"; 
                             case NONE:            return "<unmap></unmap>"; 
                           } 
                           break;
      case SQ2IV:switch (to.mode) { 
                   case SQ2IV: return "<map>"+(TextUtils.isEmpty(device.getEncryptPass())?"":device.getEncryptPass())+"</map>";         
                   case NONE:  try { 
                                     byte[] clear = ByteStore.toBytes(file); debug("CLEAR: "+DataPrinter.toString(clear));
                                     // Sq2 mode 2 is the mode HttpEncryption uses for SQ2IV. Any
                                     // failure in these steps is rethrown as a RemoteException.
                                     byte[] crypt = Sq2.encrypt(clear,2,"&21Ps0K"); debug("CRYPT: "+DataPrinter.hex(crypt)); 
                                     String hex   = Stringifier.hex(crypt); debug("HEX  : "+DataPrinter.toString(hex));
                                     return "<unmap>"+hex+"</unmap>";
                                   } 
                                   catch (Throwable th) { throw Logger.getRemoteException(th); }
                 } break;
    }
    throw new RemoteException("Invalid modality change from "+from+" to "+to);
  }
  /**
   * Comma-separated list read from acquire.return.values.on.ok, with the built-in default when the
   * property is unset.
   */
  @Override protected String getRespReturnValues() { return device.props().get("acquire.return.values.on.ok","1,170,171"); }
// ======================================================
  public static String hex(String x,int l) { return TextUtils.addChars(Stringifier.toHexString(x),l,false,'0'); }
}
