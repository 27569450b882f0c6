package axs.interfaces.command;

public interface XioTerminalCommand {
}
