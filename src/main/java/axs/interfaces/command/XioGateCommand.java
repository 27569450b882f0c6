package axs.interfaces.command;

public interface XioGateCommand {
}
