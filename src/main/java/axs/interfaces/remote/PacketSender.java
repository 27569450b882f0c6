package axs.interfaces.remote;

public interface PacketSender {
}
