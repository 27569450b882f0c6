/*
 * Runs an ordered chain of Validators as one validator that rejects a green pass as soon as any
 * member rejects it. The field last is shared between validate() and toAlarmCode(): validate()
 * must run first, so that the alarm code comes from the member that rejected the pass, or from the
 * final member when all accept. The static helpers merge the members' controls into one sorted
 * set, format info and version strings, and get() cuts a validator down to a requested set of
 * controls.
 */
package axs.util.dcc;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.GreenPassControl;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * It is a combination of Validators as a single validator
 */
public class AndValidator implements Validator {
	private final Validator[] validators;
	/**
	 * Sorted and free of duplicates, because merge() collects them in a TreeSet.
	 */
	private final GreenPassControl[] controls;

	private int last; // the last checked validator

	public AndValidator(Validator... validators) {
		this.validators = validators;
		this.controls = AndValidator.merge(validators);
	}

	@Override
	public boolean isOk() {
		for (Validator validator : validators)
			if (!validator.isOk())
				return false;
		// An empty chain is never ok, even though the loop finds no failures.
		return !ArrayUtils.isEmpty(validators);
	}

	@Override
	public long lastUpdate(GreenPassControl control) {
		// Holds the newest update across members; it stays 0 when there are no members.
		long update = 0L;
		for (Validator validator : validators)
			update = Math.max(update, validator.lastUpdate(control));
		return update;
	}

	@Override
	public GreenPassControl[] controls() {
		return controls;
	}

	@Override
	public String validate(Debugger debugger, GreenPass greenPass) {
		String result = null;
		last = 0;

		for (Validator validator : validators) {
			result = validator.validate(debugger, greenPass);
			if (!GreenPassUtils.isOk(result)) {
				debugger.error("GREEN PASS DISCARDED BY " + validator);
				break;
			}
			// Example with three members where the second rejects: last becomes 1 after the first
			// passes, and the loop stops with last still 1. When all three pass, min(3, 2) keeps
			// last at 2, the final member.
			last = Math.min(last + 1, validators.length - 1);
		}
		return result;
	}

	@Override
	public short toAlarmCode(final String validationResult) {
		return validators[last].toAlarmCode(validationResult);
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + Arrays.toString(validators);
	}

	/**
	 * Reports a validator's state as one of three tags, and separates null from not ok.
	 */
	public static String ok(final Validator validator) {
		return validator == null ? "[NUL]" : (validator.isOk() ? "[OK!]" : "[ERR]");
	}

	public static String info(final Validator validator) {
		return validator == null ? "null" : (validator.toString() + ok(validator) + ":" + validator.info());
	}

	public static String info(final Validator... validators) {
		final StringBuilder info = new StringBuilder();
		info.append('{');
		for (Validator validator: validators) {
			// A length above 1 means at least one entry follows the opening brace, so each entry
			// but the first gets a comma before it.
			if (info.length() > 1)
				info.append(',');
			info.append(info(validator));
		}
		info.append('}');
		return info.toString();
	}

	public static String version(final Validator validator) {
		return validator == null ? "null" : (TextUtils.getName(validator) + ":" + validator.version());
	}

	public static String version(final Validator... validators) {
		final StringBuilder version = new StringBuilder();
		version.append('{');
		for (final Validator validator: validators) {
			if (version.length() > 1)
				version.append(',');
			version.append(AndValidator.version(validator));
		}
		version.append('}');
		return version.toString();
	}

	@Override
	public String info() {
		final String info = info(validators);
		return toString() + ok(this) + ":" + info;
	}

	@Override
	public String version() {
		return version(validators);
	}

	public static GreenPassControl[] merge(Validator... validators) {
		Set<GreenPassControl> set = new TreeSet<>();
		for (Validator validator : validators) {
			GreenPassControl[] controls = validator.controls();
			for (GreenPassControl control : controls)
				set.add(control);
		}
		return set.toArray(new GreenPassControl[set.size()]);
	}

	/**
	 * Not symmetric: it is true when list1 contains every control in list2. With list1 {A,B} and
	 * list2 {A} it gives true, and with the lists swapped it gives false. Two nulls count as
	 * equal.
	 */
	public static boolean equals(GreenPassControl[] list1, GreenPassControl[] list2) {
		return list1 == null ? list2 == null : (list2 != null && MapUtils.setOf(list1).containsAll(MapUtils.setOf(list2)));
	}

	/**
	 * A null request leaves from unchanged, and an empty request gives an EmptyValidator. A plain
	 * validator is returned when its controls cover the request, and an AndValidator only when its
	 * controls match the request exactly. Otherwise, for an AndValidator, each member is matched
	 * against each single control. Example: for And(V1{A}, V2{B}) with request {B}, only V2
	 * matches, so V2 itself is returned. Any other validator gives null.
	 */
	public static Validator get(Validator from, GreenPassControl... request) {
		if (request == null)
			return from;
		if (ArrayUtils.isEmpty(request))
			return new EmptyValidator();
		if (equals(from.controls(), request) && (!(from instanceof AndValidator) || equals(request, from.controls())))
			return from;
		if (from instanceof AndValidator) {
			AndValidator and = (AndValidator) from;
			List<Validator> items = new LinkedList<Validator>();
			for (Validator member : and.validators)
				for (GreenPassControl entry : request) {
					Validator validator = AndValidator.get(member, entry);
					if (validator != null)
						items.add(validator);
				}
			// Each requested control must yield exactly one match; fewer or extra matches give
			// null. A member matching several controls is kept once, in the members' order.
			Validator[] distinct = new LinkedHashSet<Validator>(items).toArray(new Validator[0]);
			return items.size() != request.length ? null : (distinct.length == 0 ? null : (distinct.length == 1 ? distinct[0] : new AndValidator(distinct)));
		}
		return null;
	}
}
