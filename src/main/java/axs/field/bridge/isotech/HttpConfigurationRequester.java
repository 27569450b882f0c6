/*
 * Fetches the terminal configuration file by HTTP GET from the configuration port and hands its
 * XML text to ConfigurationRequester through getXmlConfiguration. getConfiguration logs the reply
 * and parses it into HttpConfiguration, which exposes the root element and its events, parms and
 * terminalsettings children. A virtual device or a parse failure gives null, while an empty reply
 * gives empty text.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.http.XmlUtils;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class HttpConfigurationRequester extends ConfigurationRequester {
  public HttpConfigurationRequester(EthIsoTech device) { super(device); }
// ------------------------------------------------------------------------------------------
  @Override protected String getXmlConfiguration() throws IOException { HttpConfiguration conf = getConfiguration(); return conf==null?null:conf.getXml(); }
// ------------------------------------------------------------------------------------------
  protected String filename() { return "config.xml"; }
// ------------------------------------------------------------------------------------------
  private HttpConfiguration getConfiguration() throws IOException {
    int    timeout = device.getConfigurationTimeout();
    int    maxinms = device.getMaxInMessageLength();
    String ip      = device.getBean().getIpAddress();
    int    port    = device.getHttpConfigurationPort();
    String path    = "http://"+ip+":"+port+"/"+filename();
    if (isDebug()) device.getLogDebugger().debug("SNT: GET request.configuration.url="+path);
    // Network errors from the GET propagate as IOException; only the parsing below is caught. The
    // request is made even for virtual devices.
    byte[] rcv     = device.getHttpClientUtils().get(path,timeout,maxinms);
    ByteStore store = new ByteStore(rcv); String rcvstr = store.getByteString(store.size());
    // CRLFs become spaces only in the logged copy; the parsed text keeps them.
    String rcvlog = TextUtils.replaceAll(rcvstr,"\r\n"," ");
    if (isDebug()) device.getLogDebugger().debug("RCV: "+DataPrinter.toString(rcvlog));
// -------------------------------------------------------------------------------------
    try { 
      // Virtual devices ignore the reply and get an empty configuration.
      if (device.isVirtual()) return new HttpConfiguration(null);
      HttpConfiguration config = new HttpConfiguration(rcvstr);
      if (isDeepDebug()) { 
        debug("config.events=" +DataPrinter.toString(XmlUtils.printNodeInfo(config.getEvents()))); 
        debug("config.parms ="+DataPrinter.toString(XmlUtils.printNodeInfo(config.getParms()))); 
        debug("config.terminalsettings="+DataPrinter.toString(XmlUtils.printNodeInfo(config.getTerminalSettings()))); 
      }
      return config;
    } 
    catch (Throwable th) { error(th); return null; }
  }
// ------------------------------------------------------------------------------------------
  static class HttpConfiguration {
    private final Document document;
    private final String   xml;
    public HttpConfiguration(String  xml) throws ParserConfigurationException, SAXException, IOException {
      // Empty text leaves document null, so getConfig returns null and the child getters pass null
      // to XmlUtils.
      document       = StringUtils.isEmptyString(xml)?null:XmlUtils.getDocumentFromString(xml); this.xml = xml;
    }
    public String  getXml() { return xml; }
    public Element getConfig() { return document==null?null:document.getDocumentElement(); } 
    public Element getEvents() { return XmlUtils.getDirectChild(getConfig(),"events"); } 
    public Element getParms() { return XmlUtils.getDirectChild(getConfig(),"parms"); }
    public Element getTerminalSettings() { return XmlUtils.getDirectChild(getConfig(),"terminalsettings"); }
    @Override public String toString() { return XmlUtils.printNodeInfo(document); }
  }
}
