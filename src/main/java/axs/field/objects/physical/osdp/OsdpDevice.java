/*
 * Declares what the OSDP protocol code reads from and reports to a device: its bus address and
 * object identity, retry limits for NREC, NACK and WACK replies, CRC, sequence and encryption
 * options, LED and display settings, and setters for encryption, power, command and install-mode
 * state, on top of the debug and finish contracts it extends.
 */
package axs.field.objects.physical.osdp;

import axs.db.types.DecodingReaderConfiguration;
import axs.interfaces.Debugger;
import axs.util.Aes128BitPassword;
import axs.util.thread.Finishable;

public interface OsdpDevice
  extends Debugger, Finishable
{
  byte getAddress();
  byte getObjectClass();
  byte getObjectType();
  byte getOsdpReaderNumber();

  int getNrecProtocolRetries();

  int getNackProtocolRetries();

  int getWackProtocolRetries();
  
  void setCommandError(boolean enable);

  Aes128BitPassword getPassword();

  boolean isOsdpCrc();

  boolean isOsdpSequence();

  boolean isOsdpCmdSupported(byte b);

  boolean isSyncDateTimeSupported();

  boolean isProtocolDebug();

  void setEncryptionFailure(boolean failure);
  void setPowerFailure(boolean failure);

  DecodingReaderConfiguration getDecodingReaderConfiguration(int number);

  String getDateTimeDisplay();

  boolean isOsdpRawLittleEndian();

  byte getOsdpLed(OsdpProtocol.Color color);

  String getWinkDisplay();

  byte getOsdpDefaultAddress();
  OsdpProtocol.Color getColorOnIdle();
  boolean isOsdpEncrypted();

  /**
   * OsdpReader returns null here when no password is stored or when install mode is active.
   */
  byte[] getCurrentOsdpPassword();

  void setOsdpInstallMode(boolean enable);

  boolean hasInput();

  boolean hasOutput();
}
