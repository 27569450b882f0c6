/*
 * An interface with a single test on a UserState; each implementation decides which states pass.
 */
package axs.field.daemon.apb.filter;

import axs.db.types.UserState;

/**
 * Selects user states.
 */
public interface UserStateFilter {

	public boolean filter(UserState state);

}
