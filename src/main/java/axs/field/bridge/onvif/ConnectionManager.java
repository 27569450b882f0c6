/*
 * Exposes the device's connection service by delegating to a port created on first use: a JSON
 * port when the device has a JSON connection, otherwise a web-service port.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonConnectionManagerPort;
import axs.field.bridge.onvif.port.ConnectionManagerPort;
import axs.field.bridge.onvif.ws.WsConnectionManagerPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;

/**
 * Standard Connection Service of ONVIF.
 */
public class ConnectionManager extends ProxyDebugger implements ConnectionManagerService {

  private ConnectionManagerPort port;
  private final OnvifCDeviceInterface device;
  
  public ConnectionManager(OnvifCDeviceInterface device) {
    super(device);
    this.device = device;
  }

  /**
   * The current mode is read first so nothing is sent when it already matches. Switching to
   * stand-alone also makes the device leave its network, and the returned mode is re-read from the
   * port, so it reflects what the device accepted.
   */
  @Override
  public boolean setStandAloneMode(boolean standAlone) {
    boolean current = getPort().getStandAloneMode();
    if (current == standAlone){
      debug("setStandAloneMode("+standAlone+") was already set." );
      return current;
    }
    getPort().setStandAloneMode(standAlone);
    if (standAlone){
      getPort().leaveNetwork();
    }
    return getPort().getStandAloneMode();
  }
  
  @Override public String getServiceName(){
    return "ConnectionService";
  }
  
  @Override public String[] getPlaceHolders(){
    return null; // no ns.
  }
  
  /**
   * The port type is chosen once; later changes to the device's JSON connection do not switch it.
   */
  private ConnectionManagerPort getPort(){
    if (port == null){
      port = device.getJsonConnection() == null ? new WsConnectionManagerPort(device,this) : new JsonConnectionManagerPort(device);
    }
    return port;
  }
  
}
