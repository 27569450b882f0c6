/*
 * Defines short codes for how a dependent record is handled when the record it depends on changes,
 * together with a printable label array and three generic user-type names.
 */
package axs.gui.interfaces;

public interface DependenceConstants {
    
    public static final short 	operationDelete = -1;

    
    public static final short 	CASCADE_UNKNOWN 		= (short)0;
    public static final short 	CASCADE_DELETE 		= (short)1;
    public static final short 	CASCADE_DISASSIGN 	= (short)2;
    public static final short 	CASCADE_MANUAL_DELETE 		= (short)3;
    public static final short 	CASCADE_MANUAL_DISASSIGN 	= (short)4;

    
    public static final String 		TYPE_GENERIC_AUTHORIZED_USER 				= "TYPE_GENERIC_AUTHORIZED_USER";
    public static final String 		TYPE_GENERIC_ALTERNATIVE_AUTHORIZED_USER 	= "TYPE_GENERIC_ALTERNATIVE_AUTHORIZED_USER";
    public static final String 		TYPE_GENERIC_PERMISSION_USER 				= "TYPE_GENERIC_PERMISSION_USER";
    
    /**
     * The array is indexed by the CASCADE_* codes, so it covers only 0 to 4, and CASCADE_DISASSIGN
     * (2) gives "CASCADE_DISASSIGN". operationDelete (-1) has no slot here, and using it as an
     * index throws ArrayIndexOutOfBoundsException. The label at index 0 does not match the
     * constant name CASCADE_UNKNOWN.
     */
    public static final String[]	DEPENDENCE_TYPE_STRING = {
												    "CASCADE_MANUAL_UNKNOWN",
												    "CASCADE_DELETE",
												    "CASCADE_DISASSIGN",
												    "CASCADE_MANUAL_DELETE",
												    "CASCADE_MANUAL_DISASSIGN",
											    } ;

}
