package axs.field.bridge.tmc.configuration;

/**
 * A configuration step that runs a list of steps; others may add to the list.
 */
public interface ListBasedConfigurator extends Configurator {

	/**
	 * The steps this step runs, in the order they were put.
	 */
	ConfiguratorList getConfiguratorList();
}
