/*
 * Sorts numeric bean type codes into fixed groups and answers membership and naming questions
 * about them. Most groups are constant short arrays checked through the inherited contains helper;
 * others are switch statements. Some groups are built by merging a base array with extra codes.
 * When the class loads, the static block builds PHYSICAL_COMPONENT_TYPES and the name-to-type map
 * from the inherited info table, and loading fails if two entries share a name. Three lists (all
 * types, descriptor types, descriptor types shown on the tree) are built on first request, each
 * under its own lock, and reused after that.
 */
package axs.wsm.beans;

import axs.db.types.BeanName;
import axs.object.beans.AxsId;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanConstants;
import axs.object.beans.BeanStructure;
import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.util.configuration.meta.TypeCategory;
import axs.wsm.descriptor.BaseDescriptor;

import gnu.trove.TObjectShortHashMap;
import gnu.trove.TShortHashSet;

import java.io.Serializable;
import java.util.Arrays;

public class BeanUtils extends BaseBeanMetaData {

    /**
     * Base list of the PCC group. It feeds SRC_TYPES, STRICTLY_CONTROLLABLE_TYPES and isPhysical,
     * so a change here alters all three.
     */
    private static final short[] PCC_TYPES =
        new short[] {
        76, 202, 59, 269, 241, 167, 256, 271, 288, 65, 178, 180, 57, 70, 36, 163,
        162, 268, 64, 262, 277, 212, 259, 260, 276, 252, 4, 174, 175, 77, 86, 182, 145, 84, 153, 164, 78, 10, 148,
        83, 87, 89, 90, 91, 110, 285, 213, 138, 191, 203, 179, 204, 201, 220, 188, 75, 226, 190, 155, 137, 184, 173,
        172, 185, 3, 69, 1, 132, 199, 197, 198, 255, 193, 194, 254, 253, 121, 6, 278, 170, 176, 168, 35, 103, 88,
        209, 165, 122, 183, 7, 124, 240, 186, 210, 32, 196, 160, 258, 157, 38, 222, 270, 245, 187, 93, 98, 111, 244,
        152, 231, 238, 235, 233, 234, 228, 229, 230, 237, 232, 236, 239, 67, 227, 5, 58, 71, 82, 123, 92, 99, 94,
        274, 171, 74, 177, 151, 192, 8, 242, 154, 131, 247, 248, 243, 195, 246, 215, 217, 216, 214, 290, 289, 282,
        72, 279, 280, 249, 207, 250, 208, 205, 206
    };

    private static final short[] SAP_BEAN_TYPES =
        new short[] {
        112, 113, 114, 115, 116, 117, 118, 119, 120
    };

    private static final short[] LCC_TYPES =
        new short[] {
            25, 23, 39, 24, 31, 264, 265, 63, 1, 263, 62, 26, 126, 5, 43, 44, 21, 134, 22, 72, 2
    };

    /**
     * The PCC codes combined by ArrayUtils.merge with eight more codes.
     */
    private static final short[] SRC_TYPES =
        ArrayUtils.merge(PCC_TYPES,
                         new short[] {
            211, 14, 11, 55, 12, 134, 13, 19
    } );

    private static final short []WSM_CONTROLLABLE_TYPES =
        new short[] {
            157, 192, 255, 268, 274
    };

    private static final short []OTHER_SOFTWARE_TYPES =
        new short[] {
        196, 38, 19, 1, 5, 72, 215, 216, 2, 259, 212, 276, 277
    };

    /**
     * The PCC codes plus 23 and 2.
     */
    private static final short[] STRICTLY_CONTROLLABLE_TYPES =
        ArrayUtils.merge(PCC_TYPES, new short[] {
            23, 2
    });

    private static final short[] USER_TYPES = new short[] {
        28, 29, 133, 33, 30
    };

    /**
     * The same codes as USER_TYPES except 30.
     */
    private static final short[] HUMAN_USER_TYPES = new short[] {
        28, 29, 133, 33
    };

    private static final short[] REPORT_BEAN_TYPES = new short[] {
        28, 29, 33, 30, 47, 133, 52, 130
    };

    /**
     * Each lazy cache has its own lock object, so a caller building one cache never waits on a
     * caller building another.
     */
    private final static Object ALL_TYPES_LOCK = new Object();
    private final static Object DESCRIPTOR_TYPES_LOCK = new Object();
    private final static Object DESCRIPTOR_ONTREE_LOCK = new Object();

    // lazily built caches, guarded by the locks above
    private static short[] descriptorTypes = null;
    private static short[] descriptorOnTree = null;
    private static short[] allTypes = null;

    /**
     * Shared base of both LEGACY_DEVICE_TYPES and LEGACY_AC_TYPES, so a code added here joins both
     * groups.
     */
    private static final short[] TRAX_TYPES = new short[] {
        82, 111, 93, 98, 99, 94, 121, 123, 122
    };

    private static final short[] LEGACY_DEVICE_TYPES = ArrayUtils.merge(TRAX_TYPES,
            new short[] {
            59, 167, 65, 70, 64, 69, 131, 132, 170, 168, 183, 103, 67, 58, 71, 92, 152, 154, 160, 187, 195,
            207, 208, 214, 222, 241, 242, 243, 244, 245, 246, 247, 248, 249, 250, 253, 254, 279, 280
    	});

    private static final short[] LEGACY_AC_TYPES = ArrayUtils.merge(TRAX_TYPES,
            new short[] {
            59, 167, 65, 64, 69, 131, 132, 170, 168, 183, 103, 67, 58, 92, 152, 154, 160, 187, 195, 207,
            208, 222, 247, 279
    	});

    private static final short[] NET_DEVICE_TYPES = new short[] {
        4,
        3
    };

    private static final short[] TYPE_ABSTRACT_TERMINAL = new short[] {
        5,
        72
    } ;


    private static final short[] TYPE_CAMERA = new short[] {
        76,
        74
    };


    private static final short[] TYPE_FD_IDENTIFIER = new short[] {
        32, 138, 137, 36, 88, 124, 1, 151, 155, 164, 165, 172, 173, 174,
        175, 176, 203, 179, 204, 201, 184, 185, 186, 190, 191, 197, 198, 199, 202, 207, 208, 212, 220, 226, 240,
        252, 258, 269, 270, 271, 285, 288, 290, 289
    };

    private static final short[] TYPE_FD_READERS = new short[] {
        32, 88, 36, 137, 155, 138, 164, 165, 172, 173, 174, 175, 176, 203,
        179, 204, 201, 184, 185, 186, 190, 191, 197, 198, 199, 202, 207, 208, 220, 226, 240, 252, 258, 269, 270,
        271, 285, 288, 290, 289
    };

    private static final short[] TYPE_IO_PORT = new short[] {
        6,
        7,
    };

    private static final short[] TYPE_TECNOALARM_DEVICES = new short[] {
        228, 229, 230, 231, 232, 233, 234, 235, 236, 237, 238, 239
    };

    /**
     * The legacy device codes plus 3 and 4, the same two codes listed in NET_DEVICE_TYPES.
     */
    private static final short[] DISUSEDABLE_TYPES = ArrayUtils.merge(LEGACY_DEVICE_TYPES,
            new short[] {
                                        3,
                                        4
                                      });


    /**
     * Assigned in the static block below because it is computed from getControllableTypes rather
     * than written out.
     */
    private static final short[] PHYSICAL_COMPONENT_TYPES;

    /**
     * Maps each type name from info to its code. It is filled once in the static block and read by
     * getBeanType.
     */
    private final static TObjectShortHashMap<String> nameToType;
    private final static short[] READ_ONLY_CHILDREN_ADDRESS_TYPE;
    private final static short[] UNCLONABLE_CHILDREN_TYPE;
    private final static short[] UNDELETABLE_CHILDREN_TYPE;
    private final static boolean ENABLE_ESS_ZONE_MANAGEMENT = true;

    /**
     * Types of the security zone devices.
     */
    private static final short[] ZONE_DEVICE_TYPES = new short[]{
        77, 78, 148, 188, 194, 209, 210, 227, 256
    };

    private final static short[] SCOPED_TYPES = {
        263,
        264,
        265
    };

    static {
        // Static initializers run in textual order, so WSM_CONTROLLABLE_TYPES and
        // OTHER_SOFTWARE_TYPES are already set when they are subtracted here. The result is every
        // controllable type in neither list, in whatever order the set yields.
        TShortHashSet pctypes = new TShortHashSet(getControllableTypes());
        pctypes.removeAll(WSM_CONTROLLABLE_TYPES);
        pctypes.removeAll(OTHER_SOFTWARE_TYPES);
        PHYSICAL_COMPONENT_TYPES = pctypes.toArray();

        nameToType = new TObjectShortHashMap<String>();
        for (BeanStructure type : info) {
            // Trove's put returns the value the key held before, or 0 when it held none. A nonzero
            // result therefore means an earlier info entry already used this name.
            short oldType = nameToType.put(type.getString(), type.getType());
            if (oldType != 0) {
                throw new IllegalStateException("Bean types " + oldType + " and " + type.getType() + " cannot have the same name (" + type.getString() + ")");
            }
        }

        READ_ONLY_CHILDREN_ADDRESS_TYPE = new short[] {
                83, 87, 89, 90, 91, 110
        };

        UNCLONABLE_CHILDREN_TYPE = new short[] {
                83, 87, 89, 90, 91, 110,
                10, 84, 153, 174, 175, 137, 138, 190, 164, 155,
                220, 222, 226, 285, 290
        };

        // Points to the same array object rather than a copy, so both getters hand out one
        // instance.
        UNDELETABLE_CHILDREN_TYPE = READ_ONLY_CHILDREN_ADDRESS_TYPE;
    }

    public BeanUtils() {
    }
    /**
     * Given an AxsId returns its string tag
     * @param id
     * @return
     */
    public static String getTag(AxsId id) {
        return getTag(id.getType(), id.getId());
    }

    /**
     * Given a descriptor bean returns its string tag
     * @param desc descriptor bean
     * @return the tag, or "[null]" for a null descriptor
     */
    public static String getTag(BaseDescriptor desc) {
        return desc == null ? "[null]" : getTag(desc.getType(), desc.getId());
    }

    public static String beanToString(ExtCoreBean b) {
        // A null bean gives the text null. Otherwise the result is the tag, then a colon, then the
        // bean's own toString output.
        return b == null ? "null" : getTag(b.getType(), b.getId()) + ":" + b;
    }

    public static String typesToString(short[] types) {
        // Each code is turned into its name with typeToString, and the names are joined with
        // commas. For example, {24, 28} becomes the two type names separated by a comma.
        String[] res = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            res[i] = typeToString(types[i]);
        }
        return ArrayUtils.printArray(res, ",");
    }

    /**
	 * @return array of all types from 0 to MAX_TYPE - 1
	 */
	public static short[] getAllTypes() {
		// The lock is held across both the null check and the build, so concurrent first callers
		// build the array only once and all get the same instance.
		synchronized (ALL_TYPES_LOCK) {
			if (allTypes == null) {
				// Slot i holds code i. With a MAX_TYPE of 3, for example, the array is {0, 1, 2},
				// and later calls return this same array.
				allTypes = new short[BeanConstants.MAX_TYPE];
				for (int i = 0; i < BeanConstants.MAX_TYPE; i++) {
				    allTypes[i] = (short) i;
				 }
			}

			return allTypes;
		}
	}

    /**
     * Like the other getters, this returns the internal array itself, so any change a caller makes
     * to it is seen by every later caller.
     */
    public static short[] getPccTypes() {
        return PCC_TYPES;
    }

    public static short[] getLccTypes() {
    	return LCC_TYPES;
    }

    public static short[] getSrcTypes() {
        return SRC_TYPES;
    }

    public static short[] getStrictlyControllableTypes() {
        return STRICTLY_CONTROLLABLE_TYPES;
    }

    public static short[] getSapTypes() {
        return SAP_BEAN_TYPES;
    }

    public static boolean isPhysical(short type) {
        // Checks the full PCC list. isPhysicalComponent instead checks the reduced
        // PHYSICAL_COMPONENT_TYPES.
        return contains(getPccTypes(), type);
    }

    public static boolean isUserType(short type) {
        return contains(USER_TYPES, type);
    }

    public static boolean isHumanUserType(short type) {
        return contains(HUMAN_USER_TYPES, type);
    }

    public static boolean isReportBeanType(short type) {
        return contains(REPORT_BEAN_TYPES, type);
    }

    public static boolean isSapBeanType(short type) {
        return contains(SAP_BEAN_TYPES, type);
    }

    public static boolean isWsmControllable(short type) {
        return contains(WSM_CONTROLLABLE_TYPES, type);
    }

    public static short[] getWsmControllableTypes() {
        return WSM_CONTROLLABLE_TYPES;
    }

    public static boolean isControllable(short type) {
        // Delegates to BeanMetaData, so isDescriptor also takes its answer for controllable types
        // from there.
        return BeanMetaData.isControllable(type);
    }

    public static boolean isControllableGroup(short type) {
        // True only for the four listed codes.
        switch (type) {
            case 142:
            case 143:
            case 144:
            case 159:
                return true;
            default:
                return false;
        }
    }

    public static short[] getControllableTypes() {
        return BeanMetaData.getControllableTypes();
    }

    public static short[] getPhysicalComponentTypes() {
        return PHYSICAL_COMPONENT_TYPES;
    }

    public static boolean isPhysicalComponent(short type) {
        // Membership in PCC_TYPES after removal of the WSM-controllable and other-software codes.
        // For example, 157 is in PCC_TYPES but gives false here.
        return contains(PHYSICAL_COMPONENT_TYPES, type);
    }

    public static boolean isDescriptor(short type) {
        // Every controllable type is a descriptor. The switch below adds the codes that count as
        // descriptors without being controllable.
        if (isControllable(type))
            return true;

        switch (type) {
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 31:
            case 39:
            case 41:
            case 42:
            case 43:
            case 44:
            case 54:
            case 55:
            case 61:
            case 62:
            case 63:
            case 97:
            case 100:
            case 105:
            case 126:
            case 136:
            case 141:
            case 147:
            case 211:
            case 218:
            case 219:
            case 221:
            case 223:
            case 251:
            case 263:
            case 264:
            case 265:
                return true;

            default:
                return false;
        }
    }

    public static boolean isDescriptorOnTree(short type) {
        // Codes 15, 16, 17, 18 and 223 pass isDescriptor but are kept off the tree. Every other
        // code gets the isDescriptor answer.
        switch (type) {
        case 15:
        case 16:
        case 17:
        case 18:
        case 223:
            return false;

        default:
            return isDescriptor(type);
        }
    }

    public static short[] getDescriptorTypes() {
        synchronized (DESCRIPTOR_TYPES_LOCK) {
            if (descriptorTypes == null) {
                // Scans info in order into a buffer as long as info, then copies the first idx
                // matches into an array of exact size. For example, if three entries pass
                // isDescriptor, the cached result has length 3 and keeps their info order.
                short[] tt = new short[info.length];
                int idx = 0;
                for (short type = 0; type < info.length; type++) {
                    short _type = info[type].getType();
                    if (isDescriptor(_type)) {
                        tt[idx++] = _type;
                    }
                }
                descriptorTypes = new short[idx];
                System.arraycopy(tt, 0, descriptorTypes, 0, idx);
            }
            return descriptorTypes;
        }
    }

    public static short[] getDescriptorOnTree() {
        synchronized (DESCRIPTOR_ONTREE_LOCK) {
            if (descriptorOnTree == null) {
                // The same scan-and-trim as getDescriptorTypes, filtered by isDescriptorOnTree and
                // cached separately.
                short[] tt = new short[info.length];
                int idx = 0;
                for (short type = 0; type < info.length; type++) {
                    short _type = info[type].getType();
                    if (isDescriptorOnTree(_type)) {
                        tt[idx++] = _type;
                    }
                }
                descriptorOnTree = new short[idx];
                System.arraycopy(tt, 0, descriptorOnTree, 0, idx);
            }
            return descriptorOnTree;
        }
    }

    public static boolean isNew(BaseDescriptor desc) {
        // A descriptor whose id is still 0 counts as new. Null is never new.
        return desc != null && desc.getId() == 0;
    }

    public static short getBeanType(String string) {
        // Trove's get returns 0 for a name that is not in the map, so an unknown name gives type
        // 0.
        return nameToType.get(string);
    }

    /**
     * Check deep equality between two serializable objects by comparing their serialized bytes
     * @param obj1
     * @param obj2
     * @return <TT>true</TT> if equal
     */

    public static boolean equals(Serializable obj1, Serializable obj2) {
        // True only when both objects serialize to identical byte sequences. Two objects whose
        // equals methods agree can still differ here if their serialized forms differ.
        return Arrays.equals(CloneUtils.serialize2byteArray(obj1), CloneUtils.serialize2byteArray(obj2));
    }

    public static short[] getUserTypes() {
        return USER_TYPES;
    }

    public static short[] getHumanUserTypes() {
        return HUMAN_USER_TYPES;
    }

    public static short[] getReportBeanTypes() {
        return REPORT_BEAN_TYPES;
    }

    public static String typeToString(short type) {

        // Negative codes give null. In range, the name is read from info indexed by the code.
        if (type >= 0 && type <= MAX_TYPE) {
            return info[type].getString();
        }
        return null;
    }

    public static boolean isParentSiteInherited(short type) {

        // True only for the codes listed below. Any other code, including a negative one, gives
        // false.
        switch (type) {
        case 1:
        case 4:
        case 5:
        case 6:
        case 7:
        case 10:
        case 32:
        case 35:
        case 36:
        case 69:
        case 72:
        case 74:
        case 75:
        case 77:
        case 78:
        case 82:
        case 83:
        case 84:
        case 86:
        case 87:
        case 88:
        case 89:
        case 90:
        case 91:
        case 93:
        case 94:
        case 98:
        case 99:
        case 103:
        case 110:
        case 111:
        case 121:
        case 122:
        case 123:
        case 124:
        case 131:
        case 132:
        case 137:
        case 138:
        case 141:
        case 145:
        case 147:
        case 148:
        case 151:
        case 152:
        case 153:
        case 154:
        case 155:
        case 160:
        case 162:
        case 163:
        case 164:
        case 165:
        case 167:
        case 168:
        case 170:
        case 171:
        case 172:
        case 173:
        case 174:
        case 175:
        case 176:
        case 177:
        case 178:
        case 179:
        case 180:
        case 182:
        case 183:
        case 184:
        case 185:
        case 186:
        case 187:
        case 188:
        case 190:
        case 191:
        case 193:
        case 194:
        case 195:
        case 197:
        case 198:
        case 199:
        case 201:
        case 202:
        case 203:
        case 204:
        case 205:
        case 206:
        case 207:
        case 208:
        case 209:
        case 210:
        case 212:
        case 213:
        case 214:
        case 215:
        case 216:
        case 217:
        case 220:
        case 222:
        case 226:
        case 227:
        case 228:
        case 229:
        case 230:
        case 231:
        case 232:
        case 233:
        case 234:
        case 235:
        case 236:
        case 237:
        case 238:
        case 239:
        case 240:
        case 241:
        case 242:
        case 243:
        case 244:
        case 245:
        case 246:
        case 247:
        case 248:
        case 249:
        case 250:
        case 252:
        case 253:
        case 254:
        case 256:
        case 258:
        case 259:
        case 260:
        case 262:
        case 269:
        case 270:
        case 271:
        case 276:
        case 277:
        case 278:
        case 279:
        case 280:
        case 282:
        case 285:
        case 288:
        case 289:
        case 290:
            return true;
        default:
            return false;
        }
    }

    public static short[] getReadOnlyChildrenAddressTypes() {
        return READ_ONLY_CHILDREN_ADDRESS_TYPE;
    }

    public static short[] getUnclonableChildrenTypes() {
        return UNCLONABLE_CHILDREN_TYPE;
    }

    public static short[] getUndeletableChildrenTypes() {
        return UNDELETABLE_CHILDREN_TYPE;
    }

    public static boolean isReader(short type) {
        return contains(TYPE_FD_READERS, type);
    }

    public static short[] getReaderTypes() {
        return TYPE_FD_READERS;
    }

    public static boolean isIdentifier(short type) {
        // Code 35 counts as an identifier on top of every reader type.
        return (type == 35) || isReader(type);
    }

    public static boolean isSecZoneDevice(short type) {
        // A linear scan with the same effect as contains on ZONE_DEVICE_TYPES.
        for (int i = 0; i < ZONE_DEVICE_TYPES.length; i++) {
            if (type == ZONE_DEVICE_TYPES[i]) {
                return true;
            }
        }
        return false;
    }

    public static short[] getSecZoneDeviceTypes() {
        return ZONE_DEVICE_TYPES;
    }

    public static String getTypeName(short type) {
        // Code 0 and codes outside info both fall back to the name in info[0], so getTypeName(-5)
        // and getTypeName(0) give the same text.
        if ((type > 0) && (type < BeanConstants.info.length)) {
            return BeanConstants.info[type].getString();
        }

        return BeanConstants.info[0].getString();

    }

    public static void assertSameType(ExtCoreBean[] beans) {
        if (beans == null || beans.length == 0) {
            return;
        }

        // -1 marks that no non-null bean has been seen yet.
        short commonType = -1; // not yet known

        for (int i = 0; i < beans.length; i++) {
            // Null slots are skipped, so an array holding only nulls passes.
            if (beans[i] == null) {
                continue;
            }
            if (commonType == -1) {
                commonType = beans[i].getType();
            }

            // The first non-null bean fixes the type. For example, types {24, null, 24} pass,
            // while {24, 28} throws at the second bean.
            if (beans[i].getType() != commonType) {
                throw new IllegalArgumentException("Only same type beans");
            }
        }
    }

    public static boolean isIsoType(short type) {
        return isIsoTechType(type) || isIsoClassType(type);
    }

    public static boolean isIsoTechType(short type) {
        return type == 168;
    }

    public static boolean isIsoClassType(short type) {
        return type == 170;
    }

    public static boolean isVirtual(short type, byte systemType) {
        // The system type matters only for the two ISO codes. Code 168 is virtual with system type
        // 5, and code 170 with 99. Every other type gives false.
        if (isIsoTechType(type)) {
            return systemType == 5;
        }
        if (isIsoClassType(type)) {
            return systemType == 99;
        }

        return false;
    }

    public static boolean isTraxType(short type) {
        return contains(TRAX_TYPES, type);
    }

    public static short[] getTraxTypes() {
        return TRAX_TYPES;
    }

    public static boolean isLegacyDeviceType(short type) {
        return contains(LEGACY_DEVICE_TYPES, type);
    }

    public static short[] getLegacyDeviceTypes() {
        return LEGACY_DEVICE_TYPES;
    }

    public static short[] getLegacyAcTypes() {
        return LEGACY_AC_TYPES;
    }

    public static short[] getNetDevice() {
        return NET_DEVICE_TYPES;
    }

    public static short[] getAbstractTerminalDevice() {
        return TYPE_ABSTRACT_TERMINAL;
    }

    public static short[] getCameraDevice() {
        return TYPE_CAMERA;
    }

    public static short[] getFdIdentifierDevice() {
        return TYPE_FD_IDENTIFIER;
    }

    public static short[] getIoPortDevice() {
        return TYPE_IO_PORT;
    }

    public static short[] getTecnoalarmDevices() {
        return TYPE_TECNOALARM_DEVICES;
    }

    public static boolean isLegacyAcTypes(short type) {
        return contains(LEGACY_AC_TYPES, type);
    }

    public static boolean isDisusedable(short type) {
        return contains(DISUSEDABLE_TYPES, type);
    }

    public static boolean isXioFamilyTerminalWithIO(short type) {
        // True only for the thirteen listed codes. Since this group is a switch rather than an
        // array, it has no matching getter.
        switch (type) {
        case 214:
        case 216:
        case 241:
        case 242:
        case 243:
        case 244:
        case 245:
        case 246:
        case 248:
        case 249:
        case 250:
        case 253:
        case 254:
            return true;
        default:
            return false;
        }
    }

    /**
     * Copies id, type, name and description of a bean into a BeanName
     * @param bean
     * @return the copy, or null for a null bean
     */

    public static BeanName toDbType(ExtCoreBean bean) {
        if (bean == null) {
            return null;
        }

        BeanName databaseValue = new BeanName();
        databaseValue.setBeanId(bean.getId());
        databaseValue.setBeanType(bean.getType());
        databaseValue.setName(bean.getName());
        databaseValue.setDescription(bean.getDescription());
        return databaseValue;
    }

    public static short[] getTypesOf(TypeCategory category) {
        // Only the four listed categories return an array. Any other category leaves the switch
        // and reaches the IllegalArgumentException. A null category throws NullPointerException at
        // the switch itself.
        switch (category) {
        case GATES:
            return getGateTypes();
        case TERMINALS:
            return BeanUtils.getTerminalTypes();
        case READERS:
            return BeanUtils.getReaderTypes();
        case LEGACY_DEVICES:
            return BeanUtils.getLegacyDeviceTypes();
        }

        throw new IllegalArgumentException("Unknown category: " + category);
    }

    public static short[] getScopedTypes() {
        return SCOPED_TYPES;
    }
}
