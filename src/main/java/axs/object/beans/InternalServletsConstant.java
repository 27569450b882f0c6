package axs.object.beans;

/**
 * Root of the constants of the servlets a field module serves to its terminals.
 */
public interface InternalServletsConstant {
}
