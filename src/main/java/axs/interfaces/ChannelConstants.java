package axs.interfaces;

public interface ChannelConstants {
}
