package axs.interfaces;

public interface OnvifService {
}
