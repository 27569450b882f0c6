package axs.wsm.beans.import_export;

import gnu.trove.TShortHashSet;

import java.util.EnumSet;
import java.util.Set;

/**
 * Which bean types an export carries. The configuration of the plant is always exported; the
 * optional types (ExportedOptionals) only when chosen; the data of people and the records of
 * what happened (users, cards, transactions, events, visits ...) never.
 */
public final class BeanImportExport {

	/**
	 * These types are excluded whatever optionals are chosen; choosing an optional cannot bring
	 * them back.
	 */
	private static final TShortHashSet NEVER_EXPORTED = new TShortHashSet(new short[] {
		20,		// alarms
		28, 29, 30, 33, 34,	// users, vehicles, visitors
		47,		// cards
		49,		// transactions
		50,		// events
		51,		// visits
		68,		// log events
		127,	// presences
		189		// reservations
	});

	private static final Set<ExportedOptionals> ALL_OPTIONALS = EnumSet.allOf(ExportedOptionals.class);

	private BeanImportExport() {
	}

	private static boolean isOptional(short type) {
		// A type is optional when any ExportedOptionals member includes it.
		return ExportedOptionals.isIncluded(ALL_OPTIONALS, type);
	}

	/** true for an optional type that was not chosen: references to it are exported as empty */
	public static boolean isIgnored(short type, Set<ExportedOptionals> exported) {
		// A type that no member includes is never ignored, so an empty choice still exports the
		// plant configuration.
		return isOptional(type) && !ExportedOptionals.isIncluded(exported, type);
	}

	/** true when beans of the type are written by an export with the chosen optionals */
	public static boolean isExportable(short type, Set<ExportedOptionals> exported) {
		// For example, type 47 is never exportable; an optional type is exportable only when one
		// of the chosen members includes it.
		return !NEVER_EXPORTED.contains(type) && !isIgnored(type, exported);
	}
}
