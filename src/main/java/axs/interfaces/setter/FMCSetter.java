package axs.interfaces.setter;

/**
 * Status setters of a Field Manager or Field Controller.
 */
public interface FMCSetter extends NetDeviceSetter {
}
