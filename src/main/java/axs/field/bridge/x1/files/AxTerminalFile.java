/*
 * Produces AXTERMINAL.TXT by turning the terminal records from TerminalUtils into text bytes in
 * the X1 device charset. An oversized result is thrown as an exception, so it takes the same catch
 * path as any other failure: the overload alarm is raised with the throwable, the error is logged
 * and null is returned.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.tmc.connector.utils.vb.FileSystem;
import axs.field.bridge.x1.X1;
import axs.field.bridge.x1.tables.TerminalUtils;

public class AxTerminalFile extends BaseFile {

    private final X1 x1;
    public static final String NAME = "AXTERMINAL";



    public AxTerminalFile(X1 x1) {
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
            byte[] data = FileSystem.toTextFile(TerminalUtils.getTerminalRecords(x1), x1.getCharset());
            if (data.length > maxDataSize) {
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
