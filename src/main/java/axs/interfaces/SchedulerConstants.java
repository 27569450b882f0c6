package axs.interfaces;

public interface SchedulerConstants {
}
