package axs.interfaces.remote;

public interface HsycoIOServerRemote {
}
