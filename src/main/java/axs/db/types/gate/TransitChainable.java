package axs.db.types.gate;

/**
 * Settings of a gate machine that can chain transits (a new transit accepted while the previous
 * one is not over).
 */
public interface TransitChainable {

	boolean isTransitChaining();
}
