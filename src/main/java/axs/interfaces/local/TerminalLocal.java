package axs.interfaces.local;

public interface TerminalLocal {
}
