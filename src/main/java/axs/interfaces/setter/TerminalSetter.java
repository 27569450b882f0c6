package axs.interfaces.setter;

public interface TerminalSetter {
}
