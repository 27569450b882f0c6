package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Starts the user codes table of a biometric terminal anew: the table is deleted there and
 * forgotten by the cache, and the selection logic starts from its first template, so the slices
 * that follow fill it from the beginning.
 */
public class UserCodsCreator extends SimpleListBasedConfigurator {

	private static final String USERCODS = "USERCODS";

	private final ITemplateSelectionLogic logic;

	public UserCodsCreator(Trax trax, ITemplateSelectionLogic logic) {
		super(trax);
		this.logic = logic;
	}

	@Override
	protected boolean create() {
		// The selection is set back before the table is deleted, so the next slices fill it from
		// the first template.
		logic.setPosition(0);
		logic.setLength(0);
		getConfiguratorList().put(new Del(trax, USERCODS));
		// The cache entry goes after the delete, so the cache matches the emptied table.
		getConfiguratorList().put(new CacheRemover(trax, USERCODS));
		return false;
	}
}
