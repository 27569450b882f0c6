package axs.object.status;

/**
 * Status of objects of type TecnoalarmProgram.
 */
public class TecnoalarmProgramStatus extends BaseStatus {

	/**
	 * Changing this value stops instances written by the current class from deserializing.
	 */
	static final long serialVersionUID = 994100875321288778L;

	public TecnoalarmProgramStatus() {
	}
}
