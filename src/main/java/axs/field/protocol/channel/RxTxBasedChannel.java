/*
 * Shared base for serial channels built on RXTX-style libraries. It builds a platform-specific
 * default list of device names and appends it to the library's port-list system property, and it
 * renders a port enumeration for logs. Subclasses open their port in createInternal().
 */
package axs.field.protocol.channel;

import axs.util.ArmUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.file.MethodUtils;
import axs.util.properties.SystemProperties;

import java.util.Enumeration;

public abstract class RxTxBasedChannel extends SerialStandardChannel {

  protected RxTxBasedChannel(final int channelId) { super(channelId); }

  // - - -

  public static String getDefaults() {
    final String sep = System.getProperty("path.separator");
    String s;
    // Names are joined with the platform path separator. Windows gets COM1 to COM4, and AXS
    // hardware gets a fixed list with ttyUSB2 added on a Raspberry Pi. Other Linux gets the
    // broader list, and everything else gets an empty string.
    if (SysUtils.isWindows()) return "COM1" + sep + "COM2" + sep + "COM3" + sep + "COM4";
    if(SysUtils.isAxsHardware()) {
      return "/dev/ttyUSB0" + sep + "/dev/ttyUSB1" + sep + (ArmUtils.isRaspBerry() ? "/dev/ttyUSB2" + sep : "") + "/dev/ttyS2" + sep + "/dev/ttyS4" + sep + "/dev/ttyACM0" + sep + "/dev/ttyACM1";
    } else s = "";
    if (SysUtils.isLinux()) s = "/dev/ttyUSB0" + sep + "/dev/ttyUSB1" + sep + "/dev/ttyS0" + sep + "/dev/ttyS1" + sep + "/dev/ttyS2" + sep + "/dev/ttyS3" + sep + "/dev/ttyS4" + sep + "/dev/ttyACM0" + sep + "/dev/ttyACM1";
    return s;
  }

  // - - - invoked by subclasses!

  // appends the configured (or default) port list to the given system property
  protected static void setProperties(final String key) {
    // A configured value under the same key overrides the defaults; an empty result leaves the
    // property untouched.
    final String s = SystemProperties.getInstance().get(key, getDefaults());
    if(!TextUtils.isEmpty(s)) {
      final String p = System.getProperty(key);
      if(TextUtils.isEmpty(p)) System.setProperty(key, s);
      else {
        final String sep = System.getProperty("path.separator");
        // Appends rather than replaces: existing a:b becomes a:b: plus the new list, with no
        // second separator when the existing value already ends with one.
        System.setProperty(key, p.endsWith(sep) ? p + s : p + sep + s);
      }
    }
  }

  // - - -

  protected abstract void createInternal() throws Exception;

  // - - - helpers

  protected final String toString(Enumeration e) {
    if(e == null) return "null";
    final axs.utilities.strings.StringBuilder s = new axs.utilities.strings.StringBuilder();
    s.append("[");
    Object o;
    // max counts separators written, so at most 100 names are listed before the max reached!
    // marker and the break.
    int max = 100;
    while(e.hasMoreElements()) {
      o = e.nextElement();
      // Each element's name is read reflectively through getName; a failure writes the exception
      // text in its place.
      try { s.append((String) MethodUtils.invoke(o, "getName")); }
      catch (Throwable t) {
        s.append(t);
      }
      if(e.hasMoreElements()) {
        s.append(",");
        if(--max == 0) { s.append("max reached!"); break; }
      }
    }
    s.append("]");
    return s.toString();
  }

  // - - - overrides

  public boolean isAvailableSupported() { return true; }
  public boolean isResetOnErrors() { return true; }

}
