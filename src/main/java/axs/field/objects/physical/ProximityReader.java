package axs.field.objects.physical;

/**
 * A proximity (RF) card reader. Its configuration can have parts (configurators) that are sent
 * after the reader configuration; the plain reader has none.
 */
public abstract class ProximityReader extends MagneticReader {

	/**
	 * One shared empty array, since it cannot change.
	 */
	private static final Configurator[] NONE = new Configurator[0];

	protected Configurator[] getConfigurators() {
		return NONE;
	}

	@Override
	protected void sendConfigurationMessages() {
		// The reader configuration goes first, then the parts in array order. A null array or null
		// entries are skipped.
		super.sendConfigurationMessages();
		final Configurator[] configurators = getConfigurators();
		if (configurators != null)
			for (Configurator c : configurators)
				if (c != null)
					c.sendConfiguration();
	}

}
