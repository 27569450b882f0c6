package axs.util;

/**
 * A PDF document carried in a payload.
 */
public class PdfFile extends GenericFile {

    private static final long serialVersionUID = 1L;

    /**
     * Type code stored with a PDF; keep it distinct from other types.
     */
    @Override
    public byte getUID() { return 43; }
}
