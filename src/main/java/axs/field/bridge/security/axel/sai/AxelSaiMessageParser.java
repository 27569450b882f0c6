/*
 * Adapts the generic SecMessageParser to an AxelPhysical device: it turns off automatic return and
 * includes the device in toString for log output.
 */
package axs.field.bridge.security.axel.sai;

import axs.field.bridge.security.SecMessageParser;
import axs.util.TextUtils;

public class AxelSaiMessageParser extends SecMessageParser
{
  private final AxelPhysical device;
  
  public AxelSaiMessageParser(AxelPhysical device)
  {
    super(device);
    
    this.device = device;
  }

  public String toString()
  {
    return TextUtils.getName(this) + "[axel=" + device + "]";
  }

  protected boolean isAutomaticReturn()
  {
    return false;
  }
}
