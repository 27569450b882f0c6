/*
 * Static front for one shared NamedHttpServerConfigurator named M2MxmlHttpServerConfigurator. Each
 * method passes its arguments through unchanged, so every caller in the process works on the same
 * name-to-receiver registry.
 */
package axs.field.objects.physical.selea;

import axs.field.bridge.http.NamedHttpServerConfigurator;
import axs.field.bridge.http.URLManagerCreator;
import axs.interfaces.Debugger;
import axs.util.message.TimedMessageReceiver;

public class M2MxmlHttpServerConfigurator
{
  /**
   * M2MxmlUrlManager looks receivers up here by plate reader name, so a camera has to be added
   * here before it receives messages.
   */
  static private NamedHttpServerConfigurator configurator = new NamedHttpServerConfigurator("M2MxmlHttpServerConfigurator");

  public static boolean addObject(Debugger debugger, Integer id, URLManagerCreator creator, String name, TimedMessageReceiver receiver)
  {
    return configurator.addObject(debugger, id, creator, name, receiver);
  }

  public static boolean removeObject(Debugger debugger, Integer id, String name, TimedMessageReceiver receiver)
  {
    return configurator.removeObject(debugger, id, name, receiver);
  }

  public static TimedMessageReceiver get(Debugger debugger, String name)
  {
    return configurator.get(debugger, name);
  }
}
