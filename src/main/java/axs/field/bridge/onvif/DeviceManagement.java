/*
 * Wraps the device management calls of an onvif device. Each public method forwards to a port
 * created on first use and converts the returned library types into the project's own types where
 * needed. When the device is in debug mode, each method also logs the elapsed milliseconds
 * together with the result. The port is JSON-based when the device has a JSON connection and
 * web-service based otherwise, and it stays fixed after the first call.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonDeviceManagementPort;
import axs.field.bridge.onvif.port.DeviceManagementPort;
import axs.field.bridge.onvif.ws.WsDeviceManagementPort;
import axs.field.bridge.onvif.ws.device.Service;
import axs.field.bridge.onvif.ws.schema.Scope;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;
import axs.util.time.TimeUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.ws.Holder;

import org.onvif.ver10.device.wsdl.DeviceServiceCapabilities;

/**
 * Standard Device Management Service of ONVIF.
 */
public class DeviceManagement extends ProxyDebugger implements DeviceManagementService {

  private DeviceManagementPort port;
  private final OnvifCDeviceInterface device;
  
  public DeviceManagement(OnvifCDeviceInterface device) {
    super(device);
    this.device = device;
  }

  /**
   * The elapsed time covers both the remote call and the conversion to the project's Scope type;
   * it is measured with nanoTime and logged in milliseconds.
   */
  @Override public List<Scope> getScopes() {
    long t1 = System.nanoTime();
    List<org.onvif.ver10.schema.Scope> scopes = getPort().getScopes();
    List<Scope> result = OnvifDbUtils.toList(scopes,Scope.class);
    long t2 = System.nanoTime();
    if (device.isDebug()){
      device.getLogDebugger().debug("SCOPES.OK["+TimeUtils.nanosToMillis(t2-t1)+"] "+OnvifStringUtils.toString(result));
    }
    return result;
  }

  /**
   * includeCapability is passed straight to the port, and the result is converted with the same
   * generic list copy used for scopes.
   */
  @Override public Collection<Service> getServices(boolean includeCapability){
    long t1 = System.nanoTime();
    List<org.onvif.ver10.device.wsdl.Service> services = getPort().getServices(includeCapability);
    List<Service> result = OnvifDbUtils.toList(services,Service.class);
    long t2 = System.nanoTime();
    if (device.isDebug()){
      device.getLogDebugger().debug("SERVICES.OK["+TimeUtils.nanosToMillis(t2-t1)+"] "+OnvifStringUtils.serviceListToString(result));
    }
    return result;
  }

  @Override public String getWsdlUrl(){
    long t1 = System.nanoTime();
    String result = getPort().getWsdlUrl();
    long t2 = System.nanoTime();
    if (device.isDebug()){
      device.getLogDebugger().debug("WSDL.URL.OK["+TimeUtils.nanosToMillis(t2-t1)+"] "+result);
    }
    return result;
  }

  @Override public Map<String,String> getDeviceInformations(){
    long t1 = System.nanoTime();
    // The port fills these holders as output parameters; any value it leaves unset appears as null
    // in the returned map.
    Holder<String> manufacturer = new Holder<String>();
    Holder<String> model = new Holder<String>();
    Holder<String> firmwareVersion = new Holder<String>();
    Holder<String> serialNumber = new Holder<String>();
    Holder<String> hardwareId = new Holder<String>();
    getPort().getDeviceInformation(manufacturer, model, firmwareVersion, serialNumber, hardwareId);
    // A TreeMap keeps the five keys sorted, so the debug line always lists them in the same
    // alphabetical order.
    Map<String,String> result = new TreeMap<String,String>();
    result.put("manufacturer",manufacturer.value);
    result.put("model",model.value);
    result.put("firmwareVersion",firmwareVersion.value);
    result.put("serialNumber", serialNumber.value);
    result.put("hardwareId", hardwareId.value);
    long t2 = System.nanoTime();
    if (device.isDebug()){
      device.getLogDebugger().debug("DEVICE.INFO.OK["+TimeUtils.nanosToMillis(t2-t1)+"] "+result);
    }
    return result;
  }

  /**
   * The library capabilities object is returned unconverted; only the debug line is rendered as
   * text.
   */
  @Override public DeviceServiceCapabilities getServiceCapabilities(){
    long t1 = System.nanoTime();
    DeviceServiceCapabilities result = getPort().getServiceCapabilities();
    long t2 = System.nanoTime();
    if (device.isDebug()){
      device.getLogDebugger().debug("CAPABILITIES.OK["+TimeUtils.nanosToMillis(t2-t1)+"] "+OnvifStringUtils.toString(result));
    }
    return result;
  }
  
  @Override public String getServiceName(){
    return "DeviceService";
  }
  
  @Override public String[] getPlaceHolders(){
    return null; // no ns.
  }

  /**
   * Chosen once from whether the device has a JSON connection, and reused for every later call.
   */
  private DeviceManagementPort getPort(){
    if (port == null){
      port = device.getJsonConnection() == null ? new WsDeviceManagementPort(device,this) : new JsonDeviceManagementPort(device);
    }
    return port;
  }
  
}
