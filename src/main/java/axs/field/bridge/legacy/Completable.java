/*
 * Declares a single boolean query, isComplete, for implementing types to report completion.
 */
package axs.field.bridge.legacy;

public interface Completable
{
    public boolean isComplete();
}
