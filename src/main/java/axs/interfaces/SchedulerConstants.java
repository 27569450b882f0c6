package axs.interfaces;

/**
 * Shared by the schedulers that poll the field objects.
 */
public interface SchedulerConstants {
}
