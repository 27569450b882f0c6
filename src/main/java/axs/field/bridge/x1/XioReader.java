/*
 * Represents one reader under an XioTerminal supervisor: its bean, status, debug switches, card
 * formats, entry and exit direction, and dotted address. Debug calls are delegated to a
 * DebugHelper. Status strings and events go through a per-reader XioReaderStatusLogic. The card
 * format handler is created lazily from the bean's format ids and is then reused to build decoding
 * configurations for each format slot.
 */
package axs.field.bridge.x1;

import axs.db.BaseCardFormatHandler;
import axs.db.CardEncodingHandler;
import axs.db.store.DbUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.field.DebugHelper;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.LegacyCardFormatHandler;
import axs.field.bridge.legacy.PropertiesMessage;
import axs.field.objects.fieldDevice.SupervisedLinkableObject;
import axs.interfaces.CardEncoder;
import axs.interfaces.command.XioReaderCommand;
import axs.interfaces.getter.XioReaderGetter;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.XioReaderLinkable;
import axs.interfaces.remote.XioReaderRemote;
import axs.interfaces.setter.XioReaderSetter;
import axs.interfaces.visible.XioReaderVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.XioReaderBean;
import axs.object.status.XioReaderStatus;
import axs.util.ExtDbTypeUtils;
import axs.util.GroupCardEncodingSettings;

public class XioReader extends SupervisedLinkableObject
                       implements XioReaderVisibleCommand, XioReaderCommand, XioReaderLinkable,
                                  XioReaderGetter, XioReaderSetter,
                                  XioReaderRemote
{
  /**
   * Holds the reader's debug and deep-debug flags; the bean-update and link hooks below keep it in
   * step.
   */
  final DebugHelper helper = new DebugHelper(this, (byte) 5, (byte) 6);
  /**
   * Created on first use by getCardFormatHandler and kept for later calls, so it reflects the
   * bean's format ids at that moment.
   */
  private CardFormatHandler cardFormatHandler;
  private XioReaderStatusLogic statusLogic = new XioReaderStatusLogic(this);

  public boolean isSendInitialStatus()
  {
    return Xio.isSendInitialStatus(props());
  }

  public XioReaderBean getXioReaderBean()
  {
    return (XioReaderBean) getBaseBean();
  }

  public XioReaderStatus getXioReaderStatus()
  {
    return (XioReaderStatus) getBaseStatus();
  }

  /**
   * onDebug runs only when the helper returns true for the change.
   */
  public final void setDebug(boolean dbg)
  {
    if (helper.setDebug(dbg))
      onDebug();
  }

  public final void setDeepDebug(boolean dbg)
  {
    if (helper.setDeepDebug(dbg))
      onDeepDebug();
  }

  protected void onDebug()
  {
  }

  protected void onDeepDebug()
  {
  }

  @Override
  public final void startDebug()
  {
    helper.startDebug();
  }

  @Override
  public final void resetDebug()
  {
    helper.resetDebug();
  }

  @Override
  public final void startDeepDebug()
  {
    helper.startDeepDebug();
  }

  @Override
  public final void resetDeepDebug()
  {
    helper.resetDeepDebug();
  }

  @Override
  protected void onBeanUpdate()
  {
    super.onBeanUpdate();
    helper.onBeanUpdate();
  }

  @Override
  protected void onLink(boolean linked, boolean isXioReader)
  {
    super.onLink(linked, isXioReader);
    // Runs after the parent link handling, once the link state is updated.
    helper.setInitialStatus(this);
  }

  @Override
  public void bindObject(BaseBeanPublisher b)
  {
    error("bindObject(" + b + ") not implemented yet.");
  }

  @Override
  public void unbindObject(BaseBeanPublisher b)
  {
    error("unbindObject(" + b + ") not implemented yet.");
  }

  public BaseCardFormatHandler getCardFormatHandler()
  {
    if (cardFormatHandler == null)
      cardFormatHandler = new LegacyCardFormatHandler(this, getType(),
                                                      getXioReaderBean().getFormatIdArray());
    return cardFormatHandler;
  }

  public CardEncodingHandler getCardEncodingHandler()
  {
    return null;
  }

  public SerialPortReaderConfigurator getSerialPortReaderConfigurator()
  {
    final XioReaderBean r = getXioReaderBean();
    for (int i = 0; i < r.getMaxFormatIdNumber(); i++)
    {
      DecodingReaderConfiguration dc = getDecodingReaderConfiguration(i);
      if (dc != null)
      {
        SerialPortReaderConfigurator cr = dc.getSerialPort();
        if (cr != null && ExtDbTypeUtils.isZero(cr))
          ;
      }
    }
    return null;
  }

  /**
   * Gathers the slot's format id and encode id, using 0 as the encode id when the bean has no
   * group encoding. The short name is passed on only when the slot's card format has type 21 or
   * 23, or when the reader has category 19; otherwise null is passed.
   */
  protected DecodingReaderConfiguration getDecodingReaderConfiguration(int index)
  {
    final CardEncoder r = getXioReaderBean();
    final BaseCardFormatHandler c = getCardFormatHandler();
    final byte formatId = r.getFormatId(index);
    final GroupCardEncodingSettings g = r.getGroupCardEncoding();
    final byte encodeId = g == null ? 0 : g.getEncode(index);
    final CardEncodingHandler e = getCardEncodingHandler();
    final String name = getShortName();
    final boolean isKeypadOrBoth = DbUtils.isType(c == null ? null : c.getCardFormatByFormatId(formatId),
                                                  new byte[]{21, 23});
    final boolean isPasswordTerminal = isCategory(new byte[] { 19 });
    final String checkName = isKeypadOrBoth || isPasswordTerminal ? name : null;
    final DecodingReaderConfiguration d = DbUtils.getDecodingReaderConfiguration(this, formatId, encodeId,
                                                                                 c, e);
    return DbUtils.withName(this, d, checkName, props(), isMultiFormat());
  }

  public int getAutoreadIndex()
  {
    return 0;
  }

  /**
   * Returns the first slot holding formatId, or -1 when none does.
   */
  public int getReaderIndexByFormatId(byte formatId)
  {
    for (int i = 0; i < getXioReaderBean().getMaxFormatIdNumber(); i++)
      if (formatId == getXioReaderBean().getFormatId(i))
        return i;
    return -1;
  }

  public int getShowCodeBeginByFormatId(byte formatId)
  {
    int index = getReaderIndexByFormatId(formatId);
    // An unknown format id yields position 0 instead of -1.
    return index == -1 ? 0 : (int) getXioReaderBean().getDisplayCardCodePos(index);
  }

  public int getShowCodeLenByFormatId(byte formatId)
  {
    int index = getReaderIndexByFormatId(formatId);
    return index == -1 ? 0 : (int) getXioReaderBean().getDisplayCardCodeLen(index);
  }

  public void setStatus(String status)
  {
    // Unknown is cleared before the status is parsed, so any status report marks the reader as
    // known.
    if (isDeepDebug())
      debug("setStatus('" + status + "')");
    setUnknown(false);
    statusLogic.setStatus(status);
  }

  public boolean isEntry()
  {
    // True for swipe conversions 1, 3, 4 and 5, where at least one port counts as entry.
    return isEntry(true) || isEntry(false);
  }

  /**
   * For conversion 3, port 0 gives false and the other port gives true. Conversions 3 and 5 behave
   * alike here, and any unlisted value gives false.
   */
  public boolean isEntry(boolean isWiegandPort0)
  {
    switch (getXioReaderBean().getSwipeConversion())
    {
      case 1:
        return true;
      case 2:
        return false;
      case 3:
        return !isWiegandPort0;
      case 4:
        return isWiegandPort0;
      case 5:
        return !isWiegandPort0;
      default:
        return false;
    }
  }

  /**
   * True for conversions 2, 3, 4 and 5.
   */
  public boolean isExit()
  {
    return isExit(true) || isExit(false);
  }

  /**
   * The mirror of isEntry(boolean) for conversions 1 to 5, so each port of those conversions is
   * either entry or exit.
   */
  public boolean isExit(boolean isWiegandPort0)
  {
    switch (getXioReaderBean().getSwipeConversion())
    {
      case 1:
        return false;
      case 2:
        return true;
      case 3:
        return isWiegandPort0;
      case 4:
        return !isWiegandPort0;
      case 5:
        return isWiegandPort0;
      default:
        return false;
    }
  }

  public XioTerminal getXioTerminal()
  {
    Bindable supervisor = getSupervisor();
    if (supervisor == null)
      return null;
    // Also returns null when the supervisor is not a terminal.
    return supervisor instanceof XioTerminal ? (XioTerminal) supervisor : null;
  }

  public boolean isMultiFormat()
  {
    XioTerminal xioTerminal = getXioTerminal();
    return xioTerminal == null ? false : xioTerminal.isMultiFormat();
  }

  public String getTerminalAddress()
  {
    XioTerminal x = getXioTerminal();
    // A missing terminal yields "?", so the address reads like "?.2".
    return x == null ? "?" : Byte.toString(x.getAddress());
  }

  public String getAddress()
  {
    // For terminal address 5 and reader index 2, this gives "5.2".
    return getTerminalAddress() + "." + getXioReaderBean().getReaderIndex();
  }

  public void processEvent(PropertiesMessage eventProps)
  {
    XioUtils.processEvent(this, statusLogic, eventProps);
  }

  // only the first given category is compared
  public boolean isCategory(byte[] categories)
  {
    for (byte category : categories)
      return getXioReaderBean().getReaderCategory() == category;
    // An empty array gives false.
    return false;
  }
}
