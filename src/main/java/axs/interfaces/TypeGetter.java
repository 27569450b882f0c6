package axs.interfaces;

/**
 * Object that tells its bean type.
 */
public interface TypeGetter {

    /**
     * The type is a short, the same width as IObjectSign.getBeanType.
     */
    short getType();
}
