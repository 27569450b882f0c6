package axs.field.objects.physical.tattile;

import axs.db.util.DataPrinter;
import axs.field.objects.physical.ChannelIOAdapter;
import axs.field.objects.physical.IODevice;
import axs.field.objects.physical.IOEmbeddedChannel;
import axs.field.objects.physical.IOFieldDevice;
import axs.field.objects.physical.IoxLocalHelper;
import axs.field.objects.physical.SPPUtils;
import axs.field.protocol.EncryptionProvider;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Packet;
import axs.field.protocol.Protocol;
import axs.field.protocol.ProtocolFactory;
import axs.field.protocol.VirtualEnvelope;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.visible.PlateReaderDebugVisibleCommand;
import axs.interfaces.visible.PlateReaderVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.FieldDeviceBean;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.PlateReaderBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;
import axs.util.message.VirtualSwipeMessage;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.time.TimeUtils;

public class PlateReader extends Vega implements IOXLocal, IODevice, IOXLinkable, PlateReaderVisibleCommand, PlateReaderDebugVisibleCommand
  {
  protected final IoxLocalHelper helper = new IoxLocalHelper(this);

  /** Outgoing messages are put in this queue (a special class in which FieldMessages can be stored). */
  private static final int OBJECT_QUEUE_SIZE = 100;
  /**
   * The queue holds at most 100 pending FieldMessages. A steady communication failure empties it.
   */
  private final ICircularQueue commands = QueueFactory.getCircularQueue(OBJECT_QUEUE_SIZE);

  /** The stream protocol. */
  private Protocol protocol;
  private PlateIOAdapter adapter; //TCP protocol for Tactile

  /**
  <P>
  Creates the task with the given name.
  <P>
  @param name The name of the task
  */
  public PlateReader(String name) {super(name);}

  public PlateReader() {this("PlateReader");}

  /**
   * Checks to see if the output should be activated on the issuing of a command. See also isOutputActivatedOnReply().
  * @return Returns true if the output should also activated at the issuing of a command. The default is false.
  */
  @Override
  public boolean isOutputActivatedOnCommand()
    {return AcSettings.isOutputActivatedOnCommand(TextUtils.getName(this),false);}

  /**
  <P>
  Checks to see if the output should be activated on a reply from the controller. See also isOutputActivatedOnCommand().
  <P>
  @return Returns true if the output should be activated when the replay for the command is received (the default).
  */
  @Override
  public final boolean isOutputActivatedOnReply()
    {return AcSettings.isOutputActivatedOnReply(TextUtils.getName(this),true);}

  /**
   * Sends a status request message to the device.
  */
  @Override
  public void sendRequestStatus() {requestStatus(null);}

  @Override
  public boolean requestStatus(MessageReceiver rcv)
    {
    if(!isProtocolReady())
      return false;

    //acquire the protocol and make sure that there is a connection
    final Protocol pro = getFieldProtocol();
    // The adapter is only built inside getFieldProtocol, which is called just above, so null here
    // means that creation did not complete.
    if(this.adapter == null)
      return false; //not ready for TCP connection

    //generate a status request
    if(isDebug()) debug(addName("Sending REQUEST_STATUS"));
    FieldMessage msg = pro.requestStatusMessage(rcv);
    setCommand(msg); //queue the status request

    return true;
    }

  /** Returns a detailed report for the object. */
  @Override
  public String getReport()
    {
    final String main = getTag()+" "+getStatus();
    if(isTcp())
      return main+TextUtils.getCRLF()
        +"    "+this.adapter+TextUtils.getCRLF()
        +"   ";
    else
      return main+TextUtils.getCRLF()
        +"   ";
    }

  /** Local shutdown. */
  @Override
  protected void close()
    {
    super.close();

    //close the IO adapter
    if(this.adapter != null)
      this.adapter.close();
    }

  /**
   * Also reports ping time while there are pending commands.
   */
  @Override
  protected boolean isPingTime()
    {return super.isPingTime() || !this.commands.isEmpty();}

  /**
   * Reads a swipe; if there is none, handles the IO protocol traffic instead.
   * <P>
   * @return Returns the swipe read (null if there is none available).
  */
  @Override
  protected Object readSwipe()
    {
    // IO traffic is only handled when there is no swipe. An outgoing command is sent only if
    // nothing came in, so each cycle does at most one send or one receive.
    Object o = super.readSwipe();
    if(o == null)
    if(checkForIncomingMessage()==null)
      checkForOutgoingCommand();

    return o;
    }

  /**
   * Checks for an incoming data from the Stream based Field Protocol.
   * <P>
   * @return Returns the received packet (null if there is none).
  */
  private Packet checkForIncomingMessage()
    {
    try
      {
      Packet pkt = getFieldProtocol().receive();
      if(pkt == null)
        return null;

      //it could be anything, not only a status message
      final ByteStore payload = pkt==null ? null : pkt.getPayload();
      if(payload == null)
        return null;

      //parse the incoming message in the HelperObject
      helper.deviceResponse(payload);

      //reset communication failure
      setCommunicationFailure(false);

      return pkt;
      }
    catch(Throwable t)
      {
      error(t);
      return null;
      }
    }

  /**
   * Checks for an outgoing data for the Stream based Field Protocol.
   * <P>
   * @return Returns the message that was sent to the remote device.
  */
  private FieldMessage checkForOutgoingCommand()
    {
    try
      {
      // Only one command is sent per call, so a full queue drains over several cycles at the short
      // sleep time.
      FieldMessage msg = (FieldMessage)this.commands.get();
      if(msg == null)
        return null;

      //output the field data before the protocol is applied
      final byte[] data = msg.getMessage().array();
      debug("SENDING COMMAND: "+DataPrinter.hex(data));

      //send the data through the protocol to the device
      getFieldProtocol().send(data);
      return msg;
      }
    catch(Throwable t)
      {
      error(t);
      return null;
      }
    }

  /**
   * Returns the PlateReaderBean for the helper instance.
   * <P>
   * @return Returns the PlateReaderBean for the plate reader.
  */
  @Override protected PlateReaderBean getPlateReaderBean()
    {return (PlateReaderBean)getBaseBean();}

  /**
   * Requests the analog values through the helper.
   * <P>
   * @param rcv Used for directed replies, is usually null, and paired with the incoming request.
  */
  @Override
  public void getAnalogValues(MessageReceiver rcv)
    {helper.getAnalogValues(rcv);}

  /**
   * Requests the power supply values through the helper.
   * <P>
   * @param rcv Used for directed replies, is usually null, and paired with the incoming request.
  */
  @Override
  public void getSupplyValues(MessageReceiver rcv)
    {helper.getSupplyValues(rcv);}

  /**
  <P>
  Checks to see if the initial state of the unit is sent at startup/reset time.
  <P>
  @return Returns the helper's setting.
  */
  @Override
  public boolean isSendInitialStatus()
    {return helper.isSendInitialStatus();}

  /**
   * Checks to see if the output normality is sent.
   * <P>
   * @return Returns the helper's setting.
  */
  @Override
  public boolean isSendOutputNormality()
    {return helper.isSendOutputNormality();}

  /**
   * Selectively enables or disables sending a status message, through the helper.
  */
  @Override
  public void sendDisabled(int value, boolean flag)
    {helper.sendDisabled(value,flag);}

  /**
   * Selectively enables or disables sending a partial status message, through the helper.
  */
  @Override
  public void sendPartialDisabled(int value, boolean flag)
    {helper.sendPartialDisabled(value,flag);}

  @Override
  public void setOutputById(int id, byte on, int time)
    {helper.setOutputById(id,on,time);}

  @Override
  public void bindObject(BaseBeanPublisher obj)
    {helper.bindObject(obj);}

  @Override
  public void unbindObject(BaseBeanPublisher obj)
    {helper.unbindObject(obj);}

  @Override
  public int getLinkedInput()
    {return helper==null ? 0 : helper.getLinkedInput();} //INPUT

  @Override
  public int getLinkedOutput()
    {return helper==null ? 0 : helper.getLinkedOutput();} // OUTPUT

  @Override
  public boolean isLinked()
    {return super.isLinked() && helper.isLinked();}

  @Override
  public void unlink()
    {
    super.unlink();
    helper.unlink();
    }

  /**
  <P>
  Sends a short string status message initiated by the task.
  <P>
  @param message The message to be sent.
  */
  @Override
  public void debug(String message)
    {logger.debug(message);}

  /**
  <P>
  A streamable Exception to the default output device.
  <P>
  @param t The throwable that is to be sent to the output device.
  */
  @Override
  public void error(Throwable t)
    {logger.error(t);}

  /**
  <P>
  Sends a short string reporting message initiated by the task.
  <P>
  @param message The message to be sent.
  */
  @Override
  public void report(String message)
    {logger.report(message);}

  /**
  <P>
  Sends an error message to the default output device.
  <P>
  @param message The message that is to be sent to the output device.
  */
  @Override
  public void error(String message)
    {logger.error(message);}

  /**
  <P>
  Queues a command to be sent via the field protocol.
  <P>
  @param msg The message to be sent.
  */
  @Override
  public void setCommand(FieldMessage msg)
    {
    if(msg != null)
      {
      debug("setCommand("+msg+")");
      this.commands.put(msg); //general queue
      }
    }

  /**
  <P>
  A steady failure clears the command queue.
  <P>
  @param steadyfailure True for a failure processor.
  */
  @Override
  public void setCommunicationFailure(boolean steadyfailure)
    {
    super.setCommunicationFailure(steadyfailure);

    //check for a communication error
    if(steadyfailure)
      this.commands.clear();
    }

  /**
  <P>
  A simple stream protocol wrapping a channel.
  <P>
  @return Returns the lower level protocol layer.
  */
  @Override
  public Protocol getFieldProtocol()
    {
    // The protocol is built lazily, only once. Changing the IP or port afterwards has no effect
    // until the object is rebuilt.
    if(this.protocol == null)
      {
      //create a protocol channel to use
      final String device = getFieldDeviceBean().getAcronym();
      final String ip = getReaderBean().getTcpSettings().getIp();
      // The port defaults to 31000 and the timeout to 5000 ms. Both can be overridden in the
      // properties.
      final int port = props().get("protocol.port",31000);
      final int timeout = props().get("protocol.timeout",5000);
      this.adapter = new PlateIOAdapter(this,this,helper,ip,port,timeout);

      final IOEmbeddedChannel channel =
        this.adapter==null ?
          new IOEmbeddedChannel(this,device,true) :     //stream
          new IOEmbeddedChannel(this,device,adapter);   //custom
 
      //create the protocol wrapper
      final byte addr = getFieldDeviceBean().getSerialAddress();
      final EncryptionProvider enc = newEncryptionProvider();
      this.protocol = ProtocolFactory.getInstance(this,enc,addr,channel,new VirtualEnvelope(this,enc,device,addr,channel,false));
      }
    return protocol;
    }

  @Override
  public FieldDeviceBean getFieldDeviceBean()
    {return getReaderBean();}

  @Override
  public int getPowerCheckTime()
    {return 0;}

  /** @return 0 */
  @Override
  public byte getFilterModality()
    {return 0;}

  /**
   * Tamper alarm bit. Only tamper 0 is reported to the status notifier.
  */
  @Override
  public void setTamperAlarm(boolean normal, int tamper)
    {if(tamper==0) getStatusNotifier().genericSetter((byte)29,normal,(short)41);}

  /**
   * No tamper box is present; the call is only logged in deep debug.
  */
  @Override
  public void setTamperBoxAlarm(boolean normal, int tamper)
    {if(isDeepDebug()) error("setTamperBoxAlarm("+normal+","+tamper+") - NO TAMPER BOX IS PRESENT.");}

  /**
  <P>
  Sending a configuration is not supported.
  <P>
  @return Returns false.
  */
  @Override
  public boolean isSendConfigurationSupported()
    {return false;}

  @Override
  public boolean isTcp()
    {return true;}

  @Override
  public boolean isPowerSupplyEnabled()
    {return false;}

  @Override
  public boolean isProtocolReady()
    {return true;}

  //true when the device is communicating and has linked IO
  private boolean hasIO()
    {return !isCommunicationFailure() && helper.getLinked()>0;}

  private int ioTimeout()
    {return props().get("io.timer.timeout",500);}

  @Override
  protected int getSleepTime()
    {return this.commands.isEmpty() ? (hasIO() ? 1+ioTimeout() : super.getSleepTime()) : 1;}

  @Override
  protected void restartReachableTimer()
    {
    if(hasIO())
      timer.setTimeToWait(ioTimeout()).start();
    else
      super.restartReachableTimer();
    }

  @Override
  protected Boolean isReachable()
    {
    try
      {
      // Without linked IO, or while the device is in failure, reachability falls back to the
      // inherited check.
      if(!hasIO())
        return super.isReachable(); //if not TCPIO - need use ping

      //not yet created
      if(this.adapter == null)
        return null;

      //this is our ping
      long tic = System.nanoTime();
      // Fetching the IO is what serves as the ping, and it also stores the state that getIOMessage
      // later turns into a message.
      boolean ping = this.adapter.getIO() != null; //this call sets the io
      long toc = TimeUtils.nanosToMillis(System.nanoTime()-tic);

      //check for the status update
      this.sampler.put(ping==true ? 1 : 0);
      // No verdict is given, and null is returned, until the sampler holds enough samples. After
      // that the device is reachable only when the samples match 1.
      Boolean change = this.sampler.isValid() ? this.sampler.match(1) : null;

      //show some stuff according to the change/debug settings
      if(isDeepDebug() || this.sampler.isChanging())
        if(ping)
          logger.debug("Check ip("+this.adapter.ip()+"): OK ["+toc+"ms] ("+this.sampler+") -> "+change);
        else
          logger.error("DEVICE IP("+this.adapter.ip()+") IS NOT REACHABLE ["+toc+"ms] ("+this.sampler+") -> "+change);

      return change;
      }
    catch(Throwable t)
      {
      logger.error(t);
      return null;
      }
    }

  //********************************************************************************
  //input & output getters
  //********************************************************************************

  // Inputs map directly; outputs are inverted unless the bean says normally open.
  protected byte getInput(InputBean bean, boolean in)
    {return in ? MathUtils.getByte(1) : 0;}

  protected byte getOutput(OutputBean bean, boolean out)
    {
    if(bean != null && !bean.isOutputNormallyClose())
      return out ? MathUtils.getByte(1) : 0;
    // In this branch the normally-closed sense is used, so the value is inverted: on gives the
    // byte for 0 and off gives 1.
    return out ? MathUtils.getByte(0) : 1;
    }

  @Override
  public void sendVirtualSwipe(String rp, byte antenna, boolean accepted) throws RuntimeException
  {
     Swipe swipe = new Swipe(rp, accepted, true, antenna);
     VirtualSwipeMessage msg = new VirtualSwipeMessage(null,swipe);
     setVirtualSwipeMessage(msg);
  }

  private class PlateIOAdapter extends ChannelIOAdapter
    {
    private TactileObjectProtocol.IO io, last;

    private final TactileObjectProtocol top;
    private final IOFieldDevice device;

    /**
     * CODE_POS is the offset of the command code in an output frame. The value byte follows it,
     * then the time byte.
     */
    private static final int CODE_POS = 9; //where the commands must go
    private static final int IOS = 4;
    final byte[] input = new byte[IOS], output = new byte[IOS];

    public PlateIOAdapter(Debugger debugger, Finishable finish, IOFieldDevice device, String hostname, int port, int timeout)
      {
      super(debugger);
      this.device = device;
      this.top = new TactileObjectProtocol(debugger,PlateReader.this.getShortName(),finish,hostname,port,timeout);
      }

    @Override
    public String toString()
      {return super.toString()+"["+this.top+"]";}

    public void close()
      {this.top.close();}

    public String ip()
      {return this.top.ip();}

    public TactileObjectProtocol.IO getIO()
      {
      this.io = this.top.getIO();
      // When no IO is read, last is cleared too, so the next successful read always counts as a
      // change.
      if(this.io == null)
        this.last = this.io;
      return io;
      }

    @Override
    public boolean hasIOMessage()
      {return this.io !=null && !this.io.equals(last);}

    /** Builds an IO message from the last read IO state, if it changed. */
    @Override
    public byte[] getIOMessage()
      {
      try
        {
        if(io == null)
          return null;

        //now see if we should produce a message on the incoming I/O
        final boolean mod = !io.equals(this.last);

        //update the input and output bytes from the reader
        if(mod)
          debug("IO-CHANGE: "+this.last+" --> "+this.io);
        else
        if(isDeepDebug())
          debug("UNCHANGED last:"+this.last+" io:"+this.io);

        //produce some message
        if(mod)
          {
          //refresh all inputs and outputs
          for(int i=0; i<this.input.length; i++)
            {
            this.input[i] = PlateReader.this.getInput(this.device.getInputBean(i),io.getInput(i));
            this.output[i] = PlateReader.this.getOutput(this.device.getOutputBean(i),io.getOutput(i));
            }

          //store the new value
          this.last = this.io;
          // The IO is consumed after use, so the same state is never emitted twice. The next
          // change is measured against last.
          this.io = null;

          //create a filtered message
          return SPPUtils.getMessage(SPPUtils.getIOMessage(this.input,this.output,false,false),(byte)0).array(); //this is the output message
          }
        else
          this.io = null; //get rid of it

        return null;
        }
      catch(Throwable t)
        {
        error(t);
        return null;
        }
      }

    /**
     * Applies an output command to the device.
    */
    @Override
    public void setOutput(byte[] output)
      {
      ByteStore msg = new ByteStore(output);
      msg.seek(CODE_POS+1); //now index at VALUE
      final byte value = msg.getByte();
      // The left nibble is the on flag and the right nibble is the output index, so 0x13 switches
      // output 3 on.
      final byte on = MathUtils.getLeftNibble(value);
      final byte index = MathUtils.getRightNibble(value);

      final byte time = msg.getByte();
      // The time byte is in tenths of a second and is scaled by 100, so 5 becomes 500. The byte is
      // signed, so values above 127 come out negative.
      final boolean ok = this.top.setOutput(index,on!=0,time*100,0);
      debug("setOutput(value="+on+",index="+index+",time="+time+"): "+ok);
      }

    // not needed ...
    @Override
    public void setParams(byte[] param)
      {}
    }
  }
