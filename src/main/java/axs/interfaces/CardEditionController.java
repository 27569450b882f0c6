package axs.interfaces;

public interface CardEditionController {
}
