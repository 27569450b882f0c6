/*
 * Specializes FdNeoMax for an OSDP serial reader. It tracks the address the reader currently
 * answers on apart from the configured one and updates it from the reader's address-change reply,
 * which is how acquire and release complete. Options come from getOsdp lookups, two of them cached
 * on first use. Install mode is a per-id stored string that is either a marker word or the hex of
 * the password encrypted under the install key; getAesPwd, getOsdpInstallMode and
 * setOsdpInstallMode compare these strings case-insensitively to decide the mode and what
 * getCurrentOsdpPassword decrypts.
 */
package axs.field.objects.physical.osdp;

import axs.field.objects.physical.FdNeoMax;
import axs.field.protocol.Protocol;
import axs.interfaces.visible.OsdpReaderDebugVisibleCommand;
import axs.interfaces.visible.OsdpReaderVisibleCommand;
import axs.proto.BshUtils;
import axs.util.Aes128BitPassword;
import axs.util.ByteStore;
import axs.util.MainLib;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.file.Encrypter;

public class OsdpReader
  extends FdNeoMax
  implements OsdpReaderVisibleCommand,
  OsdpReaderDebugVisibleCommand
{
  /**
   * Address in use on the bus: reset to the configured address on each bean change and overwritten
   * by each address-change reply, so it can differ from super.getAddress().
   */
  private byte osdpAddress;
  /**
   * Null means not yet read; once read, the value is kept for the object's lifetime and later
   * changes to the setting are not seen.
   */
  private Boolean enableSendFwRelease;
  private Boolean sendRequestStatusOnFailureReturn;

  protected void onBeanChange()
  {
    super.onBeanChange();
    this.osdpAddress = super.getAddress();
  }

  public byte getAddress()
  {
    return this.osdpAddress;
  }

  protected int getDefaultMaxNrecResponse()
  {
    return 5;
  }

  protected int getDefaultMaxNackResponse()
  {
    return 3;
  }

  protected int getDefaultMaxWackResponse()
  {
    return 10;
  }

  public boolean isTcp()
  {
    return false;
  }

  public boolean isOsdp()
  {
    return true;
  }

  public byte getObjectType()
  {
    return 8;
  }

  public boolean isSyncDateTimeSupported()
  {
    return getOsdp("date.time.sync", false);
  }

  public boolean isFwValid(byte[] firmware)
  {
    error("FIRMWARE DOWNLOAD IS NOT SUPPORTED FOR THIS ARCHITECTURE!");
    return false;
  }

  public void setPowerFailure(boolean failure)
  {
    setPowerUnknown(failure);
  }

  public byte getFilterModality()
  {
    return getOsdp("io.filter.modality", (byte) 0);
  }

  protected boolean isEnableSendFwRelease()
  {
    if (this.enableSendFwRelease == null)
      this.enableSendFwRelease = getOsdp("request.fw.release.enabled", true);

    return this.enableSendFwRelease.booleanValue();
  }

  protected boolean sendRequestStatusOnFailureReturn()
  {
    if (this.sendRequestStatusOnFailureReturn == null)
      this.sendRequestStatusOnFailureReturn = getOsdp("request.status.on.failure.return", true);

    return this.sendRequestStatusOnFailureReturn.booleanValue();
  }

  public void release()
  {
    // Asks to move from the current address to the default one, the pair that deviceResponse
    // accepts as a release.
    setAddress(getAddress(), getOsdpDefaultAddress());
  }

  public void acquire()
  {
    // Reverse of release: default address to configured address, the pair that deviceResponse
    // treats as a successful acquire and reports with alarm 483.
    setAddress(getOsdpDefaultAddress(), super.getAddress());
  }

  protected ByteStore deviceResponse(ByteStore store)
  {
    // A null from the parent ends handling here too; only replies it passes on are inspected.
    if (super.deviceResponse(store) == null)
      return null;

    // Skips the first byte and reads the second as the reply code.
    store.seek(1);
    switch (store.getByte())
    {
    // address change reply: old address followed by new address
    case Protocol.SL_ADDRESS_CFG:
      debug(getName() + ": RECEIVED ADDRESS CHANGE.");
      byte oldAddress = store.getByte();
      byte newAddress = store.getByte();
      // With default address D, configured address C and current address A: reply D,C is an
      // acquire, A,D is a release, and any other pair is logged and raises alarm 484.
      if ((oldAddress == getOsdpDefaultAddress()) && (newAddress == super.getAddress()))
        notifyPulseAlarm((short) 483);
      else if ((oldAddress == getAddress()) && (newAddress == getOsdpDefaultAddress()))
        debug("RELEASE SUCCESS!");
      else
      {
        error("ACQUIRE FAILED: OLD=" + TextUtils.hex(oldAddress) + " NEW=" + TextUtils.hex(newAddress));
        notifyPulseAlarm((short) 484);
      }

      // Adopted whatever the outcome, so getAddress returns the reported address from here on,
      // even after a failed acquire.
      this.osdpAddress = newAddress;

      wink();

      // The address reply is not passed to the caller; it gets null, as for a reply the parent
      // rejected.
      return null;
    }
    return store;
  }

  public Object changeSerialSpeed(int speed)
  {
    try
    {
      int mainId = MainLib.getId();
      int id = getId();
      // Builds a BeanShell script that sets this object's serial configuration to the given speed,
      // saves serial.speed in the serial properties and restarts the main object, so the new speed
      // is in force after restart.
      String script = "p = axs.util.properties.SerialProperties.getInstance(26);" +
        "f = axs.db.rmi.RemoteLibs.getRemote(" + mainId + ");" +
        "s = axs.db.rmi.RemoteLibs.getRemote(" + id + ");" +
        "b = s.setSerialCfg(" + speed + "," + "(byte)8" + ",(byte)1,(byte)0,(byte)0);" +
        "p.put(\"serial.speed\"," + speed + ");" +
        "f.restart();";

      return BshUtils.eval(script);
    }
    catch (Throwable e)
    {
      error(e);
      // On failure the Throwable itself is returned, so callers have to check the type of the
      // result.
      return e;
    }
  }

  /**
   * Mode string for the current password: a marker when there is no password or it is disabled,
   * otherwise the hex of the password encrypted under the install key.
   */
  private String getAesPwd()
  {
    Aes128BitPassword password = getPassword();
    if (password == null)
      return "NO.COMMUNICATION.SECURITY";

    if (!password.isEnabled())
      return "INSTALLATION.MODE";

    return Stringifier.hex(Encrypter.crypt("osdp.install.key", ByteStore.toBytes(password.getPassword()), true));
  }

  public byte[] getCurrentOsdpPassword()
  {
    // getPassword() may be null here, as in getAesPwd. Either default is a marker value,
    // so with no stored mode the result is null.
    String mode = getOsdpInstallMode(getPassword() != null && getPassword().isEnabled() ? "INSTALLATION.MODE" : "NO.COMMUNICATION.SECURITY");

    if (("NO.COMMUNICATION.SECURITY".equalsIgnoreCase(mode)) || ("INSTALLATION.MODE".equalsIgnoreCase(mode)))
    {
      return null;
    }

    // A stored non-marker mode is the hex that getAesPwd produced, so it is turned back into bytes
    // and decrypted to the password.
    return Encrypter.decrypt("osdp.install.key", Stringifier.hex(mode), false);
  }

  private String getOsdpInstallModeKey()
  {
    return "protocol.install.mode." + getId();
  }

  private String getOsdpInstallMode(String defaultMode)
  {
    // A null default stands for the current password's mode string.
    return getOsdp(getOsdpInstallModeKey(), defaultMode == null ? getAesPwd() : defaultMode, true);
  }

  public final boolean isOsdpInstallMode()
  {
    String aesPwd = getAesPwd();
    if ("INSTALLATION.MODE".equalsIgnoreCase(aesPwd))
      return true;

    // Otherwise install mode holds while the stored mode differs from the current password's
    // string, such as a stored INSTALLATION.MODE or a hex made from another password; with nothing
    // stored the default equals aesPwd and the result is false.
    return !aesPwd.equalsIgnoreCase(getOsdpInstallMode(aesPwd));
  }

  public final void setOsdpInstallMode(boolean enable)
  {
    String currentMode = getOsdpInstallMode(null);
    String newMode = enable ? "INSTALLATION.MODE" : getAesPwd();

    // Writes only on a real change; disabling stores the current password's string, which
    // isOsdpInstallMode then reads as normal mode.
    if (currentMode.equalsIgnoreCase(newMode))
    {
      if (isDeepDebug())
        debug("CURRRENT OSDP INSTALL MODE IS: " + currentMode);
    }
    else
    {
      putOsdp(getOsdpInstallModeKey(), newMode);

      // The mode is read back after the write, so the log shows what was actually stored.
      debug("SET OSDP INSTALL MODE TO: " + getOsdpInstallMode(newMode));
    }
  }

  public void setEncryptionFailure(boolean failure)
  {
    setLineFailure(failure);
  }
}
