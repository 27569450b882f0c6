package axs.interfaces.db;

/**
 * Signature of an object of the field: its name and bean type.
 */
public interface IObjectSign {

    String getName();

    /**
     * The type is a short, the same width as TypeGetter.getType.
     */
    short getBeanType();
}
