package axs.field.bridge.sec.cei.util;

/**
 * The element classes as the devices of this bridge use them: 0 none, 1 main unit, 9 zone,
 * 10 sensor (input), 12 output; any other by its number.
 */
public class BaseCeiAlarmMapper implements CeiAlarmMapper {

	private final int id;

	public BaseCeiAlarmMapper(int id) {
		this.id = id;
	}

	public static String classToString(byte classType) {
		switch (classType) {
		case 0:
			return "NONE";
		case 1:
			return "MAIN.UNIT";
		case 9:
			return "ZONE";
		case 10:
			return "SENSOR";
		case 12:
			return "OUTPUT";
		default:
			return "CLASS#" + (classType & 0xFF);
		}
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getClassString(byte classType) {
		return classToString(classType);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + id + "]";
	}
}
