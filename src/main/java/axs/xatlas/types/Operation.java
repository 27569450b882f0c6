/*
 * Keeps a logged operator operation as its raw short code, compared by value, hashed as the code
 * itself and printed in decimal; the no-arg constructor leaves the code at 0.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Operation done by an operator, as logged. Kept as its stored code.
 */
public class Operation implements Serializable {

	private static final long serialVersionUID = 4545545051961931231L;

	private short operation;

	public Operation() {
	}

	public Operation(short operation) {
		this.operation = operation;
	}

	public short getOperation() {
		return operation;
	}

	public void setOperation(short operation) {
		this.operation = operation;
	}

	@Override
	public boolean equals(Object obj) {
		// A null argument fails instanceof and gives false.
		return obj instanceof Operation && ((Operation) obj).operation == operation;
	}

	@Override
	public int hashCode() {
		return operation;
	}

	@Override
	public String toString() {
		return String.valueOf(operation);
	}
}
