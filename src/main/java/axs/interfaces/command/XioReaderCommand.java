package axs.interfaces.command;

public interface XioReaderCommand {
}
