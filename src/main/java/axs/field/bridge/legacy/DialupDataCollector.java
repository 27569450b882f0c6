package axs.field.bridge.legacy;

import axs.db.rmi.RemoteLibs;
import axs.util.logger.Logger;

import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the dial-up terminals served here and collects their data.
 */
public final class DialupDataCollector
{
    private DialupDataCollector()
    {
    }

    /**
     * @return the dial-up terminals among the local objects
     */
    public static List<DialupTerminal> getTerminals()
    {
        final List<DialupTerminal> list = new ArrayList<>();
        // A null array counts as no local objects, so an empty list is returned.
        final Remote[] local = RemoteLibs.getLocal();
        if (local != null)
            for (Remote r : local)
                if (r instanceof DialupTerminal)
                    list.add((DialupTerminal) r);
        return list;
    }

    /**
     * Collects the data of each dial-up terminal; a failing terminal does not stop the others.
     */
    public static void collectData()
    {
        // The terminals are looked up again on each pass.
        for (DialupTerminal terminal : getTerminals())
        {
            try
            {
                terminal.collectData();
            }
            catch (Throwable t)
            {
                // Catching Throwable, errors included, lets the loop go on to the next terminal.
                Logger.error("Dial-up collection failed on " + terminal.getName(), t);
            }
        }
    }
}
