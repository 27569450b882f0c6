package axs.field.bridge.onvif.json;

import axs.interfaces.OnvifCDeviceInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * The commands the JSON services of a device offer, by call name: each gives the service path
 * (vs) and the command to send. Filled from the command listing of each service path, one
 * command a line ("Name" or "Name=command"; '#' starts a comment).
 */
public class JsonCallMap {

    /** A command of a service path. */
    public static class Entry {

        private final String vs;
        private final String command;

        Entry(String vs, String command) {
            this.vs = vs;
            this.command = command;
        }

        public String getVs() {
            return vs;
        }

        public String getCommand() {
            return command;
        }

        @Override
        public String toString() {
            return vs + ":" + command;
        }
    }

    private final OnvifCDeviceInterface device;
    /**
     * One map for all service paths: a name loaded from a second path replaces the first. Keys are
     * kept sorted and are case sensitive.
     */
    private final Map<String, Entry> map = new TreeMap<String, Entry>();

    public JsonCallMap(OnvifCDeviceInterface device) {
        this.device = device;
    }

    public synchronized boolean isEmpty() {
        return map.isEmpty();
    }

    /**
     * The entry of the call name; null when no service path offers it.
     */
    public synchronized Entry get(String name) {
        return map.get(name);
    }

    /**
     * Adds the commands listed for the service path vs; a name listed again replaces the earlier
     * entry.
     */
    public synchronized void load(String vs, InputStream in) throws IOException {
        // Read as UTF-8 whatever the platform default. The reader is not closed here; the caller
        // owns the stream.
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = r.readLine()) != null) {
            line = line.trim();
            // '#' starts a comment only at the start of a trimmed line. Later in a line it belongs
            // to the command.
            if (line.length() == 0 || line.startsWith("#")) {
                continue;
            }
            // The line is split at the first '=': "Foo=a=b" gives the command "a=b". With no '=',
            // the whole line is both name and command.
            int eq = line.indexOf('=');
            String name = eq < 0 ? line : line.substring(0, eq).trim();
            String command = eq < 0 ? line : line.substring(eq + 1).trim();
            // A command may carry the service prefix ("pacsaxis:GetAccessPoint"): the call name is
            // the part after it.
            int colon = name.indexOf(':');
            // Example: "pacsaxis:GetAccessPoint" alone gives the name "GetAccessPoint" and keeps
            // the prefixed text as the command. The name is cut after its first ':' only.
            if (colon >= 0) {
                name = name.substring(colon + 1);
            }
            map.put(name, new Entry(vs, command));
        }
        // Logs the whole map, with entries of every path loaded so far, not only this one.
        if (device.isDeepDebug()) {
            device.debug("JSON CALLS OF " + vs + ": " + map);
        }
    }
}
