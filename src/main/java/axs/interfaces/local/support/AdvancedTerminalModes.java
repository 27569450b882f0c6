package axs.interfaces.local.support;

public interface AdvancedTerminalModes {
}
