package axs.interfaces;

public interface NamedDebugger {
}
