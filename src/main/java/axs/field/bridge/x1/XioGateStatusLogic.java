/*
 * Turns single-character gate status reports into numeric codes and passes them to a
 * StatusLogicUtils, which tracks which alarms from STATUS_ALARMS are raised or cleared. A caller
 * can supply its own StatusLogicUtils. Without one, an anonymous subclass defines which codes
 * count as normal and which alarm entry each other code selects. Incoming events are forwarded
 * unchanged to the same logic object, so status changes and events share its state.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.EventProcessor;
import axs.field.bridge.legacy.StatusAlarms;
import axs.field.bridge.legacy.StatusLogicUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class XioGateStatusLogic extends ProxyDebugger implements EventProcessor
{
  // status bit paired with the alarm event code it raises
  protected final static StatusAlarms[] STATUS_ALARMS =
  {
    new StatusAlarms((byte) 27, (short) 16, true),
    new StatusAlarms((byte) 28, (short) 101, true),
    new StatusAlarms((byte) 29, (short) 14, true),
    new StatusAlarms((byte) 24, (short) 472, false),
    new StatusAlarms((byte) 25, (short) 473, false),
    new StatusAlarms((byte) 26, (short) 97, true),
    new StatusAlarms((byte) 19, (short) 78, true),
    new StatusAlarms((byte) 30, (short) 15, true),
    new StatusAlarms((byte) 31, (short) 79, true),
    new StatusAlarms((byte) 9, (short) 390, true),
    new StatusAlarms((byte) 23, (short) 614, false)
  };
  /**
   * Either the supplied logic or the built-in subclass; fixed after construction.
   */
  private final StatusLogicUtils gateLogic;

  public XioGateStatusLogic(XioGate GateParent)
  {
    this(GateParent, null);
  }

  /**
   * A non-null Inherit replaces the built-in mapping entirely, including the normal-code and
   * code-to-alarm rules below.
   */
  public XioGateStatusLogic(XioGate GateParent, StatusLogicUtils Inherit)
  {
    super(GateParent);
    gateLogic = Inherit != null ? Inherit : new StatusLogicUtils(GateParent, STATUS_ALARMS)
    {
      @Override
      protected boolean isStatusNormal(int status)
      {
        // Only codes 8 and 22 count as normal.
        return status == 8 ||
          status == 22;
      }

      // maps a gate status code to its alarm entry
      @Override
      protected StatusAlarms fromCode(int status)
      {
        // Selects an entry by its alarm code. For example, status 3 picks the entry with alarm 16,
        // which the table pairs with status bit 27. Any code not listed returns null.
        if (status == 3)
          return fromAlarm((short) 16);
        else
        if (status == 6)
          return fromAlarm((short) 101);
        else
        if (status == 7)
          return fromAlarm((short) 14);
        else
        if (status == 9)
          return fromAlarm((short) 97);
        else
        if (status == 10)
          return fromAlarm((short) 78);
        else
        if (status == 11)
          return fromAlarm((short) 15);
        else
        if (status == 12)
          return fromAlarm((short) 79);
        else
        if (status == 14)
          return fromAlarm((short) 390);
        else
        if (status == 21)
          return fromAlarm((short) 472);
        else
        if (status == 18)
          return fromAlarm((short) 473);
        else
        if (status == 23)
          return fromAlarm((short) 614);
        return null;
      }
    };
  }

  public void setGateStatus(String s)
  {
    // Exactly one character is accepted; null, "" or "AB" is logged and ignored.
    if (TextUtils.isEmpty(s) || s.length() != 1)
    {
      error("INVALID GATE STATUS RECEIVED: [" + s + "]");
      return;
    }
    int status = X1StatusMsg.getGateStatusCode(s.charAt(0));
    // The code is marked as changed on every report, whether or not it matches the previous one.
    gateLogic.setStatusChanged(status, true);
  }

  @Override
  public void processEvent(int event, boolean normal, long timeStamp, Object props)
  {
    gateLogic.processEvent(event, normal, timeStamp, props);
  }
}
