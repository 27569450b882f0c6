package axs.interfaces;

public interface CardControllerPublisher {
}
