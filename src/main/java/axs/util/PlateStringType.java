package axs.util;

/**
 * A vehicle plate read by a camera.
 */
public class PlateStringType extends StringType {

    private static final long serialVersionUID = 1L;

    public PlateStringType() { }

    public PlateStringType(final String s) { super(s); }

    /**
     * Type code stored with a plate; keep it distinct from other types.
     */
    @Override
    public byte getUID() { return 47; }
}
