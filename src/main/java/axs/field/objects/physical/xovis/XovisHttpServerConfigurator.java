/*
 * Static facade over one shared NamedHttpServerConfigurator. XovisInputDevice registers itself in
 * startup and removes itself in shutdown, and XovisBasicUrlManager looks receivers up by name, all
 * against this same registry. Each method passes its arguments through unchanged and returns the
 * delegate's result.
 */
package axs.field.objects.physical.xovis;

import axs.field.bridge.http.NamedHttpServerConfigurator;
import axs.field.bridge.http.URLManagerCreator;
import axs.interfaces.Debugger;
import axs.util.message.TimedMessageReceiver;

public class XovisHttpServerConfigurator {
    /**
     * Created once when the class loads and never replaced, so every Xovis device and lookup
     * shares it.
     */
    private static NamedHttpServerConfigurator configurator = new NamedHttpServerConfigurator();

    public static boolean addObject(Debugger debugger,
                                    Integer id,
                                    URLManagerCreator creator,
                                    String name,
                                    TimedMessageReceiver receiver) {
        return configurator.addObject(debugger, id, creator, name, receiver);
    }

    public static boolean removeObject(Debugger debugger,
                                       Integer id,
                                       String name,
                                       TimedMessageReceiver receiver) {
        return configurator.removeObject(debugger, id, name, receiver);
    }

    public static TimedMessageReceiver get(Debugger debugger,
                                           String url) {
        return configurator.get(debugger, url);
    }
}
