package axs.interfaces.command;

public interface XioCommand extends LegacyDeviceCommand {
}
