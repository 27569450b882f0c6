package axs.interfaces.setter;

public interface XioTerminalSetter {
}
