/*
 * Static front for one shared NamedHttpServerConfigurator named M2MHttpServerConfigurator. Each
 * method passes its arguments through unchanged, so all callers in the process add, remove and
 * look up receivers by name in the same registry.
 */
package axs.field.objects.physical.selea;

import axs.field.bridge.http.NamedHttpServerConfigurator;
import axs.field.bridge.http.URLManagerCreator;
import axs.interfaces.Debugger;
import axs.util.message.TimedMessageReceiver;

public class M2MHttpServerConfigurator
{
  /**
   * Created once when the class loads; it is a separate instance from the registry in
   * M2MxmlHttpServerConfigurator.
   */
  static private NamedHttpServerConfigurator configurator = new NamedHttpServerConfigurator("M2MHttpServerConfigurator");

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
