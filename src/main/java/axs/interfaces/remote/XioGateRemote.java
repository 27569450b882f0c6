package axs.interfaces.remote;

public interface XioGateRemote {
}
