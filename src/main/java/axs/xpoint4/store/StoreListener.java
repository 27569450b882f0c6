package axs.xpoint4.store;

import axs.db.message.DbParameters;

/**
 * Follows the changes of a table of the record store for the screen of an Xpoint terminal: the
 * changes are kept while a user is served and passed on when the terminal cleans its listeners.
 */
public interface StoreListener
{
	/** Starts taking the changes of the table (and passes on its whole content). */
	void startListening();

	/**
	 * Stops taking the changes; the listeners here do nothing when they are not listening.
	 */
	void stopListening();

	/** A change of the store: event 327681 insert, 327682 update, 327683 delete. */
	void dbChanged( int event, DbParameters params );

	/** Passes on the changes kept. */
	void clean();
}
