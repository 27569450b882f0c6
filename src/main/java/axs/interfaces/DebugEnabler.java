package axs.interfaces;

public interface DebugEnabler {
}
