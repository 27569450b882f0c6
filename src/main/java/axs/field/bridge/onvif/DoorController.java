/*
 * Drives a door through the device's door control service, using a JSON or web-service port chosen
 * on first use. Each command first resolves the door token: an empty token falls back to the door
 * name remembered by the last retrieveStatus scan. It then sends the command, reads the door state
 * back and returns it. normal looks at the current mode and sends the matching undo call.
 * retrieveStatus pages through the device's door list one door per request, updating the device's
 * gate and alarm status and remembering the last door it saw.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonDoorControllerPort;
import axs.field.bridge.onvif.port.DoorControllerPort;
import axs.field.bridge.onvif.ws.WsDoorControllerPort;
import axs.field.bridge.onvif.ws.doorcontrol.DoorAlarmState;
import axs.field.bridge.onvif.ws.doorcontrol.DoorMode;
import axs.field.bridge.onvif.ws.doorcontrol.DoorState;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.util.LinkedList;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.Duration;
import javax.xml.ws.Holder;

import org.onvif.ver10.doorcontrol.wsdl.DoorInfo;
import org.onvif.ver10.doorcontrol.wsdl.ServiceCapabilities;

/**
 * Standard Door Control Service of ONVIF.
 */
public class DoorController extends ProxyDebugger implements DoorControllerService {
  
  private DoorControllerPort port;
  /**
   * Set only by retrieveStatus; before that scan runs it is null, so commands given an empty token
   * pass a null door to the port.
   */
  private String doorName;
  private final OnvifCDeviceInterface device;
  
  public DoorController(OnvifCDeviceInterface device) {
    super(device);
    this.device = device;
  }
  
  @Override public String getServiceCapabilities(){
    long t1 = System.nanoTime();
    ServiceCapabilities sc = getDoor().getServiceCapabilities();
    String result = OnvifStringUtils.toString(sc);
    long t2 = System.nanoTime();
    if (device.isDebug()){
      device.getLogDebugger().debug("SERVICE.CAPABILITIES.OK["+TimeUtils.nanosToMillis(t2-t1)+"] "+result);
    }
    return result;
  }
  
  @Override public String getDoorName(){
    return doorName;
  }
  
  /**
   * A non-empty token is used as given; otherwise the remembered door name is returned and the
   * fallback is logged.
   */
  @Override public String token(String token){
    if (!TextUtils.isEmpty(token)){
      return token;
    }
    device.debug("door.token("+token+") is '"+doorName+"'");
    return doorName;
  }
  
  @Override public DoorState state(String token){
    String door = token(token);
    DoorState result = getDoor().getDoorState(door);
    device.debug("state("+token+") is " + OnvifStringUtils.toString(result));
    return result;
  }
  
  @Override public DoorState open(){
    return open(null);
  }
  
  @Override public DoorState open(String token){
    String door = token(token);
    device.debug("open("+door+")");
    getDoor().unlockDoor(door);
    // The state is read again after the command, so the caller receives the door's state as the
    // device reports it after unlocking.
    return state(door);
  }
  
  @Override public DoorState emergency(String token){
    String door = token(token);
    device.debug("emergency("+door+")");
    getDoor().lockOpenDoor(door);
    return state(door);
  }
  
  /**
   * The three durations are all passed as null to the full overload.
   */
  @Override public DoorState openOnShot(String token, Boolean useExtendedTime) throws DatatypeConfigurationException {
    String name = token(token);
    return openOnShot(name , useExtendedTime, (Duration)null, (Duration)null, (Duration)null);
  }
  
  /**
   * Duration strings are parsed by OnvifWsUtils.fromString before delegating, and that parsing is
   * where DatatypeConfigurationException can arise.
   */
  @Override public DoorState openOnShot(String token, Boolean useExtendedTime, String accessTime, String openTooLongTime, String preAlarmTime) throws DatatypeConfigurationException {
    return openOnShot(token,
                      useExtendedTime, 
                      OnvifWsUtils.fromString(accessTime), 
                      OnvifWsUtils.fromString(openTooLongTime), 
                      OnvifWsUtils.fromString(preAlarmTime));
  }
  
  @Override public DoorState openOnShot(String token, Boolean useExtendedTime, Duration accessTime, Duration openTooLongTime, Duration preAlarmTime) throws DatatypeConfigurationException {
    String door = token(token);
    device.debug("openOnShot("+door+","+useExtendedTime+","+accessTime+","+openTooLongTime+","+preAlarmTime+")");
    getDoor().accessDoor(door, useExtendedTime, accessTime, openTooLongTime, preAlarmTime);
    return state(door);
  }
  
  @Override public DoorState lock(){
    return lock(null);
  }
  
  @Override public DoorState lock(String token){
    String door = token(token);
    device.debug("lock("+door+")");
    getDoor().lockDownDoor(door);
    return state(door);
  }
  
  @Override public DoorState normal(){
    return normal(null);
  }
  
  /**
   * The state machine is handled by this method.
   * 
   * @param token the name of the door under consideration.
   */
  @Override public DoorState normal(String token){
    String door = token(token);
    device.debug("normal("+door+")");
    // The state is read before acting. UNLOCKED is relocked, and LOCKED_DOWN and LOCKED_OPEN are
    // released, each followed by a fresh state read. Every other mode, including a null mode,
    // returns this first state and sends no command.
    DoorState state = state(door);
    DoorMode mode = state.getDoorMode();
    if (mode == DoorMode.UNKNOWN){
      // ok
    }else if (mode == DoorMode.LOCKED){
      // ok
    }else if (mode == DoorMode.UNLOCKED){
      device.debug("normal.lockDoor("+door+")");
      getDoor().lockDoor(door);
      return state(door);
    }else if (mode == DoorMode.ACCESSED){
      // ok
    }else if (mode == DoorMode.LOCKED){
      // ok
    }else if (mode == DoorMode.LOCKED_DOWN){
      device.debug("normal.lockDownReleaseDoor("+door+")");
      getDoor().lockDownReleaseDoor(door);
      return state(door);
    }else if (mode == DoorMode.LOCKED_OPEN){
      device.debug("normal.lockOpenReleaseDoor("+door+")");
      getDoor().lockOpenReleaseDoor(door);
      return state(door);
    }else if (mode == DoorMode.DOUBLE_LOCKED){
      // ok
    }
    return state;
  }
  
  @Override public long retrieveStatus(){
    // A limit of 1 fetches one door per request. The loop continues while the port returns a
    // non-empty next reference and the device is not finished.
    Integer limit = 1;
    String startReference = null;
    Holder<String> nextStartReference = new Holder<String>(new String());
    Holder<List<DoorInfo>> doorInfo = new Holder<List<DoorInfo>>(new LinkedList<DoorInfo>());
    while(!device.isFinished()){
      getDoor().getDoorInfoList(limit, startReference, nextStartReference, doorInfo);
      for (DoorInfo df: doorInfo.value){
        doorName = df.getToken();
        DoorState ds = getDoor().getDoorState(doorName);
        DoorMode dm = ds.getDoorMode();
        // setGateStatus takes no door name, so with several doors each iteration passes a
        // different door's mode, and a null mode passes null.
        device.setGateStatus(dm == null ? null : dm.value());
        DoorAlarmState das = ds.getAlarm();
        device.setDoorAlarmState(doorName,  das == null ? null : das.value());
      }
      // The holder starts as an empty string, so if the port never sets a next reference, the scan
      // stops after the first page.
      if (TextUtils.isEmpty(nextStartReference.value)){
        break;
      }else{
        startReference = nextStartReference.value;
      }
    }
    // Returns the time the scan ended, in epoch milliseconds.
    return System.currentTimeMillis();
  }
  
  @Override public String getServiceName(){
    return "DoorControlService";
  }
  
  @Override public String[] getPlaceHolders(){
    // The two namespace placeholders used by this service, unlike the other services, which return
    // null.
    return new String[]{"axtdc","tdc"};
  }
  
  private DoorControllerPort getDoor(){
    if (port == null){
      port = device.getJsonConnection() == null ? new WsDoorControllerPort(device,this) : new JsonDoorControllerPort(device);
    }
    return port;
  }
  
}
