package axs.field.daemon.apb;

/**
 * A function applied to all the zone infos of a zone manager at once, under its zone lock.
 */
public interface ZoneInfoFunctor {

	/**
	 * Runs under the zone lock, so long work here holds up other users of the zones.
	 */
	public Object apply(Object[] zones);

}
