package axs.util;

/**
 * The code of a credential in an external system.
 */
public class ExternalCodeType extends StringType {

    private static final long serialVersionUID = 1L;

    public ExternalCodeType() { }

    public ExternalCodeType(final String s) { super(s); }

    /**
     * Type id of this StringType; the other ids shown in this package are different.
     */
    @Override
    public byte getUID() { return 48; }
}
