/*
 * Decides whether a status-change event is consumed for a SEC device. The five zone and input
 * logics in the array are tried first through LogicArray. Only if none of them traps the event
 * does this class check for alarm code 5 with a false value, and in that case it clears the SEC's
 * battery-disconnected and battery-power flags.
 */
package axs.field.bridge.security.axel.sai;

import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.InputDisabledLogic;
import axs.field.bridge.security.InputPartialDisabledLogic;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.ZoneDisarmLogic;
import axs.field.bridge.security.ZoneInputLogic;
import axs.field.bridge.security.ZoneTamperLogic;
import axs.interfaces.remote.BaseRemote;

public class AxelSaiStatusChangeTrapper extends LogicArray implements StatusChangeTrapper
{
  private final SEC sec;
  
  AxelSaiStatusChangeTrapper(SEC sec)
  {
    super(sec, new StatusChangeTrapper[] 
    {
	    new ZoneDisarmLogic(sec),
	    new ZoneInputLogic(sec),
	    new ZoneTamperLogic(sec),
      new InputDisabledLogic(sec),
      new InputPartialDisabledLogic(sec)
    });
    
    this.sec = sec;
  }
  
  public boolean trapStatusChange(byte ch, EventMessage event, BaseRemote remote)
  {
    if(super.trapStatusChange(ch, event, remote))
    {
      return true;
    }
    else
    {
      if(receivedBatteryLevelOk(ch, event, remote))
      {
        return true;
      }
      return false;
    }
  }

  private boolean receivedBatteryLevelOk(byte ch, EventMessage event, BaseRemote remote)
  {
    boolean rc = false;
    
    try
    {
      // Any other code or value leaves the flags unchanged and returns false.
      if(event.alarmCode == 5 && event.value == false)
      {
        error(remote.getTag() + " NOTIFY RETURN FROM BATTERY POWER.");
        sec.setBatteryDisconnected(false);
        sec.setBatteryPower(false);
        
        rc = true;
      }
    }
    catch(Throwable e)
    {
      // An exception from the remote or the SEC is logged, and the event is reported as not
      // trapped.
      error(e);
    }
    return rc;
  }

}
