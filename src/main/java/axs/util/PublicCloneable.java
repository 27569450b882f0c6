package axs.util;

/**
 * A Cloneable whose clone is public.
 */
public interface PublicCloneable extends Cloneable {

    /**
     * Redeclared public and without CloneNotSupportedException, so callers need no try block.
     */
    Object clone();
}
