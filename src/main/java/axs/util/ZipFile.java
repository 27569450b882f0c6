package axs.util;

/**
 * A ZIP archive carried in a payload.
 */
public class ZipFile extends GenericFile {

    private static final long serialVersionUID = 1L;

    @Override
    public byte getUID() { return 49; }
}
