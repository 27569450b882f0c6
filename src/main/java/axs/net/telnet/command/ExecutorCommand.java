/*
 * Handles the telnet "EXEC" command, which inspects and drives the remote objects that RemoteLibs
 * registers by numeric id. exec dispatches on the word count: one word gives a report, two list
 * methods, three invoke a method, four send a packet, and five or six send a device command. Each
 * per-count handler parses the id, looks up the remote object, and prints a message and returns
 * true when the id is unknown. Method names come from the introspector, filtered by the
 * visibleCommands and noParameters fields. That list feeds both the listing and the later lookup
 * by number, so the numbers shown by "EXEC #" are the ones "EXEC # CMD" accepts. Exceptions go to
 * CommandUtils.onError, so a failed command returns false.
 */
package axs.net.telnet.command;

import axs.Version;
import axs.db.rmi.RemoteLibs;
import axs.db.store.DbUtils;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.interfaces.remote.PacketSender;
import axs.interfaces.visible.CeiDeviceVisibleCommand;
import axs.interfaces.visible.ESSVisibleCommand;
import axs.util.TextUtils;
import axs.util.file.MethodUtils;
import axs.util.reflection.InterfaceIntrospector;
import axs.util.reflection.MatchInterface;
import axs.util.reflection.NoParametersFilter;

import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.rmi.Remote;
import java.rmi.RemoteException;

public class ExecutorCommand implements Command {

  private final MatchInterface visibleCommands = new MatchInterface("VisibleCommand");
  private final NoParametersFilter noParameters = new NoParametersFilter();
  private final InterfaceIntrospector introspector = new InterfaceIntrospector();

  public String info() {
    return "EXEC          : object mapper report." + TextUtils.getCRLF() +
        "EXEC #        : list object commands." + TextUtils.getCRLF() +
        "EXEC # CMD    : exec given command." + TextUtils.getCRLF() +
        "EXEC # SEND X : exec send X." + TextUtils.getCRLF() +
        "EXEC # CD CL N: cei_exec ID CODE CLASS NUMBER.";
  }

  public boolean exec(String[] args, PrintWriter writer) {
    if (args.length < 1) return false;
    if (!args[0].equalsIgnoreCase("EXEC")) return false;
    switch (args.length) {
      case 1:
        return report(writer, args);

      case 2:
        // exec ID
        return list(writer, args);

      case 3:
        // exec ID CMD
        return exec(writer, args);

      case 4:
        // exec ID SEND PACKET
        return send(writer, args);

      // Five words can be either a CEI or an ESS command. sec chooses between them by the object's
      // type, not by the words.
      case 5:
        // exec ID CODE CLASS NUMBER (CEI) or exec ID FUNCTION TYPE ACRONYM (ESS)
        return sec(writer, args);

      case 6:
        // exec ID FUNCTION TYPE ACRONYM INDEX (ESS)
        return sec(writer, args);

      default:
        return false;
    }
  }

  private boolean report(PrintWriter writer, String[] args) {
    try {
      String[] mappers = CeiAlarmMapping.mappersToString();
      if (mappers.length == 0) {
        writer.println("No mapper is present.");
        return true;
      }
      writer.println("Mappers list:");
      // Entries are numbered from 1 in the printed list.
      for (int i = 0; i < mappers.length; i++) {
        String mapper = mappers[i];
        String index = TextUtils.addSpaces(Integer.toString(i + 1), 2, true);
        writer.println(index + ". " + mapper);
      }
      return true;
    } catch (Throwable t) {
      return CommandUtils.onError(writer, t);
    }
  }

  private boolean list(PrintWriter writer, String[] args) {
    try {
      int id = Integer.parseInt(args[1]);
      Remote remote = RemoteLibs.getRemote(id);
      if (remote == null) {
        writer.println("No object with id: " + id);
        return true;
      }
      report(writer, id, remote);
      // These names are numbered from 1 in the listing. getMethod maps a number typed later back
      // through the same list.
      String[] methods = getMethods(remote.getClass());
      if (methods.length == 0) {
        writer.println("No available commands for " + remote);
        return true;
      }
      writer.println("Methods list:");
      for (int i = 0; i < methods.length; i++) {
        String method = methods[i];
        String index = TextUtils.addSpaces(Integer.toString(i + 1), 2, true);
        writer.println(index + ". " + method);
      }
      return true;
    } catch (Throwable t) {
      return CommandUtils.onError(writer, t);
    }
  }

  private void report(PrintWriter writer, int id, Remote remote) throws RemoteException {
    writer.println();
    writer.println("Object: " + TextUtils.getName(remote));
    writer.println("Name  : " + DbUtils.getShortName(id));
    writer.println("Tag   : " + remote);
    writer.println("Status: " + RemoteLibs.getStatus(remote));
    writer.println();
  }

  private boolean exec(PrintWriter writer, String[] args) {
    try {
      int id = Integer.parseInt(args[1]);
      Remote remote = RemoteLibs.getRemote(id);
      if (remote == null) {
        writer.println("No object with id: " + id);
        return true;
      }

      // Strict lookup is on outside development builds. In development, any name typed is passed
      // to MethodUtils.invoke even if it is not listed.
      String index = getMethod(getMethods(remote.getClass()), args[2], !Version.isDevelopment());
      if (index == null) {
        writer.println("No method " + args[2] + " found.");
        return true;
      }

      // The state report is printed after the result, so it shows the object's status after the
      // call.
      Object result = MethodUtils.invoke(remote, index);
      writer.println("Executed " + index + ": " + TextUtils.getCRLF() + toString(result));
      report(writer, id, remote);
      return true;
    } catch (Throwable t) {
      return CommandUtils.onError(writer, t);
    }
  }

  /**
   * Null prints as "ok". Arrays are walked recursively, with one element per line, so nested
   * arrays are flattened. For example, {1, {2, 3}} prints as 1, 2 and 3 on separate lines.
   */
  private String toString(Object result) {
    if (result == null) return "ok";
    if (!result.getClass().isArray()) return result.toString();
    String text = "";
    int length = Array.getLength(result);
    for (int i = 0; i < length; i++) {
      Object r = Array.get(result, i);
      text += toString(r) + TextUtils.getCRLF();
    }
    return text;
  }

  // value is a 1-based index into methods or a method name; a name outside the list is accepted only when not strict
  private String getMethod(String[] methods, String value, boolean isSuper) {
    try {
      // For example, with methods {"reset", "status"}, "2" gives "status". "0" gives index -1,
      // which throws and falls through to the name lookup, the same path as any non-numeric word.
      return methods[Integer.parseInt(value) - 1];
    } catch (Throwable t) {
      if (isSuper) {
        for (int i = 0; i < methods.length; i++) {
          String method = methods[i];
          if (method.equals(value)) return method;
        }
        return null;
      }
      return value;
    }
  }

  private boolean send(PrintWriter writer, String[] args) {
    try {
      int id = Integer.parseInt(args[1]);
      Remote remote = RemoteLibs.getRemote(id);
      if (remote == null) {
        writer.println("No object with id: " + id);
        return true;
      }
      // The object is looked up before the SEND word is checked. An unknown id therefore prints
      // "No object" whatever the third word is.
      if (!"SEND".equalsIgnoreCase(args[2])) return false;
      if (remote instanceof PacketSender) {
        PacketSender manager = (PacketSender) remote;
        manager.sendPacket(args[3]);
        writer.println("SENT PACKET: [" + args[3] + "]");
      } else {
        writer.println("Invalid object type: " + remote);
      }
      return true;
    } catch (Throwable t) {
      return CommandUtils.onError(writer, t);
    }
  }

  private boolean sec(PrintWriter writer, String[] args) {
    try {
      int id = Integer.parseInt(args[1]);
      Remote remote = RemoteLibs.getRemote(id);
      if (remote == null) {
        writer.println("No object with id: " + id);
        return true;
      }
      // CEI is tested before ESS, so an object implementing both is treated as CEI. A sixth word
      // is then ignored, because cei reads only args[2] through args[4].
      if (remote instanceof CeiDeviceVisibleCommand)
        return cei(id, writer, args, remote);
      if (remote instanceof ESSVisibleCommand)
        return ess(writer, args, remote);
      writer.println("Invalid object type: " + remote);
      return true;
    } catch (Throwable t) {
      return CommandUtils.onError(writer, t);
    }
  }

  private boolean cei(int id, PrintWriter writer, String[] args, Remote remote) {
    try {
      CeiDeviceVisibleCommand manager = (CeiDeviceVisibleCommand) remote;
      // Byte.parseByte accepts only -128 to 127. A value such as "200" throws
      // NumberFormatException, which is reported through onError.
      byte command = Byte.parseByte(args[2]);
      byte clazz = Byte.parseByte(args[3]);
      short number = Short.parseShort(args[4]);
      boolean result = manager.sendCommand(command, clazz, number);
      writer.println();
      writer.println("Enqued command on remote: " + manager);
      // CeiAlarmMapping.get(id) is called only after sendCommand returns, so the command has
      // already been sent when these lines are printed.
      writer.println("Command code  : " + CeiAlarmMapping.get(id).getCommandString(command));
      writer.println("Element class : " + CeiAlarmMapping.get(id).getClassString(clazz));
      writer.println("Element number: " + number);
      writer.println("Command result: " + result);
      writer.println();
      return true;
    } catch (Throwable t) {
      return CommandUtils.onError(writer, t);
    }
  }

  private boolean ess(PrintWriter writer, String[] args, Remote remote) {
    try {
      ESSVisibleCommand manager = (ESSVisibleCommand) remote;
      byte function = Byte.parseByte(args[2]);
      int clazz = Integer.parseInt(args[3]);
      String acronym = args[4];
      // The index defaults to 0 when only five words are given.
      byte index = (byte) 0;
      if (args.length >= 6)
        index = Byte.parseByte(args[5]);
      boolean result = manager.sendCommand(function, clazz, acronym, index);
      writer.println();
      writer.println("Enqued command on remote: " + manager);
      writer.println("Function : " + function);
      writer.println("ObjType  : " + clazz);
      writer.println("Acronym  : " + acronym);
      writer.println("Command result: " + result);
      writer.println();
      return true;
    } catch (Throwable t) {
      return CommandUtils.onError(writer, t);
    }
  }

  public String toString() {
    return TextUtils.getName(this);
  }

  private String[] getMethods(Class managerClass) {
    return introspector.getMethods(managerClass, visibleCommands, noParameters);
  }
}
