/*
 * Runs named device operations over a JSON connection and turns the replies into typed objects.
 * Each command name is looked up in a call map, which is filled lazily, to get a service path and
 * a wire command. The command is then sent with a JSON parameter string built by the static
 * encoders here; subclasses supply only the default service paths. Calls are timed and logged in
 * detail when deep debug is on, and failures are logged and rethrown as runtime exceptions.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.OnvifStringUtils;
import axs.interfaces.JsonConnection;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.time.TimeUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class JsonOnvifService extends ProxyDebugger implements OnvifService {
    
    /**
     * Shared by every call: it supplies the JSON connection, the deep-debug flag and the log
     * debugger.
     */
    protected final OnvifCDeviceInterface device;
    /**
     * Keyed by command name and empty until the first lookup through map(), which fills it from
     * the device's service paths.
     */
    private final JsonCallMap map;
    
    public JsonOnvifService(OnvifCDeviceInterface device) {
        super(device);
        this.device = device;
        this.map = new JsonCallMap(device);
    }
    
    /**
     * Service paths used when the properties hold no "<service name>.vs" entry; each path is asked
     * for its command list when the call map is filled.
     */
    protected abstract String getVsDefaultValues();
    
    /**
     * Both lookups go through map(), so whichever runs first on a fresh instance triggers loading
     * of the call map.
     */
    private final String vs(String cmd) {
        return map().get(cmd).getVs();
    }
    private final String command(String cmd) {
        return map().get(cmd).getCommand();
    }
        
    @Override
    public String getServiceName() {
        // This name also prefixes the property key read in map(), so renaming a subclass changes
        // which setting is consulted.
        return TextUtils.getName(this);
    }    
    @Override
    public String[] getPlaceHolders() {
        return null;
    }       
    /**
     * Sends a command whose only argument is an empty JSON object and ignores the reply.
     */
    protected final void cmd(String command) {
        set(command, "{}");
    }
    /**
     * A null return type and Object.class are passed because the reply is discarded.
     */
    protected final void set(String command, String parameter) {
        get(command, parameter, null, Object.class);
    }    
    /**
     * Resolves the logical command to its service path and wire command, then delegates to the
     * connection, passing returnType and clazz through unchanged.
     */
    protected final Object get(String command, String parameter, String returnType, Class clazz) {
        // The start time is taken before the map lookup, so on a first call the logged duration
        // includes loading the call map.
        long t1 = System.nanoTime();
        try {
            String vs = vs(command);
            String cmd = command(command);
            Object result = device.getJsonConnection().get(vs, cmd, parameter, returnType, clazz);
            long t2 = System.nanoTime();
            // The full result text is built only when deep debug is on.
            if (device.isDeepDebug()) device.getLogDebugger().debug("GET-COMMAND("+vs+","+cmd+","+parameter+").OK["+TimeUtils.nanosToMillis(t2 - t1)+"] "+OnvifStringUtils.toString(result));
            return result;
        } catch (IOException ioe) {
            long t2 = System.nanoTime();
            // The failure entry names the logical command, not the resolved path and wire command.
            device.getLogDebugger().error("GET-COMMAND("+command+","+parameter+").KO["+TimeUtils.nanosToMillis(t2 - t1)+"] "+ioe);
            throw Logger.getRuntimeException(ioe);
        }
    }        
    /**
     * Same flow as get but for list replies; any failure, including one from the map lookup, is
     * wrapped with the command and parameter as context.
     */
    protected final List getList(String command, String parameter, String returnType, Class clazz) {
        try {
            long t1 = System.nanoTime();            
            String vs = vs(command);
            String cmd = command(command);
            // t1 is passed in so that the failure entry logged by the inner method measures time
            // from before the lookup.
            List result = getList(t1, vs, cmd, parameter, returnType, clazz);
            long t2 = System.nanoTime();
            if (device.isDeepDebug()) device.getLogDebugger().debug("GET-LIST-COMMAND("+vs+","+cmd+","+parameter+").OK["+TimeUtils.nanosToMillis(t2 - t1)+"] "+OnvifStringUtils.toString(result));
            return result;
        } catch (Throwable t) {
            throw Logger.getRuntimeException("getList("+command+","+parameter+")", t);
        }
    }
    /**
     * Logs the failure with its timing and rethrows it; the public getList then wraps it again.
     */
    private final List getList(long t1, String vs, String cmd, String parameter, String returnType, Class clazz) {
        try {
            return device.getJsonConnection().getList(vs, cmd, parameter, returnType, clazz);
        } catch (Throwable t) {
            long t2 = System.nanoTime();
            device.getLogDebugger().error("GET-LIST-COMMAND("+vs+","+cmd+","+parameter+").KO["+TimeUtils.nanosToMillis(t2 - t1)+"] "+t);
            throw Logger.getRuntimeException(t);
        }
    }
    /**
     * Raw call to a service path; map() uses it with a null call to fetch each path's command
     * listing.
     */
    protected final String soap(String vs, String call) {
        long t1 = System.nanoTime();
        try {
            String result = device.getJsonConnection().soap(vs, call);
            long t2 = System.nanoTime();
            if (device.isDeepDebug()) device.getLogDebugger().debug("SOAP("+vs+","+call+").OK["+TimeUtils.nanosToMillis(t2 - t1)+"] "+OnvifStringUtils.toString(result));            
            return result;
        } catch (IOException ioe) {
            long t2 = System.nanoTime();
            device.getLogDebugger().error("SOAP("+vs+","+call+").KO["+TimeUtils.nanosToMillis(t2 - t1)+"] "+ioe);            
            throw Logger.getRuntimeException(ioe);
        }        
    }
    protected final List fromMap(Map map, String key, Class clazz) {
        return fromMap(device.getJsonConnection(), map, key, clazz);
    }   
       
    public static String value(JsonConnection jc, String key, Object val) throws IOException {
        return value(jc, key, val, false);
    }    
    public static String cvalue(JsonConnection jc, String key, Object val) throws IOException {
        return value(jc, key, val, true);
    }    
    /**
     * Returns an empty string for a null value, so optional fields drop out of the output. For
     * example, key StartReference, value "x" and comma true give ,"StartReference":"x".
     */
    public static String value(JsonConnection jc, String key, Object val, boolean comma) throws IOException {
        if (val == null) return "";
        return (comma?"," : "") + quote(key) + ":" + value(jc, val);
    }
    /**
     * Strings are quoted here, lists and maps recurse through toString, and every other type is
     * rendered by the connection.
     */
    public static String value(JsonConnection jc, Object val) throws IOException {
        if (val == null) return "";
        if (val instanceof String) {
            return quote((String)val);
        }
        if (val instanceof List) {
            return toString(jc, (List)val);
        }
        if (val instanceof Map) {
            return toString(jc, (Map)val);
        }
        return jc.toString(val);
    }    
    public static String value(JsonConnection jc, Object val, boolean comma) throws IOException {
        if (val == null) return "";
        return (comma?"," : "") + value(jc, val);
    }    
    private static String quote(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 2);
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                default:
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        sb.append('"');
        return sb.toString();
    }
    /**
     * The comma flag turns on after the first element, so only later elements get a leading comma;
     * for example the list a, b gives ["a","b"]. A null list gives an empty string, not [].
     */
    public static String toString(JsonConnection jc, List list) throws IOException {
        if (list == null) return "";
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        Iterator i = list.iterator();
        boolean comma = false;
        while (i.hasNext()) {
            Object o = i.next();
            sb.append(value(jc, o, comma));
            comma = true;
        }
        sb.append(']');
        return sb.toString();
    }
    /**
     * Joins entries the same way as lists, using each key's toString and the same comma flag.
     */
    public static String toString(JsonConnection jc, Map<String, Object> map) throws IOException {
        if (map == null) return "";
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        Iterator i = entries.iterator();
        boolean comma = false;
        while (i.hasNext()) {
            Map.Entry entry = (Map.Entry)i.next();
            sb.append(value(jc, entry.getKey().toString(), entry.getValue(), comma));
            comma = true;
        }
        sb.append('}');
        return sb.toString();
    }    
    /**
     * The value under key must be a List; a missing key or a wrong type ends in a RuntimeException
     * that carries the map, the key and the class.
     */
    public static List fromMap(JsonConnection jc, Map map, String key, Class clazz) {
        try {
            List list = (List)map.get(key);
            return fromList(jc, list, clazz);
        } catch (Throwable t) {
            throw new RuntimeException("fromMap("+jc+","+map+","+key+","+clazz+")", t);
        }
    }    
    /**
     * Each element must be a Map. It is re-encoded to JSON text and parsed by the connection into
     * clazz, so typed objects are built from the generic reply structure, kept in source order.
     */
    public static List fromList(JsonConnection jc, List list, Class clazz) {
        try {
            List result = new LinkedList();
            for (Object o : list) {
                String s = toString(jc, (Map)o);
                result.add(jc.fromString(s, clazz));
            }
            return result;
        } catch (IOException ioe) {
            throw new RuntimeException("fromList("+jc+","+list+","+clazz+")", ioe);
        }
    }
    /**
     * Wraps a single field in an object; a null o gives {}.
     */
    public static String parameter(JsonConnection jc, String name, Object o) throws IOException {
        return "{" + value(jc, name, o, false) + "}";
    }
    /**
     * The instance forms below use this device's connection and turn IOException into a runtime
     * exception.
     */
    protected final String parameter(String name, Object o) {
        try {
            return parameter(device.getJsonConnection(), name, o);
        } catch (IOException ioe) {
            throw Logger.getRuntimeException(ioe);
        }
    }    
    protected final String value(String key, Object val) {
        try {
            return value(device.getJsonConnection(), key, val);
        } catch (IOException ioe) {
            throw Logger.getRuntimeException(ioe);
        }
    }
    protected final String cvalue(String key, Object val) {
        try {
            return cvalue(device.getJsonConnection(), key, val);
        } catch (IOException ioe) {
            throw Logger.getRuntimeException(ioe);
        }
    }    
    /**
     * Loading happens only while the map is empty; if no service path is configured, nothing is
     * loaded and every later call checks again.
     */
    private JsonCallMap map() {
        try {
            if (map.isEmpty()) {
                Properties p = JsonOnvifProperties.getInstance();
                // The property "<service name>.vs" overrides the subclass default.
                String vsValues = p.get(getServiceName()+".vs", getVsDefaultValues());
                if (!TextUtils.isEmpty(vsValues)) {
                    String[] vs = TextUtils.getValues(vsValues);
                    for (int i = 0; i < vs.length; i++) {
                        // A null call asks the path for its command listing, whose bytes are
                        // loaded into the map under that path.
                        String list = soap(vs[i], null);
                        ByteArrayInputStream bais = new ByteArrayInputStream(list.getBytes());
                        map.load(vs[i], bais); 
                    }
                }
            }
            return map;
        } catch (Throwable t) {
            throw Logger.getRuntimeException(t);
        }
    }
}
