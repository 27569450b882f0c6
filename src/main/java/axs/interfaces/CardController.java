package axs.interfaces;

public interface CardController {
}
