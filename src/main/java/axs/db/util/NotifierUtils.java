package axs.db.util;

import axs.db.GenericEvent;
import axs.db.types.AlarmUtils;
import axs.interfaces.Debugger;
import axs.object.beans.BaseBean;
import axs.object.beans.EventsConfiguration;
import axs.object.beans.NetDeviceBean;
import axs.object.status.StatusUtils;
import axs.util.logger.Logger;

public class NotifierUtils
{
  /**
   * Return the performing bean or get the NetDeviceBean.
   * @param debugger the Debugger.
   * @param notifier the caller.
   * @return the net device id or 0.
   */
  public static int getNetDeviceId(Debugger debugger,BaseBean notifier)
  {
    try
    {
      // A notifier that is not a NetDeviceBean is replaced by the generator's NetDeviceBean id.
      return notifier == null ||
             !(notifier instanceof NetDeviceBean) ? EventGenerator.getNetDeviceBean().getId() :
                                                   notifier.getId();
    }
    catch(Throwable ex)
    {
      // Any failure, including a missing NetDeviceBean, is logged and gives 0 instead of being
      // thrown.
      logger(debugger).error("Unable to find supervisorId: "+ex);
      return 0;
    }
  }
  /**
   * Check a sending operation.
   * @param debugger the Debugger.
   * @param caller the caller.
   * @param bean the bean.
   * @param statusIndex the index in the status.
   * @param eventId the event id.
   * @param value the value.
   * @param checkFlag the check flag.
   * @return true if the event can be sent.
   */
  public static boolean isToNotify(Debugger debugger,String caller,BaseBean bean,int statusIndex,short eventId,boolean value,boolean checkFlag)
  {
    // Only a 0 result allows sending; negative codes are logged, with severity by cause, and any
    // other value is dropped without a log.
    switch (EventsConfiguration.eventCheck(bean,statusIndex,eventId,value,checkFlag))
    {
      case EventsConfiguration.EVENT_ERROR:
               logger(debugger).error(caller+": ERROR CHECKING ["+AlarmUtils.getEventString(eventId,value)+"]");
          break;
      case EventsConfiguration.EVENT_DISABLED:
               logger(debugger).debug(caller+": Event " + StatusUtils.getDescription(bean.getStatus(),statusIndex) + " = " + value+" from obj "+bean.getTag()+" is disabled.");
          break;
      case EventsConfiguration.EVENT_NOT_SENT:
               logger(debugger).debug(caller+": Event " + StatusUtils.getDescription(bean.getStatus(),statusIndex) + " = " + value+" from obj "+bean.getTag()+" is not to send.");
          break;
      case EventsConfiguration.EVENT_BEAN_ID:
               logger(debugger).error(caller+": BEAN ID ERROR ON ["+AlarmUtils.getEventString(eventId,value)+"]");
          break;
      case EventsConfiguration.EVENT_BEAN_NULL:
               logger(debugger).error(caller+": BEAN NULL ERROR ON ["+AlarmUtils.getEventString(eventId,value)+"]");
          break;
       //
      case EventsConfiguration.EVENT_OK:
                return true; // send
      default:
          break;
    }
    //
    return false;
  }
  /**
   * Create a new GenericEvent according to the current notifier status and input.
   * @param debugger the Debugger.
   * @param caller the caller.
   * @param bean the bean.
   * @param statusIndex the index in the status.
   * @param eventId the event id.
   * @param value the value.
   * @return the GenericEvent or null.
   */
  public static GenericEvent getGenericEvent(Debugger debugger,String caller,BaseBean bean,int statusIndex,short eventId,boolean value)
  {
    if (isToNotify(debugger,caller,bean,statusIndex,eventId,value,true))
    {
      short alarmId = EventsConfiguration.getAlarmId(bean,statusIndex);
      // A configured alarm id (not 0) takes the place of the event id.
      GenericEvent event = EventGenerator.genericEvent(bean,alarmId!=0 ? alarmId : eventId,getNetDeviceId(debugger,bean),value);
      // set the priority
      if (!event.isPulseEvent()) event.setPriority(EventsConfiguration.getPriority(bean,statusIndex));
      // set the typeid
      event.setTypeId(EventsConfiguration.getTypeId(bean,statusIndex));
      //
      return event;
    }
    else return null;
  }
  /**
   * Return a valid logger.
   * @param debugger the logger.
   * @return a valid logger.
   */
  public final static Debugger logger(Debugger debugger)
  {
    // A null debugger falls back to the shared "Generic" logger, so callers may pass null.
    return debugger == null ? Logger.getDebugger("Generic"): debugger;
  }
}
