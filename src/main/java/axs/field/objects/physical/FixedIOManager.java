/*
 * Keeps inputs and outputs in fixed arrays sized at construction, each in the slot given by its
 * bean's I/O port address minus one. setInput and setOutput find the slot from the object being
 * replaced and store the new publisher there; a missing bean or a port outside the array is logged
 * and refused with false. getInput and getOutput return the arrays themselves, so callers see
 * later replacements.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;

/**
 * I/O manager with a fixed number of input and output slots; an input or output goes in the slot
 * of its I/O port address (1 is slot 0).
 */
public class FixedIOManager extends IOManager {

	private final FieldInput[] input;
	private final FieldOutput[] output;

	public FixedIOManager(int parentId, int maxInput, int maxOutput) {
		this(null, parentId, maxInput, maxOutput);
	}

	public FixedIOManager(Debugger debugger, int parentId, int maxInput, int maxOutput) {
		super(debugger, parentId);
		// Negative sizes give empty arrays instead of throwing.
		this.input = new FieldInput[Math.max(0, maxInput)];
		this.output = new FieldOutput[Math.max(0, maxOutput)];
	}

	@Override
	public FieldInput[] getInput() {
		return input;
	}

	@Override
	public FieldOutput[] getOutput() {
		return output;
	}

	private static int slot(FieldInput io, int length) {
		if (io == null || io.getInputBean() == null)
			return -1;
		// Port 3 with four slots gives slot 2; port 0 or port 5 gives -1.
		final int index = io.getInputBean().getIoxPortAddress() - 1;
		return index >= 0 && index < length ? index : -1;
	}

	@Override
	protected synchronized boolean setInput(FieldInput toBeReplaced, FieldInput publisher) {
		final int index = slot(toBeReplaced, input.length);
		if (index < 0) {
			error("INVALID INPUT PORT: " + toBeReplaced);
			return false;
		}
		input[index] = publisher;
		return true;
	}

	@Override
	protected synchronized boolean setOutput(FieldOutput toBeReplaced, FieldOutput publisher) {
		final int index = slot(toBeReplaced, output.length);
		if (index < 0) {
			error("INVALID OUTPUT PORT: " + toBeReplaced);
			return false;
		}
		output[index] = publisher;
		return true;
	}

}
