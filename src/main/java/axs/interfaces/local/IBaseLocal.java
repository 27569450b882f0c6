package axs.interfaces.local;

/**
 * Local view of a field object.
 */
public interface IBaseLocal {
}
