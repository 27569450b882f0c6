package axs.interfaces;

import java.io.IOException;
import java.util.List;

/**
 * Connection that carries the ONVIF calls of a device as JSON.
 */
public interface JsonConnection {

    /**
     * Calls cmd of the service vs with the JSON parameter; the result (named returnType in the
     * reply, null for none) is converted to clazz.
     */
    Object get(String vs, String cmd, String parameter, String returnType, Class clazz) throws IOException;

    /**
     * As get, for a result that is a list of clazz.
     */
    List getList(String vs, String cmd, String parameter, String returnType, Class clazz) throws IOException;

    /**
     * Sends a raw call to the service vs and gives the raw reply.
     */
    String soap(String vs, String call) throws IOException;

    /**
     * The JSON form of a value.
     */
    String toString(Object o) throws IOException;

    /**
     * The value of the given type read from its JSON form.
     */
    Object fromString(String json, Class type) throws IOException;
}
