package axs.field.bridge.tmc.configuration;

/**
 * A stream that compresses what it gives.
 */
public interface RatioCalculator {

	/**
	 * @return the compressed size as a percent of the plain size
	 */
	int getRatio();
}
