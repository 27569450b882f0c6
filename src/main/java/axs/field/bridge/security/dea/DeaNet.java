/*
 * Binds an integer-acronym security link to its DEA parser, which is created with the object, and
 * to a protocol built lazily on first request. It also hands out input sensors in round-robin
 * order by keeping a cursor into the current list of input acronyms.
 */
package axs.field.bridge.security.dea;

import axs.field.bridge.security.IntegerAcronymSEC;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.SecProtocol;
import axs.interfaces.visible.DeaNetVisibleCommand;

public class DeaNet extends IntegerAcronymSEC implements DeaNetVisibleCommand{
    
    private final SecMessageParser parser = new DeaMessageParser(this);
    private SecProtocol protocol;
    private int nextSensorIndex;
    
    @Override
    protected SecProtocol getProtocol() {
        if (protocol == null) {
            protocol = new DeaNetProtocol(this);
        }
        return protocol;
    }
    
    @Override
    protected MessageParser getMessageParser() {
        return parser;
    }

    @Override
    public boolean isPowerSupplyEnabled()
    {
        return false;
    }
    
    public final int getNextSensorId() {
        return getIdFromAcronym(getNextSensorAcronym());
    }
   
    public final String getNextSensorAcronym() {
        String[] names = getInputAcronym(null);
        if (names != null && names.length > 0) {
            // The cursor wraps to zero once it passes the end, and this also covers a list that
            // shrank since the last call; with three names, calls return indexes 0, 1, 2, 0 and so
            // on.
            if (nextSensorIndex >= names.length) {
                nextSensorIndex = 0;
            }
            return names[nextSensorIndex++];
        }
        // With no input acronyms, an empty string is returned and the cursor is left unchanged.
        return "";
    }
    
    @Override
    protected String getLogTag() {
        return "Dea.Link";
    }
  
}
