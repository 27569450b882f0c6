package axs.xatlas.types;

import java.io.Serializable;

/**
 * Operation on a resource handed to users, as a value a property can hold; the constants are in Operation.
 */
public class ResourceManagementOperation implements Serializable {

	private static final long serialVersionUID = 3102228744887297882L;

	/** operation on a resource handed to users */
	public enum Operation {
		/**
		 * The order fixes ordinal(). Add new constants at the end so existing ordinals keep their
		 * values.
		 */
		ASSIGN,
		RETURN,
		LOST
	}

	private Operation operation;

	public ResourceManagementOperation() {
	}

	public ResourceManagementOperation(Operation operation) {
		this.operation = operation;
	}

	public Operation getOperation() {
		return operation;
	}

	public void setOperation(Operation operation) {
		this.operation = operation;
	}

	@Override
	public boolean equals(Object obj) {
		// == is enough for enum constants. Two instances that both hold null are equal, and
		// hashCode maps null to 0 to match.
		return obj instanceof ResourceManagementOperation && ((ResourceManagementOperation) obj).operation == operation;
	}

	@Override
	public int hashCode() {
		return operation == null ? 0 : operation.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(operation);
	}
}
