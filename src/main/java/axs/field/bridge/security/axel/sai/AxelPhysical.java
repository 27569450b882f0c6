/*
 * Represents one SAI panel device. It lazily creates its SaiProtocol, owns a fixed message parser
 * and status-change trapper, and turns user commands into messages with fixed codes passed to
 * sendMessage. Settings such as plant credentials, extended length and recovery limits come from
 * the shared AxelProperties or from per-device values, and model-dependent behaviour follows the
 * model byte of the bound bean. Event-memory recovery is a loop: recover resets the block counter
 * and requests block 0, and each accepted date reported through setEventMemoryDate requests the
 * next block until the configured maximum is reached.
 */
package axs.field.bridge.security.axel.sai;

import axs.db.util.DataPrinter;
import axs.field.bridge.security.IntegerAcronymSEC;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.cei.CeiGenericCommandMessage;
import axs.interfaces.remote.AxelPhysicalRemote;
import axs.interfaces.remote.PacketSender;
import axs.object.beans.AxelPhysicalBean;
import axs.object.beans.BaseBeanPublisher;
import axs.util.TextUtils;
import axs.util.message.Message;
import axs.util.properties.Properties;

import java.rmi.RemoteException;

public class AxelPhysical extends IntegerAcronymSEC implements AxelPhysicalRemote, PacketSender
{
  private SaiProtocol protocol;

  private final SecMessageParser parser = new AxelSaiMessageParser(this);
  
  private final StatusChangeTrapper trapper = new AxelSaiStatusChangeTrapper(this); 
  
  /**
   * Starts as an empty array and is replaced by the array passed to setDeviceType.
   */
  private byte[] deviceType = new byte[0];

  /**
   * Null until isExtendedLength first runs; after that it holds the cached result.
   */
  private Boolean extended;
  
  /**
   * Index of the last event-memory block requested during recovery; recover(long) resets it to 0.
   */
  private short eventMemoryBlock = 0;
  
  /**
   * Lower bound for accepted event-memory dates, set by recover(long).
   */
  private long maxEventMemoryDate = 0;
  
  protected int getRequestStatusModality()
  {
    return 0;
  }
  
  protected void onBind(BaseBeanPublisher bb)
  {
    super.onBind(bb);

    // The bean message is sent only once the protocol reports that it is initialised; before that,
    // nothing is sent from here.
    if(getProtocol().isProtocolInited())
    {
      sendMessage(new Message(1179649, bb));
    }
  }

  public boolean isOutputActivatedOnCommand()
  {
    return false;
  }
  
  public Properties props()
  {
    return AxelProperties.getInstance();
  }

  public byte[] getPlantPass()
  {
    // The property is parsed into exactly 6 bytes, and a fixed default is used when it is absent.
    // getPlantUser and getPlantCode work the same way.
    return TextUtils.getByteArray(getValue("plant.pass", "[0,0,0,0,0,0]"), 6);
  }

  public byte[] getPlantUser()
  {
    return TextUtils.getByteArray(getValue("plant.user", "[1,2,3,4,5,6]"), 6);
  }
  
  public void autoTest()
  {
    sendMessage(983058);
  }

  public void overtime()
  {
    sendMessage(983059);
  }

  public void manualTest()
  {
    sendMessage(983060);
  }
  
  public void acknowledgeAll() throws RemoteException
  {
    sendIdMessage(983057);
  }
  
  public boolean sendCommand(byte code, byte c, short z) throws RemoteException
  {
    sendMessage(new CeiGenericCommandMessage(getId(), code, c, z));
    return true;
  }
  
  public void mute() throws RemoteException
  {
    sendIdMessage(983061);
  }

  protected String getLogTag()
  {
    return "Axel.Link";
  }

  /**
   * Created on first use and reused afterwards, so every caller shares one SaiProtocol.
   */
  protected SaiProtocol getProtocol()
  {
    if(protocol == null)
    {
      protocol = new SaiProtocol(this);
    }
    return protocol;
  }

  protected MessageParser getMessageParser()
  {
    return parser;
  }

  public StatusChangeTrapper getStatusChangeTrapper()
  {
    return trapper;
  }
  
  /*
   * Ritorna vero se tale causale va inviata anche in caso di
   * ripristino della comunicazione dopo un down.
   */
  protected boolean isSendRequestStatusOnCommunicationOpen()
  {
    return false;
  }

  public void setDeviceType(byte[] deviceType)
  {
    this.deviceType = deviceType;
    debug("Device type is: " + DataPrinter.toString(this.deviceType));
  }
  
  public String getAcronymFromNumber(int number, short type)
  {
    // first and last bound the accepted numbers, and a zero for either one drops every number. For
    // example, with first 1 and last 16, number 17 returns null while 5 is formatted and returned.
    final int first = getNumberFromAcronym(getFirstAcronym(type), 0, 1);  
    
    if((first != 0) && (number >= first))
    {
      final int last = getNumberFromAcronym(getLastAcronym(type), 0, Integer.MAX_VALUE);
    
      if((last == 0) || (number > last))
      {
        if(isProtocolDebug())
        {
          if(last == 0)
          {
            debug("DROPPED ACRONYM: [last-is-zero]");
          }
          else
          {
            debug("DROPPED ACRONYM: [" + number + " > " + last + "]");
          }
        }
        return null;
      }
      return TextUtils.addChars(Integer.toString(number), 0, true, '0');
    }
    else
    {
      if(isProtocolDebug())
      {
        if(first == 0)
        {
          debug("DROPPED ACRONYM: [first-is-zero]");
        }
        else
        {
          debug("DROPPED ACRONYM: [" + number + " < " + first + "]");
        }
      }
      return null;
    }
  }

  public AxelPhysicalBean getAxelPhysicalBean()
  {
    return (AxelPhysicalBean) getAxsBean();
  }

  public boolean isRS485()
  {
    return getAxelPhysicalBean().isRS485();
  }
  
  public byte getModel()
  {
    return getAxelPhysicalBean().getModel();
  }
  
  public String getModelName()
  {
    return TextUtils.getString(AxelPhysicalBean.MODELS, getModel(), false);
  }
      
  /**
   * Models 0 to 2 count as Atlantis, 3 and 4 as Sparkle, and 5 to 7 as Axtra; any other model
   * matches none of the three.
   */
  public boolean isAtlantis()
  {
    switch(getModel())
    {
      case 0:
      case 1:
      case 2:
        return true;
    }
    return false;
  }

  public boolean isAxtra()
  {
    switch(getModel())
    {
    case 5:
    case 6:
    case 7:
      return true;
    }
    return false;
  }
  
  public boolean isSparkle()
  {
    switch(getModel())
    {
    case 3:
    case 4:
      return true;
    }
    return false;
  }
  
  public SaiStatusProcessor getSaiStatusProcessor()
  {
    return new AxelStatusProcessor(this);
  }

  public SaiEventProcessor getSaiEventProcessor()
  {
    return new SaiEventProcessor(this);
  }

  public boolean isExtendedLength()
  {
    if(extended == null)
    {
      // Extended length by default for every model except Atlantis; cached after the first lookup
      final boolean defaultValue = !isAtlantis();
  
      // The property name includes the model name, so each model can be overridden separately.
      extended = getValue("protocol.length.extended." + getModelName(), defaultValue);
    }
    return extended;
  }
  
  public String getIp()
  {
    return getAxelPhysicalBean().getTcpSettings().getIp();
  }
  
  public int getPort()
  {
    return getAxelPhysicalBean().getTcpSettings().getPt();
  }
  
  public byte[] getPlantCode()
  {
    return TextUtils.getByteArray(getValue("plant.code", "[9,8,7,6,5,4]"), 6);
  }
  
  protected boolean isZoneEnabled()
  {
    return true;
  }

  public void sendPacket(String packet)
  {
    sendMessage(new PacketMessage(packet));
  }
  
  public void setEventMemoryDate(long date, boolean recover)
  {
    final long now = System.currentTimeMillis();

    // Only dates after the recovery lower bound and before now are accepted. Each accepted date
    // advances eventMemoryBlock, even when recover is false.
    if(maxEventMemoryDate < date && date < now)
    {
      debug("EVENT MEMORY DATE: " + TextUtils.getPreciseTime(date));
      
      eventMemoryBlock++;
      
      if(recover)
      {
        final int recoveryEvents = props().get("event.recovery.events", 1000);
        
        // With the default limit of 1000, the last block requested is 999; the next valid date
        // logs the limit instead of sending another request.
        if(eventMemoryBlock < recoveryEvents)
        {
          sendMessage(new RecoverMessage(eventMemoryBlock));
        }
        else
        {
          error("MAX MEMORY BLOCK RECOVERED: " + recoveryEvents);
        }
      }
    }
    else
    {
      error("INVALID EVENT MEMORY DATE: " + TextUtils.getPreciseTime(date));
    }
  }

  public boolean recover()
  {
    final long MILLIS_PER_DAY = 86400000L;
    
    // With the default of 40 days, the lower bound is now minus 3,456,000,000 ms.
    final long day_millis1 = props().get("event.recovery.days", 40L) * MILLIS_PER_DAY;
    
    // Oldest event date accepted during recovery
    return recover(System.currentTimeMillis() - day_millis1);
  }
  
  public boolean recover(long dateMillis)
  {
    eventMemoryBlock = 0;
    maxEventMemoryDate = dateMillis;
    
    // Requesting block 0 starts the chain that setEventMemoryDate continues.
    sendMessage(new RecoverMessage(0));
    
    return true;
  }
}
