/*
 * Authorization of a terminal, keyed by an authorization id and a terminal id. It holds two
 * arrays, of time model ids and of action ids, each readable and writable whole or by index, plus
 * a database id and a working defcon.
 */
package axs.interfaces.db;

/**
 * Authorization of a terminal in given time models, with its actions.
 */
public interface IAuthorization {

    int getAuthorizationId();

    int getTerminalId();

    int[] getTimeModelId();

    void setTimeModelId(int[] timeModelId);

    /**
     * Indexed access into the array that setTimeModelId(int[]) sets.
     */
    int getTimeModelId(int index);

    void setTimeModelId(int index, int value);

    int[] getActionId();

    int getActionId(int index);

    void setActionId(int[] actionId);

    void setActionId(int index, int value);

    int getDatabaseId();

    void setDatabaseId(int databaseId);

    /**
     * The only setter for the two key ids; getAuthorizationId and getTerminalId have no setters of
     * their own.
     */
    void setKey(int authorizationId, int terminalId);

    byte getWorkingDefcon();

    void setWorkingDefcon(byte workingDefcon);
}
