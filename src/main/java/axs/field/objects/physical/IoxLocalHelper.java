/*
 * Drives an IOX field board with local inputs and outputs. Linking, binding and per-point state go
 * to a FixedIOManager, created on first use with 4 inputs and 4 outputs by default. Output
 * commands, analog and supply requests, the IOX configuration built from the beans, normality, the
 * status request and IO confirms all go out through setCommand. Replies enter deviceResponse,
 * which dispatches on the command byte to the analog, supply or digital IO handlers. Digital IO
 * records are processed only after sendConfigurationInternal has enabled status requests, when
 * configuration sending is supported, and every IO message ends with an optional confirm.
 */
package axs.field.objects.physical;

import axs.field.bridge.security.IoMapper;
import axs.field.bridge.security.IoxPortAddressComparator;
import axs.field.bridge.security.IoxPortAddressMapper;
import axs.field.protocol.Protocol;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.IOXConfiguration;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;

import java.util.Comparator;

/**
* IOX field device helper for local I/O.
*/
public class IoxLocalHelper extends IODeviceShell implements IOFieldDevice {
  private static final boolean REQUEST_ANALOG_VALUES = false;
  private static final boolean ACTIVATE_DEBUG = true;
  private static final boolean SEND_NORMALITY_ON_CONFIGURATION = true;
  private static final boolean SEND_IOX_CONFIGURATION = true;
  private static final boolean SEND_CONFIGURATION_ON_LINK_COMPLETE = true;
  private static final boolean DYNAMIC = false;

  /**
   * Read once per instance at construction. When true, the IOX configuration is sent only while
   * the device is linked.
   */
  private final boolean IOX_SEND_CONFIGURATION_ON_LINKED_ONLY = AcSettings.isIoxSendConfigurationOnLinkedOnly();

  /**
   * Created lazily by getIOManager and then kept for the life of this helper.
   */
  private IOManager manager = null;
  private boolean requestStatusEnabled = false;
  private final IoMapper ioMapper = new IoxPortAddressMapper();
  private final Comparator ioComparator = new IoxPortAddressComparator();
  /**
   * A single configuration object is reused for every send, so modality bits that are not
   * rewritten keep their previous values.
   */
  private final IOXConfiguration configuration = new IOXConfiguration();

  private static final int TCP_CONFIRM = 1;
  private static final int ALL_CONFIRM = 2;
  /**
   * Read from settings with TCP_CONFIRM as the default. ioConfirm compares it with the two
   * constants, and any other value disables confirms.
   */
  private final int IO_CONFIRM_MODE = AcSettings.getIoConfirmMode(TCP_CONFIRM);

  public IoxLocalHelper(IODevice parent) {
    super(parent);
  }

  /**
   * Linking state lives in the IO manager; these methods only delegate to it.
   */
  public int getLinked() {return getIOManager().getLinked();}
  @Override
  public int getLinkedInput() {return getIOManager().getLinkedInput();}
  @Override
  public int getLinkedOutput() {return getIOManager().getLinkedOutput();}
  @Override
  public boolean isLinked() {return getIOManager().isLinked();}
  public void unlink() {getIOManager().unlink();}

  /*****************************************************************************
  // pc command.
  *****************************************************************************/
  /**
  * send get analog command
  */
  public void getAnalogValues(MessageReceiver parent) {
    debug(addName("Sending GET_ANALOG"));
    setCommand(getFieldProtocol().getAnalogValuesMessage(parent));
  }

  public void getSupplyValues(MessageReceiver parent) {
    // Nothing is sent, and nothing is logged, unless power supply checking is enabled and the
    // protocol is ready.
    if (isPowerSupplyEnabled() && isProtocolReady()) {
      debug("Sending GET_SUPPLY");
      setCommand(getFieldProtocol().getSupplyValuesMessage(parent));
    }
  }

  /**
   * Both answers follow the constant that also makes sendConfigurationInternal push normality.
   */
  public final boolean isSendInitialStatus() {return SEND_NORMALITY_ON_CONFIGURATION;}
  public final boolean isSendOutputNormality() {return SEND_NORMALITY_ON_CONFIGURATION;}

  public void sendPartialDisabled(int pos, boolean disabled) {
    debug(addName(" SEND PARTIAL DISABLE: [" + pos + "," + disabled + "]"));
  }

  public void sendDisabled(int pos, boolean disabled) {
    debug(addName(" SEND DISABLE: [" + pos + "," + disabled + "]"));
  }

  public void setUnknown(boolean unknown) {getIOManager().setUnknown(unknown);}
  /**
  * send set output on the board.
  */
  public void setOutputById(int id, byte tdwr, int pot) {
    // Unknown ids and outputs without a bean send nothing.
    FieldOutput fo = getIOManager().getOutputById(id);
    if (fo != null && fo.getOutputBean() != null) {
      debug(addName("Sending SETOUTPUT"));
      byte action = tdwr;
      // normally close outputs get the action inverted (2 is left unchanged)
      if (fo.getOutputBean() != null && fo.getOutputBean().isOutputNormallyClose()) {
        // For normally close outputs the inversion maps 0 to 1 and every other value except 2 to
        // 0; e.g. 1 becomes 0 and 2 stays 2.
        if (tdwr != 2) action = (tdwr == 0) ? (byte) 1 : (byte) 0;
      }
      byte oad = fo.getOutputBean().getIoxPortAddress();
      
      // The cast keeps only the low 8 bits of pot; e.g. 300 is sent as 44.
      setCommand(getFieldProtocol().setOutputMessage(action, oad, (byte)pot));
    }
  }

  /*****************************************************************************
  // biding/unbinding.
  *****************************************************************************/
  public void bindObject(BaseBeanPublisher p) {
    getIOManager().bind(p);
    boolean linked = isLinked();
    debug(addName(" BINDING: " + p + " (linked:" + linked + ")"));
    // On a communication failure the newly bound object is marked unknown instead of being
    // configured. Otherwise configuration goes out only when the device is linked.
    if (isCommunicationFailure()) {
      getIOManager().setUnknown(p, true);
    } else {
      if (linked) {
        sendConfiguration();
      }
    }
  }

  public void unbindObject(BaseBeanPublisher p) {
    debug(addName(" UNBINDING: " + p));
    getIOManager().unbind(p);
  }

  /*****************************************************************************
  // i/o
  *****************************************************************************/
  public FieldInput[] getInput() {return getIOManager().getInput();}
  public FieldOutput[] getOutput() {return getIOManager().getOutput();}

  /*****************************************************************************
  // iox
  *****************************************************************************/
  /**
   * return true if iox configuration may be sent.
   */
  public boolean canSendIOXConfiguration() {return (!IOX_SEND_CONFIGURATION_ON_LINKED_ONLY || isLinked());}
  
  public void sendIOXConfiguration() {
    if (canSendIOXConfiguration()) {
      debug(addName(" LINKED: " + isLinked() + " --> CONFIGURE!"));
      sendConfigurationInternal();
    } else {
      debug(addName(" IS NOT LINKED: CONFIGURE DISCARDED."));
    }
  }

  private void sendConfiguration(IOXConfiguration cfg) {
    // Sending needs both a configuration and a ready protocol; otherwise only an error is logged.
    if (cfg != null && isProtocolReady()) {
      debug(addName("Sending IOX_CONFIGURATION"));
      setCommand(getFieldProtocol().getIOXCfgMessage(cfg));
    } else {
      error(addName("UNABLE TO SEND IOX_CONFIGURATION"));
    }
  }

  /**
   * return true if request status command was sent (configuration & normality already arrived).
   */
  private boolean isRequestStatusEnabled() {return (isSendConfigurationSupported()) ? requestStatusEnabled : true;}
  /**
   * The flag matters only when isSendConfigurationSupported() is true; otherwise
   * isRequestStatusEnabled answers true and IO messages are never dropped for lack of
   * configuration.
   */
  private void setRequestStatusEnabled(boolean b) {if (requestStatusEnabled != b) requestStatusEnabled = b;}
  
  private void sendConfigurationInternal() {
    // Order matters: configuration first, then normality, then request status is enabled before
    // the request goes out, so the IO replies it triggers pass the check in processIOMessage.
    if (SEND_IOX_CONFIGURATION) sendConfiguration(setConfiguration());
    if (isProtocolReady() && SEND_NORMALITY_ON_CONFIGURATION) getIOManager().setNormality();
    setRequestStatusEnabled(true);
    sendRequestStatus();
  }

  private void setInputRetain(IOXConfiguration cfg, FieldInput[] fi, int offset) {
    // Retain slots are indexed by array position plus offset, so inputs fill 0..n-1 and outputs
    // follow from n.
    for (int i = 0; i < fi.length; i++) {
      if (fi[i] != null && fi[i].getInputBean() != null) {
        cfg.setRetainInput(i+offset, fi[i].getInputBean().getInputRetain());
      }
    }
  }

  private IOXConfiguration setConfiguration() {
    if (getFieldDeviceBean() != null) {
      int i;
      short mod = configuration.getModality();
      // Bits 13 to 15 carry bits 0 to 2 of the power check time; e.g. a time of 5 (binary 101)
      // sets bits 13 and 15 and clears bit 14.
      mod = (short)TextUtils.setBit(mod, 13, TextUtils.getBit(getPowerCheckTime(), 0));
      mod = (short)TextUtils.setBit(mod, 14, TextUtils.getBit(getPowerCheckTime(), 1));
      mod = (short)TextUtils.setBit(mod, 15, TextUtils.getBit(getPowerCheckTime(), 2));
      for (i = 0; i < getInput().length; i++) {
        if (getInput()[i] != null && getInput()[i].getInputBean() != null) {
          InputBean ib = getInput()[i].getInputBean();
          // Input i uses bit 2i+1 for analog and bit 2i+2 for digital, so inputs 0 to 3 occupy
          // bits 1 to 8.
          mod = (short)TextUtils.setBit(mod, i*2+1, ib.isAnalogic());
          mod = (short)TextUtils.setBit(mod, i*2+2, ib.isDigital());
        }
      }
      for (i = 0; i < getOutput().length; i++) {
        if (getOutput()[i] != null && getOutput()[i].getOutputBean() != null) {
          // Output i uses bit i+9, so outputs 0 to 3 occupy bits 9 to 12. Bit 0 is never touched
          // here.
          mod = (short)TextUtils.setBit(mod, i+8+1, getOutput()[i].getOutputBean().isAnalogic());
        }
      }
      configuration.setModality(mod);
      configuration.setFilter(getFilterModality());
      setInputRetain(configuration, getInput(), 0);
      // Passing getOutput() to a FieldInput[] parameter compiles only because FieldOutput arrays
      // are assignable to FieldInput arrays. Output retain flags follow the inputs, starting at
      // offset getInput().length.
      setInputRetain(configuration, getOutput(), getInput().length);
    }
    return configuration;
  }
  
  /*****************************************************************************
  // programmable i/o on iox.
  *****************************************************************************/
  private IOManager getIOManager() {
    if (manager == null) {
      // getFieldDeviceBean() must be non-null on the first call. Sizes come from getMaxInput and
      // getMaxOutput, which subclasses may override.
      manager = new FixedIOManager(this, getFieldDeviceBean().getId(), getMaxInput(), getMaxOutput());
    }
    return manager;
  }

  protected int getMaxInput() {
    return 4;
  }

  protected int getMaxOutput() {
    return 4;
  }

  private IoMapper getIoMapper() {return ioMapper;}
  private Comparator getOutputComparator() {return ioComparator;}
  private Comparator getInputComparator() {return ioComparator;}

  private int updateInput(int b, int index) {
    // Only the low nibble is kept, e.g. 0xA7 becomes 7, so callers can pass a byte shifted right
    // by 4 to handle its high nibble.
    b = b & 0xf;
    FieldInput[] fi = getInput();
    FieldInput f = (fi != null && index >= 0 && index < fi.length) ? fi[index] : null;
    // A missing input or an out-of-range index returns the nibble unchanged.
    if (f == null) {
      return b;
    } else {
      if (isDebug()) {
        boolean dig = f.isDigital();
        String s = f.isDigital() ? (f.getInputBean().isInputNormallyOpen() ? "NA" : "NC") : "BALANCED";
        error(addName(f + "[" + index + "," + s + "]: RCV(" + getIOManager().getValueString(b, dig) + ") ON STATUS " + f.getStatus()));
      }

      // Balanced is checked before digital. An input that is neither balanced nor digital returns
      // the raw nibble.
      if (f.getInputBean().isBalanced()) {
        return getIOManager().updateBalancedInput(b, f);
      } else if (f.getInputBean().isDigital()) {
        return getIOManager().updateDigitalInput(b, f);
      }
    }
    return b;
  }

  private void updateOutput(int statusByte, int outputValues) {
    FieldOutput f;
    FieldOutput[] fo = getOutput();
    int tamperIndex;

    for (int i = 0; i < fo.length; i++) {
      f = fo[i];
      if (f == null) {
        if (isDeepDebug()) error(addName("OUTPUT[" + i + "] NOT PRESENT."));
      } else {
        // unknown outputs use a T1/2 or T3/4 to signal tamper unknown
        tamperIndex = (i < fo.length/2) ? 5 : 4;
        // Here isOutputUnknownOnTamperUnknown returns DYNAMIC, which is false, so the unknown
        // branch is reached only in subclasses that override it.
        boolean outUnknown = isOutputUnknownOnTamperUnknown() && TextUtils.getBit(statusByte, tamperIndex);
        if (outUnknown) {
          f.setUnknown(true);
          if (isDebug()) error(addName(f + "[" + i + "]: RCV(" + tamperIndex + "," + "UNKNOWN) --> " + f.getStatus()));
        } else {
          f.setUnknown(false);
          // Bit i of the status byte is the failure flag of output i, and bit i of the output byte
          // is its value.
          f.setFailure(TextUtils.getBit(statusByte, i));
          boolean bit = TextUtils.getBit(outputValues, i);
          // A normally close output reports alarm when its bit is cleared.
          boolean alarm = f.getInputBean().isInputNormallyClose() ? !bit : bit;
          // The activated state is set only when isOutputActivatedOnReply() is true; a normally
          // open output counts as activated when its bit is set.
          if (isOutputActivatedOnReply()) f.setOutputActivated(f.getOutputBean().isOutputNormallyOpen() ? bit : !bit);
          f.setAlarm(alarm);
          if (isDebug()) error(addName(f + "[" + i + "]: RCV(" + (alarm ? "ALARM" : "NORMAL") + ") --> " + f.getStatus()));
        }
      }
    }
  }

  /*****************************************************************************
  // overload of DeviceShell
  *****************************************************************************/
  /**
  * @return null if message is interpreted by this device, otherwise the message itself.
  */
  public ByteStore deviceResponse(ByteStore b) {
    // The command byte sits at offset 1, so after reading it the cursor is at offset 2, where the
    // payload handlers start. Unhandled commands return the buffer with its cursor already moved.
    b.seek(1);
    byte command = b.getByte();
    switch (command) {
      case Protocol.SL_GET_ANALOG: processAnalogMessage(b);
          return null;
      case Protocol.SL_GET_SUPPLY: processSupplyMessage(b);
          return null;
      case Protocol.SL_IOX_DIGITAL_IO: processIOMessage(b);
          return null;
    }
    return b;
  }

  private void processAnalogMessage(FieldInput[] fi, ByteStore b ) {
    // One byte is read per non-null slot. Null slots consume nothing, so the payload must hold
    // exactly one byte per present entry, in this order.
    for (int i = 0; i < fi.length; i++) {
      if (fi[i] != null) {
        fi[i].setAnalogValue(b.getByte());
        if (isDebug()) {
          byte ana = fi[i].getAnalogValue();
          debug(addName("." + fi[i].getTag() + ".analogValue=" + ana + ", 0x" + TextUtils.hex(ana)));
        }
      }
    }
  }

  private void processAnalogMessage(ByteStore b) {
    debug(addName("Analog values received."));
    processAnalogMessage(getInput(), b);
    // Outputs read their bytes after all inputs, through the FieldInput[] overload.
    processAnalogMessage(getOutput(), b);
  }

  protected void processReplyStatusMessage(ByteStore b) {
  }

  private void processIOMessage(ByteStore b) {
    if (isRequestStatusEnabled()) {
      boolean deep = isDeepDebug();
      if (deep) debug(addName("I/O values received."));
      // Each record is 4 bytes; a trailing remainder of fewer than 4 bytes is left unread.
      while (b.available() >= 4) {
        processSingleIO(b);
      }
    } else {
      error("I/O message DROPPED!");
    }
    // The confirm is sent whether the message was processed or dropped.
    ioConfirm();
  }

  /*****************************************************************************
  * ioConfirm.
  * sends the IO confirm when the configured confirm mode requires it.
  *****************************************************************************/
  public final void ioConfirm() {
    // && binds tighter than ||, so a confirm goes out when the mode is TCP_CONFIRM on a TCP link,
    // or whenever the mode is ALL_CONFIRM.
    if (IO_CONFIRM_MODE == TCP_CONFIRM && isTcp() || IO_CONFIRM_MODE == ALL_CONFIRM) {
      if (isDebug()) debug(addName("Sending SWIPE_CONFIRM"));
      setCommand(getFieldProtocol().ioConfirmMessage());
    }
  }

  /*****************************************************************************
  * should outputs go to unknown state every time a tamper unknown status is received.
  *****************************************************************************/
  protected boolean isOutputUnknownOnTamperUnknown() {
    return (DYNAMIC);
  }

  /*****************************************************************************
  * maximum unit index supported.
  *****************************************************************************/
  protected int getMaxIndexSupported() {
    // With 0, only position 0 passes the check in processSingleIO, unless a subclass returns a
    // higher value.
    return 0;
  }

  private boolean isDigital(int index) {
    FieldInput[] fi = getInput();
    FieldInput f = (fi != null && index >= 0 && index < fi.length) ? fi[index] : null;
    return (f == null) ? false : f.isDigital();
  }

  private boolean processSingleIO(ByteStore b) { 
    // Record layout: v1 holds inputs 0 and 1 as its low and high nibbles, v2 holds inputs 2 and 3,
    // inuse holds the status bits, and out holds the output bits with the position in bits 6 and
    // 7.
    int v1 = MathUtils.getUnsignedByte(b.getByte());
    int v2 = MathUtils.getUnsignedByte(b.getByte()),
          inuse = MathUtils.getUnsignedByte(b.getByte()),
          out = MathUtils.getUnsignedByte(b.getByte()),
          position = (int)TextUtils.setBit(0L, 0, TextUtils.getBit(out, 6));
    // Bit 6 of out becomes position bit 0 and bit 7 becomes position bit 1; e.g. out 0x80 gives
    // position 2.
    position = (int)TextUtils.setBit(position, 1, TextUtils.getBit(out, 7));

    // A rejected record has already been consumed, so the caller's loop moves on to the next 4
    // bytes.
    if (position > getMaxIndexSupported()) {
      if (isDebug()) error("INVALID INDEX: [" + position + " > " + getMaxIndexSupported() + "] DROPPING PACKET.");
      return false;
    }
    
    // Bit 4 flags tamper unknown and bit 6 the tamper alarm; bits 5 and 7 do the same for the box
    // tamper.
    if (TextUtils.getBit(inuse, 4)) {
      if (isDebug()) debug("TAMPER UNKNOWN: DROPPED.");
    } else setTamperAlarm(TextUtils.getBit(inuse, 6), position);

    if (TextUtils.getBit(inuse, 5)) {
      if (isDebug()) debug("TAMPER BOX UNKNOWN: DROPPED.");
    } else setTamperBoxAlarm(TextUtils.getBit(inuse, 7), position);

    updateOutput(inuse, out);
    // Inputs of a record start at position*4; e.g. position 1 would update inputs 4 to 7.
    int p1 = updateInput(v1, position*4+0),
        p2 = updateInput(v1 >> 4, position*4+1),
        p3 = updateInput(v2, position*4+2),
        p4 = updateInput(v2 >> 4, position*4+3);

    if (isDebug()) {
      String a1 = "" + (position*4+0),
             a2 = "" + (position*4+1),
             a3 = "" + (position*4+2),
             a4 = "" + (position*4+3);
      debug("INPUT RCV --> " + addName(" [" + a2 + a1 + ":" + TextUtils.hex((byte)v1) + "][" + a4 + a3 + ":" + TextUtils.hex((byte)v2) + "]" + "[" +
              a1 + ":" + getIOManager().getValueString(p1, isDigital(0)) + " " +
              a2 + ":" + getIOManager().getValueString(p2, isDigital(1)) + " " +
              a3 + ":" + getIOManager().getValueString(p3, isDigital(2)) + " " +
              a4 + ":" + getIOManager().getValueString(p4, isDigital(3)) + "]"));
    }
    return true;
  }

  private void processSupplyMessage(ByteStore b) {
    debug(addName("Supply values received."));
    PowerValues p = new PowerValues();
    p.vi = MathUtils.getUnsignedByte(b.getByte());
    p.vb = MathUtils.getUnsignedByte(b.getByte());
    p.vo = MathUtils.getUnsignedByte(b.getByte());
    // ic is not in the message and is set to 0. The values are only logged, never applied.
    p.ic = 0;
    p.io = MathUtils.getUnsignedByte(b.getByte());
    p.vt = MathUtils.getUnsignedByte(b.getByte());
    p.pw = b.getBoolean();
    error("DISCARDED CURRENT POWER SUPPLY: " + p);
  }

  /*****************************************************************************
  // implement IOFieldDevice.
  *****************************************************************************/
  @Override
  public InputBean getInputBean(int index) {
    FieldInput[] f = getInput();
    int i = 0;
    // The index must lie from 0 to length-1; anything else gives null.
    FieldInput p = (i <= index && index < f.length) ? f[index] : null;
    return (p == null) ? null : p.getInputBean();
  }

  @Override
  public OutputBean getOutputBean(int index) {
    FieldOutput[] f = getOutput();
    int i = 0;
    FieldOutput p = (i <= index && index < f.length) ? f[index] : null;
    return (p == null) ? null : p.getOutputBean();
  }
}
