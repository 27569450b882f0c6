package axs.interfaces.getter;

public interface XioTerminalGetter {
}
