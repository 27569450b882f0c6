package axs.interfaces.remote;

/**
 * Told of the outcome of a file transfer.
 */
public interface TransfertFileResult {
}
