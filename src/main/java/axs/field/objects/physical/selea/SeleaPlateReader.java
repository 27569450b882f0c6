/*
 * Turns plate reads that arrive as queued M2M messages into Vega XML swipes. open registers this
 * reader with an HTTP server configurator and close removes it. readSwipe polls the queue and
 * builds each swipe from the plate, nationality, mapped direction, score and a read flag checked
 * against the bean's minimum score. The image can be kept as a transaction column or written to a
 * temporary JPG file. The bean's Selea type, through isExtendedUrlManager, picks the plain or XML
 * variant in create, open and close alike. All settings come from the SeleaProperties singleton.
 */
package axs.field.objects.physical.selea;

import axs.db.util.DataPrinter;
import axs.field.bridge.http.URLManagerCreator;
import axs.field.objects.physical.tattile.VegaXmlBasedReader;
import axs.interfaces.Debugger;
import axs.interfaces.visible.SeleaPlateReaderDebugVisibleCommand;
import axs.interfaces.visible.SeleaPlateReaderVisibleCommand;
import axs.object.beans.PlateReaderBean;
import axs.object.beans.SeleaPlateReaderBean;
import axs.util.Base64;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.file.FileUtils;
import axs.util.message.Message;
import axs.util.message.Swipe;
import axs.util.message.TimedMessageReceiver;
import axs.util.message.VirtualSwipeMessage;
import axs.util.parsing.VegaXmlMessage;
import axs.util.properties.Properties;
import axs.util.webserver.FinishableUrlManager;

public class SeleaPlateReader extends VegaXmlBasedReader implements SeleaPlateReaderVisibleCommand, SeleaPlateReaderDebugVisibleCommand, URLManagerCreator, TimedMessageReceiver
{
  public SeleaPlateReader()
  {
    super("SeleaPlateReader");
    setAutoInterrupt(true);
  }

  @Override
  protected final void onBeanChange()
  {
    super.onBeanChange();
    // The type indexes SeleaPlateReaderBean.TYPES, so a type outside that array's range, including
    // a negative byte, throws ArrayIndexOutOfBoundsException.
    final byte type = getSeleaPlateReaderBean().getSeleaType();
    final String name = SeleaPlateReaderBean.TYPES[type];
    setName(TextUtils.getName(this)+"."+name);
  }

  @Override
  protected PlateReaderBean getPlateReaderBean()
  {
    return getSeleaPlateReaderBean();
  }

  protected SeleaPlateReaderBean getSeleaPlateReaderBean()
  {
    // The assigned bean must be a SeleaPlateReaderBean, otherwise this cast throws
    // ClassCastException.
    return (SeleaPlateReaderBean)getAxsBean();
  }

  @Override
  public void sendVirtualSwipe(String rp, byte antenna, boolean accepted) throws RuntimeException
  {
     Swipe swipe = new Swipe(rp, accepted, true, antenna);
     VirtualSwipeMessage msg = new VirtualSwipeMessage(null,swipe);
     setVirtualSwipeMessage(msg);
  }

  private String toDirection(String dir)
  {
    // Null or empty gives UNKNOWN; "REAR" in any letter case gives GOAWAY, and any other text,
    // such as "FRONT", gives APPROACH.
    if(TextUtils.isEmpty(dir))
      return "UNKNOWN";
    return "REAR".equalsIgnoreCase(dir) ? "GOAWAY" : "APPROACH";
  }

  private int getMinScore()
  {
    // The score is stored as a signed byte and read unsigned, so a stored -56 yields a minimum
    // score of 200.
    return MathUtils.getUnsignedByte(getSeleaPlateReaderBean().getScore());
  }

  // Converts the next queued M2Mmessage into a Vega XML swipe, optionally keeping its image
  @Override
  protected Object readSwipe()
  {
    try
    {
      // A finished task returns null without draining the queue.
      if(isFinished())
      {
        logger.error("FINISHED: readSwipe disabled.");
        return null;
      }

      // first look to see if there is a message in the Selea queue:
      Message msg = nextMessage();
      if(msg == null)
      {
        // An empty queue sleeps for the max message reply time, 2000 ms by default, so polling
        // does not spin.
        sleepForMillis(getMaxMessageReply());
        return null;
      }
      else
      if(msg instanceof M2Mmessage)
      {
        M2Mmessage m2m = (M2Mmessage)msg;
        logger.debug("==>"+m2m.toString());
        VegaXmlMessage xml = VegaXmlMessage.build(
            m2m.getPlate(),
            m2m.getNationality(),
            toDirection(m2m.getDirection()),
            m2m.getScore(),
            m2m.getRead(getMinScore())
        );
        if(props().get("image.parsing.enabled",true))
        {
          // Both "image" and "Image" keys are tried, covering senders that differ in
          // capitalisation.
          String image = m2m.get(new String[] {"image", "Image"});
          if(!TextUtils.isEmpty(image))
          {
            logger.debug("IMAGE["+image.length()+"] = "+DataPrinter.toString(image));
            // By default the Base64 image goes into the transaction column and is not written to a
            // file.
            if(props().get("image.save.to.transaction",true))
              xml.setImageCol(image); //will be a column in transaction
            if(props().get("image.save.to.file",false))
            try
            {
              String name = FileUtils.getTempFile("IMAGE","_",".JPG");
              byte[] data = Base64.base64ToByteArray(image);
              FileUtils.saveBytes(name,data);
              logger.debug("SAVED IMAGE["+data.length+"]: "+name);
            }
            catch(Throwable t)
            {
              logger.error(t);
            }
          }
        }

        return swipe(xml);
      }
      else
      {
        // Any message that is not an M2Mmessage is discarded, with the same sleep as an empty
        // queue.
        logger.error("DROPPED: "+msg);
        sleepForMillis(getMaxMessageReply());
        return null;
      }
    }
    catch(Throwable t)
    {
      // Any failure is logged and treated like an empty poll, returning null.
      logger.error(t);
      return null;
    }
  }

  // Type 0 defaults to the plain M2M URL manager, all other types to the XML one.
  private boolean isExtendedUrlManager()
  {
    final byte type = getSeleaPlateReaderBean().getSeleaType();
    // The key ends with the type's name, for example "url.manager.extended." followed by TYPES[0]
    // for type 0.
    final String name = "url.manager.extended."+SeleaPlateReaderBean.TYPES[type];
    switch(type)
    {
    case 0:
      // For type 0 the XML manager is used only if the property is set to true; every other type
      // uses it unless the property is false.
      return props().get(name,false);
    default:
      return props().get(name,true);
    }
  }

  /** Creates the URL manager matching the configured reader type. */
  @Override
  public URLManager[] create(final FinishableUrlManager finishable)
  {
    // Only one manager is returned, and the choice follows the same isExtendedUrlManager test as
    // open and close.
    return new URLManager[] {
      isExtendedUrlManager() ?
      new M2MxmlUrlManager(props()) :
      new M2MUrlManager(props())
    };
  }

  @Override
  protected void open()
  {
    final Debugger dbg = getDebugger();
    final Integer id = getId();
    final SeleaPlateReader task = this;
    final String reader = getShortName();
    final SeleaPlateReader connector = this;
    // close evaluates the same test, so it removes the reader from the configurator chosen here as
    // long as the type and properties stay the same.
    final boolean extended = isExtendedUrlManager();
    final boolean ok =
        extended ?
        M2MxmlHttpServerConfigurator.addObject(dbg,id,task,reader,connector) :
        M2MHttpServerConfigurator.addObject(dbg,id,task,reader,connector)
      ;
    final String method = "addObject."+(extended ? "xml" : "http")+"("+id+","+this+","+reader+")";
    if(ok)
      dbg.debug(method+": SUCCESS.");
    else
      dbg.error(method+": FAILED!");
  }

  @Override
  protected void close()
  {
    final Debugger dbg = getDebugger();
    final Integer id = getId();
    final String reader = getShortName();
    final SeleaPlateReader connector = this;
    final boolean extended = isExtendedUrlManager();
    final boolean ok =
        extended ?
        M2MxmlHttpServerConfigurator.removeObject(dbg,id,reader,connector) :
        M2MHttpServerConfigurator.removeObject(dbg,id,reader,connector)
      ;
    final String method = "removeObject."+(extended ? "xml" : "http")+"("+id+","+this+","+reader+")";
    if(ok)
      dbg.debug(method+": SUCCESS.");
    else
      dbg.error(method+": FAILED!");
  }

  //**********************************************************************************************
  // interface TimedMessageReceiver
  //**********************************************************************************************

  @Override
  public int getMaxMessageReply()
  {
    // This value, 2000 ms by default, is also the sleep interval used by readSwipe.
    return props().get("max.message.reply",2000); //2s
  }

  /** The Selea properties. */
  @Override
  public final Properties props()
  {
    return SeleaProperties.getInstance();
  }
}
