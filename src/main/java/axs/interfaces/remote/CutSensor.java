package axs.interfaces.remote;

public interface CutSensor {
}
