package axs.field.bridge.security;

import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.field.objects.physical.IOManager;
import axs.interfaces.Debugger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * I/O manager that holds as many inputs and outputs as get bound, kept in the order of the
 * comparators and found by the keys of the mapper.
 */
public class DynamicIOManager extends IOManager {

	private final Comparator inputComparator;
	private final Comparator outputComparator;
	private final IoMapper mapper;
	private final List<FieldInput> inputs = new ArrayList<>();
	private final List<FieldOutput> outputs = new ArrayList<>();
	/**
	 * Rebuilt on every change and never written afterwards, so the getters return them without
	 * copying; callers must not write into them.
	 */
	private FieldInput[] inputArray = new FieldInput[0];
	private FieldOutput[] outputArray = new FieldOutput[0];

	public DynamicIOManager(final Debugger debugger, final int parentId, final Comparator inputComparator,
			final Comparator outputComparator, final IoMapper mapper) {
		super(debugger, parentId);
		this.inputComparator = inputComparator;
		this.outputComparator = outputComparator;
		this.mapper = mapper;
	}

	@Override
	public synchronized FieldInput[] getInput() {
		return inputArray;
	}

	@Override
	public synchronized FieldOutput[] getOutput() {
		return outputArray;
	}

	/**
	 * The input whose mapper key equals the key, null when none or without a mapper.
	 */
	public synchronized FieldInput getInput(final Object key) {
		return find(inputArray, key);
	}

	/**
	 * The output whose mapper key equals the key, null when none or without a mapper.
	 */
	public synchronized FieldOutput getOutput(final Object key) {
		// The cast holds because find is only given outputArray here.
		return (FieldOutput) find(outputArray, key);
	}

	private FieldInput find(final FieldInput[] ios, final Object key) {
		if (mapper == null || key == null) {
			return null;
		}
		for (final FieldInput io : ios) {
			// Keys are compared with equals; with duplicates, the first in comparator order wins.
			if (io != null && key.equals(mapper.getKey(io))) {
				return io;
			}
		}
		return null;
	}

	@Override
	protected synchronized boolean setInput(final FieldInput toBeReplaced, final FieldInput publisher) {
		// A null publisher only unbinds; a toBeReplaced not in the list removes nothing.
		inputs.remove(toBeReplaced);
		if (publisher != null) {
			inputs.add(publisher);
		}
		// Without a comparator, binding order is kept.
		sort(inputs, inputComparator);
		inputArray = inputs.toArray(new FieldInput[inputs.size()]);
		return true;
	}

	@Override
	protected synchronized boolean setOutput(final FieldOutput toBeReplaced, final FieldOutput publisher) {
		outputs.remove(toBeReplaced);
		if (publisher != null) {
			outputs.add(publisher);
		}
		sort(outputs, outputComparator);
		outputArray = outputs.toArray(new FieldOutput[outputs.size()]);
		return true;
	}

	@SuppressWarnings("unchecked")
	private static void sort(final List list, final Comparator comparator) {
		if (comparator != null) {
			Collections.sort(list, comparator);
		}
	}
}
