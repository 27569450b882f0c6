/*
 * Single-call contract: process returns an int and may throw any Throwable.
 */
package axs.field.bridge;

public interface TransactionProcessor {

	int process() throws Throwable;

}
