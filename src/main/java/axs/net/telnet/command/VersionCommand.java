/*
 * Telnet command V or VERSION that prints the implementation version, marked when it is a
 * development build, and the Java version.
 */
package axs.net.telnet.command;

import axs.Version;
import axs.util.SysUtils;
import axs.util.TextUtils;

import java.io.PrintWriter;

public class VersionCommand implements Command {

  public String info() {
    return "V[ERSION]     : software version.";
  }

  public boolean exec(String[] args, PrintWriter writer) {
    // Only a single word matches, so VERSION followed by anything returns false.
    if (args.length != 1) return false;
    if (!CommandUtils.match(args[0], "V", "VERSION")) return false;
    writer.print(TextUtils.getCRLF() + "Version: " + Version.getImplementationVersion() +
        (Version.isDevelopment() ? " (development)" : "") + TextUtils.getCRLF() +
        "Java   : " + SysUtils.getJavaVersion() + TextUtils.getCRLF());
    writer.flush();
    return true;
  }
}
