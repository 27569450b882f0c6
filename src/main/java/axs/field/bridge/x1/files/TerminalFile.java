/*
 * Produces TERMINAL.TXT from the gate records returned by TerminalUtils, encoded as text in the X1
 * charset. An oversized result is thrown so that it shares the catch path with other failures: the
 * overload alarm is raised with the throwable, the error is logged and null is returned.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.tmc.connector.utils.vb.FileSystem;
import axs.field.bridge.x1.X1;
import axs.field.bridge.x1.tables.TerminalUtils;

public class TerminalFile extends BaseFile {

    private final X1 x1;
    public static final String NAME = "TERMINAL";

    public TerminalFile(X1 x1) {
        super(x1);
        this.x1 = x1;
    }

    @Override
    public String getName() {
        return NAME + ".TXT";
    }

    @Override
    public byte[] getData(int maxDataSize) {
        try {
            byte[] data = FileSystem.toTextFile(TerminalUtils.getGateRecords(x1), x1.getCharset());
            if (data.length > maxDataSize) {
                // The message names the file, its actual size and the limit, and becomes the
                // details of the overload alarm.
                throw new RuntimeException(getName() + " IS TOO BIG: " + data.length + " BYTES (MAX=" + maxDataSize + ")");
            }
            return data;
        } catch (Throwable th) {
            onFileOverload(th);
            error(th);
        }
        return null;
    }

}
