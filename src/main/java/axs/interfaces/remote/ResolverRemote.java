package axs.interfaces.remote;

/**
 * Resolves object ids to their remote views.
 */
public interface ResolverRemote {

    /**
     * The remote view of the object with the given id, wherever it runs.
     */
    BaseRemote getResolvedRemote(int id);
}
