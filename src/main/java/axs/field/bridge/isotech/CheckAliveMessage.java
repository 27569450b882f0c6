/*
 * Wraps check-alive request parameters and tests whether their joined text contains the checkalive
 * XML fragment for a given terminal name.
 */
package axs.field.bridge.isotech;

public class CheckAliveMessage extends EncryptedMessage {
    public CheckAliveMessage(Object sender,String[] message) {
        super(sender,message);
    }

    public static String toString(String tn) {
        return "<checkalive><terminalname>"+tn+"</terminalname></checkalive>";
    }

    public boolean has(String tn) {
        final String CHECK_ALIVE_VALUE=toString(tn);
        return parametersToString().indexOf(CHECK_ALIVE_VALUE)!=-1;
    }
}
