/*
 * Wraps another OsdpDevice and forwards each call it defines, toString included, to that device
 * unchanged, with no logic of its own. A caller can therefore hand out this object in place of the
 * device, and every result, side effect and exception comes from the wrapped device. No state is
 * kept beyond the reference to the wrapped device.
 */
package axs.field.objects.physical.osdp;

import axs.db.types.DecodingReaderConfiguration;
import axs.util.Aes128BitPassword;

public class OsdpDeviceProxy
  implements OsdpDevice
{
  /**
   * Set once in the constructor and never checked for null, so a proxy built on null throws
   * NullPointerException on its first call.
   */
  private final OsdpDevice device;

  public OsdpDeviceProxy(OsdpDevice device)
  {
    this.device = device;
  }

  public String getDebugTag() {
    return this.device.getDebugTag();
  }

  public boolean isDebug()
  {
    return this.device.isDebug();
  }

  public boolean isDeepDebug()
  {
    return this.device.isDeepDebug();
  }

  public void debug(String message)
  {
    this.device.debug(message);
  }

  public void error(Throwable e)
  {
    this.device.error(e);
  }

  public void report(String message)
  {
    this.device.report(message);
  }

  public void error(String message)
  {
    this.device.error(message);
  }

  public boolean isFinished()
  {
    return this.device.isFinished();
  }

  public void shutdown()
  {
    this.device.shutdown();
  }

  public byte getAddress()
  {
    return this.device.getAddress();
  }

  public byte getObjectClass()
  {
    return this.device.getObjectClass();
  }

  public byte getObjectType()
  {
    return this.device.getObjectType();
  }

  public byte getOsdpReaderNumber()
  {
    return this.device.getOsdpReaderNumber();
  }

  public int getNrecProtocolRetries()
  {
    return this.device.getNrecProtocolRetries();
  }

  public int getNackProtocolRetries()
  {
    return this.device.getNackProtocolRetries();
  }

  public int getWackProtocolRetries()
  {
    return this.device.getWackProtocolRetries();
  }

  public void setCommandError(boolean enable)
  {
    this.device.setCommandError(enable);
  }
  public Aes128BitPassword getPassword() {
    return this.device.getPassword();
  }

  public boolean isOsdpCrc()
  {
    return this.device.isOsdpCrc();
  }

  public boolean isOsdpSequence()
  {
    return this.device.isOsdpSequence();
  }

  public boolean isOsdpCmdSupported(byte command)
  {
    return this.device.isOsdpCmdSupported(command);
  }

  public boolean isSyncDateTimeSupported() {
    return this.device.isSyncDateTimeSupported();
  }

  public boolean isProtocolDebug()
  {
    return this.device.isProtocolDebug();
  }

  public void setPowerFailure(boolean failure)
  {
    // Both failure setters pass the flag straight through; OsdpReader, for example, maps power
    // failure to setPowerUnknown and encryption failure to setLineFailure.
    this.device.setPowerFailure(failure);
  }

  public DecodingReaderConfiguration getDecodingReaderConfiguration(int number)
  {
    return this.device.getDecodingReaderConfiguration(number);
  }

  public String toString() {
    // Logs and messages that print the proxy show the wrapped device's own text, so the two can't
    // be told apart there.
    return this.device.toString();
  }

  public String getDateTimeDisplay()
  {
    return this.device.getDateTimeDisplay();
  }

  public boolean isOsdpRawLittleEndian()
  {
    return this.device.isOsdpRawLittleEndian();
  }

  public byte getOsdpLed(OsdpProtocol.Color color)
  {
    return this.device.getOsdpLed(color);
  }

  public String getWinkDisplay()
  {
    return this.device.getWinkDisplay();
  }

  public byte getOsdpDefaultAddress()
  {
    return this.device.getOsdpDefaultAddress();
  }

  public OsdpProtocol.Color getColorOnIdle()
  {
    return this.device.getColorOnIdle();
  }

  public void setEncryptionFailure(boolean failure)
  {
    this.device.setEncryptionFailure(failure);
  }

  public boolean isOsdpEncrypted()
  {
    return this.device.isOsdpEncrypted();
  }

  public byte[] getCurrentOsdpPassword()
  {
    // The array comes straight from the wrapped device, including a null result.
    return this.device.getCurrentOsdpPassword();
  }

  public void setOsdpInstallMode(boolean enable)
  {
    // Install mode is stored by the wrapped device, so toggling it through the proxy changes the
    // device itself.
    this.device.setOsdpInstallMode(enable);
  }

  public boolean hasInput()
  {
    return this.device.hasInput();
  }

  public boolean hasOutput()
  {
    return this.device.hasOutput();
  }
}
