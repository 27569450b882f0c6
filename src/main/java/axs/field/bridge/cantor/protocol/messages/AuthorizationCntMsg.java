/*
 * Builds the outgoing authorization answer for a terminal: whether to open the gate, how many
 * rings, which outputs to drive, how long to show a text, and the text itself. Each of the three
 * constructors fills the same final fields from a different source: terminal settings, a
 * TransactionResult, or explicit values. getDataMessage, getCodeMessage and getDataLenght then
 * encode those fields, adding gate and terminal addresses only in the multi form. The static
 * toTags path works the other way, parsing an encoded message string back into screen, beep, gate
 * and relay tags.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.db.util.DataPrinter;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.field.bridge.tty1.TTY1Utils;
import axs.interfaces.Debugger;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.LegacyDeviceBean;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.parsing.TransactionResult;

public class AuthorizationCntMsg extends GenericTty1Msg implements OpenGateMessage, TaggableMessage
{
  /**
   * Output value with only bit 1, the display bit, set; used whenever no other output bit would be
   * set.
   */
  private static final byte DISPLAY_ONLY_OUT = 2;

  private static final int MIN_SECS = 0;
  private static final int MAX_SECS = 99;
  private static final int MIN_RINGS = 0;
  private static final int MAX_RINGS = 9;

  private static final int MIN_TEXT_LENGTH = 20;
  private static final int MAX_TEXT_LENGTH = 80;
  private static final char FILLER = ' ';

  private static final boolean ALWAYS_OPEN_GATE_ON_AUTORIZED = true;

  private static final boolean MULTI_GATE = true;

  private final byte rings, output, seconds;
  private final String gate, terminal, text, charset;
  private final boolean multi, openGate, printer, display;

  public AuthorizationCntMsg(BasicLegacyDevice device, String gate, String terminal, boolean ok, boolean nb, String text,
                             String charset, boolean preFill, boolean autoResultOnLongTransit, boolean longTransit)
  {
    super();
    device.debug("AuthorizationCntMsg(" + device  + (TextUtils.isEmpty(gate) ? "" : ",gate=" + gate) +
                 (TextUtils.isEmpty(terminal) ? "" : ",terminal=" + terminal) + ",ok=" + ok + ",nb=" + nb + ",text='"
                 + DataPrinter.toString(text) + "',charset=" + charset + ",fill=" + preFill + ",ac=" +
                 autoResultOnLongTransit + ",longTransit=" + longTransit + ")");
    // A gate or a terminal makes the message multi, as in the other constructors.
    this.multi = !TextUtils.isEmpty(gate) || !TextUtils.isEmpty(terminal);
    this.gate = address(gate);
    this.terminal = address(terminal);
    LegacyDeviceBean bean = device.getBean();
    // Settings are looked up with the raw terminal argument, not the padded field, and they supply
    // printer, display, rings and display time.
    ChorusTerminalSettings settings = device.getTerminalSettings(terminal);
    this.printer = settings.isOnLinePrinter();
    // Rings are chosen by rings(settings, ok, nb), and openGate is true when either ok or nb
    // holds.
    this.rings = rings(settings, ok, nb);
    this.openGate = ok || nb;
    // bit 0: open gate, bit 1: display, bit 2: printer
    byte outBeans = (byte)TextUtils.setBit(0, 0, openGate);
    outBeans = (byte)TextUtils.setBit(outBeans, 1, settings.isOnLineDisplay());
    outBeans = (byte)TextUtils.setBit(outBeans, 2, printer);
    if (autoResultOnLongTransit && !openGate && ok)
      outBeans = (byte)TextUtils.setBit(outBeans, 3, true);
    if (autoResultOnLongTransit && longTransit)
      outBeans = (byte)TextUtils.setBit(outBeans, 4, true);
    // If no output bit is set, e.g. gate closed with display and printer off, the output becomes 2
    // and display is then reported true.
    if (outBeans == 0)
      outBeans = DISPLAY_ONLY_OUT;
    this.display = (outBeans == DISPLAY_ONLY_OUT) || settings.isOnLineDisplay();
    this.output = outBeans;
    // Display time comes from the settings in seconds and goes through secs, which applies
    // TTY1Utils.check with the 0..99 range.
    this.seconds = secs(settings.getOnLineDisplayTime());
    // With preFill the text goes through TextUtils.getString with lengths 20 and 80 and a space
    // filler; otherwise it is kept as given.
    this.text = preFill ? TextUtils.getString(text, MIN_TEXT_LENGTH, MAX_TEXT_LENGTH, FILLER) : text;
    this.charset = charset;
    // Runs after every field has been assigned, so any encoding it triggers reads final values.
    getOutMessage(bean, false);
  }

  public AuthorizationCntMsg(BasicLegacyDevice device, String gate, String terminal, boolean ok, String text,
                             String charset, boolean preFill, boolean autoResultOnLongTransit, boolean longTransit,
                             boolean display, boolean printer, TransactionResult result)
  {
    super();
    device.debug("AuthorizationCntMsg(" + device  + (TextUtils.isEmpty(gate) ? "" : ",gate=" + gate) +
                 (TextUtils.isEmpty(terminal) ? "" : ",terminal=" + terminal) + ",ok=" + ok + ",text='"  +
                 DataPrinter.toString(text) + "',charset=" + charset + ",fill=" + preFill +
                 ",ac=" + autoResultOnLongTransit + ",longTransit=" + longTransit + ",screen=" + display + ",printer=" +
                 printer + ",result=" + result + ")");
    this.multi = !TextUtils.isEmpty(gate) || !TextUtils.isEmpty(terminal);
    this.gate = address(gate);
    this.terminal = address(terminal);
    this.printer = printer;
    this.display = display;
    // In this constructor, rings, gate opening and display time come from the transaction result
    // rather than from terminal settings.
    this.rings = rings(result.getBeep().getInt());
    this.openGate = result.isOpen().getBoolean();
    byte outBeans = (byte)TextUtils.setBit(0, 0, openGate);
    outBeans = (byte)TextUtils.setBit(outBeans, 1, this.display);
    outBeans = (byte)TextUtils.setBit(outBeans, 2, printer);
    if (autoResultOnLongTransit && !openGate && ok)
      outBeans = (byte)TextUtils.setBit(outBeans, 3, true);
    if (autoResultOnLongTransit && longTransit)
      outBeans = (byte)TextUtils.setBit(outBeans, 4, true);
    if (outBeans == 0)
      outBeans = DISPLAY_ONLY_OUT;
    this.output = outBeans;
    // The result timeout is in milliseconds; for example, 5000 becomes 5 seconds before the 0..99
    // check.
    this.seconds = secs(result.getTimeout().getInt() / 1000);
    this.text = preFill ? TextUtils.getString(text, MIN_TEXT_LENGTH, MAX_TEXT_LENGTH, FILLER) : text;
    this.charset = charset;
    getOutMessage(device.getBean(), false);
  }

  public AuthorizationCntMsg(BasicLegacyDevice device, String gate, String terminal, boolean open, int rings, String text,
                             String charset, boolean preFill, int seconds)
  {
    super();
    device.debug("AuthorizationCntMsg(" + device  + (TextUtils.isEmpty(gate) ? "" : ",gate=" + gate) +
                 (TextUtils.isEmpty(terminal) ? "" : ",terminal=" + terminal) + ",open=" + open + ",rings=" + rings +
                 ",text='" + DataPrinter.toString(text) + "',charset=" + charset + ",fill=" + preFill + ",seconds=" +
                 seconds + ")");
    this.multi = !TextUtils.isEmpty(gate) || !TextUtils.isEmpty(terminal);
    this.gate = address(gate);
    this.terminal = address(terminal);
    this.rings = rings(rings);
    this.openGate = open;
    // The display bit is always set here, so open gives 3 and closed gives 2.
    this.output = (byte)TextUtils.setBit(DISPLAY_ONLY_OUT, 0, open);
    this.seconds = secs(seconds);
    this.text = preFill ? TextUtils.getString(text, MIN_TEXT_LENGTH, MAX_TEXT_LENGTH, FILLER) : text;
    this.charset = charset;
    this.printer = false;
    this.display = true;
    getOutMessage(device.getBean(), false);
  }

  @Override
  public boolean isOpenGate()
  {
    return openGate;
  }

  @Override
  public int getDataMessage(byte[] data, int pos)
  {
    // Writes, in order, the gate and terminal addresses (multi form only), rings as a character,
    // output through addExt, seconds as a number, and the text in the given charset. Each helper's
    // returned position feeds the next helper.
    return MsgUtils.addStr(data, MsgUtils.addNum(data, MsgUtils.addExt(data, MsgUtils.addChr(data,
        multi ? MsgUtils.addStr(data, MsgUtils.addStr(data, pos, gate), terminal) : pos, rings), output), seconds), text,
        charset);
  }

  @Override
  public byte getCodeMessage()
  {
    return multi ? (byte)33 : (byte)63;
  }

  /**
   * The fixed 4 matches the rings, output and two-digit seconds fields that online reads back.
   */
  @Override
  public int getDataLenght()
  {
    // gate and terminal addresses take two characters each
    return (multi ? 4 : 0) + 4 + text.length();
  }

  @Override
  public byte[] getReply()
  {
    return TTY1Constants.MSG_ACK_ARRAY;
  }

  @Override
  protected boolean isCacheDisabled()
  {
    return true;
  }

  public String getOutput()
  {
    // Lists the raw output value, then gate and terminal when set, then the names of whichever of
    // bits 2, 1 and 0 are on.
    return "[" + output + (TextUtils.isEmpty(gate) ? "," : ",GATE=" + gate) + (TextUtils.isEmpty(terminal) ? "," :
        ",TERMINAL=" + terminal) + (TextUtils.getBit(output, 2) ? "PRINTER," : ",") +
        (TextUtils.getBit(output, 1) ? "DISPLAY," : ",") +
        (TextUtils.getBit(output, 0) ? "OPEN" : "") + "]";
  }

  @Override
  public String toString()
  {
    return super.toString() + "[rings=" + rings + ",out=" + getOutput() + ",sec=" + seconds + ",txt='" +
           DataPrinter.toString(text) + "',open=" + openGate + (isDisplay() ? ",DISPLAY" : "") +
           (isPrinter() ? ",PRINTER" : "") + "]";
  }

  public boolean isPrinter()
  {
    return printer;
  }

  public boolean isDisplay()
  {
    return display;
  }

  /**
   * Default sounds take priority in this order: nb, then ok, then not ok, and nb uses the OK
   * sound. Otherwise the configured ring count for nb, ok or ko is checked against 0..9.
   */
  private byte rings(ChorusTerminalSettings settings, boolean ok, boolean nb)
  {
    if (nb && settings.isUseDefaultSoundNb())
      return MsgUtils.val(SOUND_CHAR_OK);
    if (ok && settings.isUseDefaultSoundOk())
      return MsgUtils.val(SOUND_CHAR_OK);
    if (!ok && settings.isUseDefaultSoundKo())
      return MsgUtils.val(SOUND_CHAR_KO);
    return rings(nb ? settings.getOnLineRingsNb() : ok ? settings.getOnLineRingsOk() : settings.getOnLineRingsKo());
  }

  private byte rings(int rings)
  {
    return MathUtils.getByte(TTY1Utils.check(MIN_RINGS, MAX_RINGS, rings));
  }

  private byte secs(int sec)
  {
    return MathUtils.getByte(TTY1Utils.check(MIN_SECS, MAX_SECS, sec));
  }

  private String address(String add)
  {
    // Empty addresses become "00"; others go through TextUtils.append with width 2 and filler '0'.
    return TextUtils.isEmpty(add) ? "00" : TextUtils.append(add, 2, '0');
  }

  @Override
  public String toTags(Debugger debugger)
  {
    String result = TTY1Utils.toString(this, true);
    debugger.debug("toTags(" + DataPrinter.toString(result, false) + ")");
    return toTags(debugger, result);
  }

  public static String toTags(Debugger debugger, String message)
  {
    // Null or empty input, or input starting with neither "$?" nor "$!", gives null. The "$!" form
    // carries gate and terminal in characters 4 to 7, so its data starts at 8 instead of 4.
    if (TextUtils.isEmpty(message))
      return null;
    if (message.startsWith("$?"))
      return online(debugger, message, null, null, 4);
    else if (message.startsWith("$!"))
      return online(debugger, message, message.substring(4, 6), message.substring(6, 8), 8);
    return null;
  }

  private static String online(Debugger debugger, String msg, String gate, String term, int pos)
  {
    // Data fields sit at fixed offsets from pos: rings, output extension, two seconds digits, then
    // the text up to but not including the last character. Seconds are multiplied by 10, so "05"
    // becomes "50".
    char rings = msg.charAt(pos + 0), exts = msg.charAt(pos + 1);
    String secs = Integer.toString(10 * Integer.parseInt(msg.substring(pos + 2, pos + 4))),
           text = msg.substring(pos + 4, msg.length() - 1);
    // Bit 0 of the output nibble is the open-gate bit; when it is set, a relay tag with the scaled
    // seconds is added.
    boolean relay = TextUtils.getBit(MsgUtils.getExtNibble(MathUtils.getByteFromChar(exts)), 0);
    int beep = rings(rings);
    String sndRly = relay ? ("relay=," + secs) : "";
    if (debugger.isDeepDebug())
      debugger.debug("online(" + pos + (gate == null ? "" : (",gate=" + gate)) +
                     (term == null ? "" : (",term=" + term)) + "," +
                     DataPrinter.toString(text) + ",beep=" + beep + (TextUtils.isEmpty(sndRly) ? "" : ("," + sndRly)) +
                     ")");
    // Tags are CRLF-separated. A gate tag appears only for the "$!" form, and no terminal tag is
    // written.
    return "screen=" + text + CRLF + "beep=" + beep + CRLF +
           (gate == null ? "" : ("gate=" + gate + CRLF)) + sndRly;
  }

  private static int rings(char rings)
  {
    // Letters match case-insensitively, so 'a' gives 100 and 'c' gives 99. A digit is converted
    // with MsgUtils.val, and anything else gives 0.
    char c = Character.toUpperCase(rings);
    if (c == SOUND_CHAR_OK)
      return SOUND_VAL_OK;
    if (c == SOUND_CHAR_KO)
      return SOUND_VAL_KO;
    return Character.isDigit(rings) ? MsgUtils.val(rings) : 0;
  }
}
