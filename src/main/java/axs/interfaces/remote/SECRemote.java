package axs.interfaces.remote;

public interface SECRemote {
}
