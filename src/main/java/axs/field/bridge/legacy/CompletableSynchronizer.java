/*
 * Joins ExtendedSynchronizer and Completable into one type and adds no members of its own.
 */
package axs.field.bridge.legacy;

public interface CompletableSynchronizer extends ExtendedSynchronizer, Completable {

}
