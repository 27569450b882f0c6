/*
 * Maps each device family ID byte to the fixed set of Capability flags that family has, and
 * answers membership questions against that table. The table is a static immutable Guava multimap
 * built once when the enum class loads, so every query is a read-only lookup with no mutable state
 * shared between callers. All three static methods start from the same lookup: is tests one flag,
 * isNot negates is, and isBiometricModality checks whether a family holds at least one of the four
 * biometric modality flags. No call order is required.
 */
package axs.wsm.beans;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Sets;

/**
 * The constants are flags, not exclusive states: one family usually carries several at once, such
 * as READER, NOTIFY_FORCED and a card technology together. A new constant has no effect on any
 * query until some family entry in the table lists it.
 */
public enum Capability {
    /**
     * A family mapped only to N_A answers true for is(id, N_A) and false for every other flag. A
     * family ID missing from the table answers false even for N_A, so the two cases are not the
     * same.
     */
    N_A,
    READER,
    MIFARE,
    MAGNETIC,
    DISPLAY,
    LIB_ID,
    HID,
    UNIQUE,
    LEGIC,
    NO_ADDRESS,
    NO_ANTI_MANUMISSION,
    NO_POWER_SUPPLY,
    NO_SWIPE_FILTER_TIME,
    /**
     * BIOMETRIC is separate from the four BIOMETRIC_MODALITY_ flags and is not in
     * BIOMETRIC_MODALITY_SET. Family 0x13, which lists BIOMETRIC but no modality flag, therefore
     * gets false from isBiometricModality.
     */
    BIOMETRIC,
    NO_VERSUS,
    CONVERTER,
    NOTIFY_FORCED,
    /**
     * Every family entry that lists one of the four modality flags lists exactly one of them, for
     * example 0x20 with MONO, 0x21 with FULL and 0x33 with NO_KEY.
     */
    BIOMETRIC_MODALITY_MONO,
    BIOMETRIC_MODALITY_FULL,
    BIOMETRIC_MODALITY_SIMPLE,
    BIOMETRIC_MODALITY_NO_KEY,
    FOR_PRINTER,
    TICKET,
    RANDOM,
    SPEECH, NO_PORT, EMBEDDED,
    /**
     * SPP_OVER_OSDP and OSDP are independent flags. Families 0x55, 0x56, 0x57 and 0x59 carry OSDP,
     * families 0x49, 0x58 and 0x60 carry SPP_OVER_OSDP, and no entry lists both, so testing one
     * says nothing about the other.
     */
    SPP_OVER_OSDP, OSDP,
    BARCODE, QRCODE,
    NO_RS485_LINK, NO_TCP_LINK,
    SSL;

    /**
     * Sets.immutableEnumSet builds an immutable enum-backed set, so the order of the arguments
     * does not matter. Only isBiometricModality reads this set. A new modality constant must be
     * added here as well as to the table, or isBiometricModality will ignore it.
     */
    private static final ImmutableSet<Capability> BIOMETRIC_MODALITY_SET = Sets.immutableEnumSet(BIOMETRIC_MODALITY_MONO, BIOMETRIC_MODALITY_SIMPLE, BIOMETRIC_MODALITY_NO_KEY, BIOMETRIC_MODALITY_FULL);

    // Capabilities of each device, keyed by its family ID
    private static final ImmutableSetMultimap<Byte, Capability> CAPABILITIES =
            new ImmutableSetMultimap.Builder<Byte, Capability>()
                    .putAll((byte) 0x00, N_A)
                    .putAll((byte) 0x01, N_A)
                    .putAll((byte) 0x02, READER, NOTIFY_FORCED, MIFARE)
                    .putAll((byte) 0x36, READER, NOTIFY_FORCED, MIFARE)
                    .putAll((byte) 0x03, READER, NOTIFY_FORCED, MAGNETIC)
                    .putAll((byte) 0x04, READER, NOTIFY_FORCED, MIFARE, DISPLAY)
                    .putAll((byte) 0x05, READER, NOTIFY_FORCED, MAGNETIC, DISPLAY)
                    .putAll((byte) 0x06, N_A)
                    .putAll((byte) 0x07, READER, NOTIFY_FORCED, LIB_ID)
                    .putAll((byte) 0x08, N_A)
                    .putAll((byte) 0x09, READER, NOTIFY_FORCED, HID, LIB_ID)
                    .putAll((byte) 0x0A, READER, NOTIFY_FORCED, HID, LIB_ID, DISPLAY)
                    .putAll((byte) 0x0B, READER, NOTIFY_FORCED, UNIQUE)
                    .putAll((byte) 0x0C, READER, NOTIFY_FORCED, UNIQUE, DISPLAY)
                    .putAll((byte) 0x0D, READER, NOTIFY_FORCED, LEGIC)
                    .putAll((byte) 0x0E, READER, NOTIFY_FORCED, LEGIC, DISPLAY)
                    .putAll((byte) 0x0F, READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, NO_SWIPE_FILTER_TIME)
                    .putAll((byte) 0x10, N_A)
                    .putAll((byte) 0x11, N_A)
                    .putAll((byte) 0x35, N_A)
                    .putAll((byte) 0x12, N_A)
                    .putAll((byte) 0x13, READER, NOTIFY_FORCED, BIOMETRIC, NO_VERSUS, LIB_ID)
                    .putAll((byte) 0x14, READER, NOTIFY_FORCED, RANDOM)
                    .putAll((byte) 0x15, READER, NOTIFY_FORCED, CONVERTER, LIB_ID)
                    .putAll((byte) 0x16, N_A)
                    .putAll((byte) 0x17, N_A)
                    .putAll((byte) 0x18, N_A)
                    .putAll((byte) 0x34, N_A)
                    .putAll((byte) 0x19, N_A)
                    .putAll((byte) 0x1A, READER, NOTIFY_FORCED, DISPLAY)
                    .putAll((byte) 0x1B, N_A)
                    .putAll((byte) 0x1C, N_A)
                    .putAll((byte) 0x1D, N_A)
                    .putAll((byte) 0x1E, READER, NOTIFY_FORCED, RANDOM)
                    .putAll((byte) 0x1F, N_A)
                    // Biometric modality
                    .putAll((byte) 0x33, READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_NO_KEY, NO_VERSUS)
                    .putAll((byte) 0x20, READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_MONO, NO_VERSUS)
                    .putAll((byte) 0x21, READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_FULL, NO_VERSUS)
                    .putAll((byte) 0x22, READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_SIMPLE, NO_VERSUS, LIB_ID)
                    .putAll((byte) 0x23, READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_SIMPLE, NO_VERSUS)
                    .putAll((byte) 0x24, READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_FULL, NO_VERSUS)
                    .putAll((byte) 0x25, N_A)
                    .putAll((byte) 0x26, READER, NOTIFY_FORCED, CONVERTER, LIB_ID)
                    .putAll((byte) 0x3E, READER, NOTIFY_FORCED, CONVERTER)
                    .putAll((byte) 0x27, READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, EMBEDDED)
                    .putAll((byte) 0x28, READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, NO_SWIPE_FILTER_TIME, BARCODE)
                    .putAll((byte) 0x29, READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, EMBEDDED)
                    .putAll((byte) 0x2A, READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, NO_SWIPE_FILTER_TIME, BARCODE)
                    .putAll((byte) 0x2B, READER, NOTIFY_FORCED, CONVERTER, FOR_PRINTER)
                    .putAll((byte) 0x2C, READER, NOTIFY_FORCED, CONVERTER, FOR_PRINTER)
                    .putAll((byte) 0x2D, READER, NOTIFY_FORCED, DISPLAY)
                    .putAll((byte) 0x2E, READER, NOTIFY_FORCED, LIB_ID)
                    .putAll((byte) 0x2F, READER, TICKET, RANDOM)
                    .putAll((byte) 0x30, READER, NOTIFY_FORCED, CONVERTER, TICKET, QRCODE)
                    .putAll((byte) 0x31, READER, NOTIFY_FORCED, DISPLAY, BIOMETRIC_MODALITY_FULL)
                    .putAll((byte) 0x70, READER, NOTIFY_FORCED, DISPLAY, BIOMETRIC_MODALITY_FULL)
                    .putAll((byte) 0x32, READER, TICKET, RANDOM)
                    .putAll((byte) 0x38, READER, NOTIFY_FORCED)
                    .putAll((byte) 0x3C, READER, NOTIFY_FORCED)
                    .putAll((byte) 0x3D, READER, NOTIFY_FORCED)
                    .putAll((byte) 0x39, N_A)
                    .putAll((byte) 0x3A, SPEECH, DISPLAY, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, NO_SWIPE_FILTER_TIME, NO_VERSUS)
                    .putAll((byte) 0x47, READER, NOTIFY_FORCED, DISPLAY, NO_TCP_LINK)
                    .putAll((byte) 0x3F, N_A)
                    .putAll((byte) 0x40, N_A)
                    .putAll((byte) 0x42, READER, NOTIFY_FORCED, DISPLAY)
                    .putAll((byte) 0x3B, READER, NOTIFY_FORCED)
                    .putAll((byte) 0x43, N_A)
                    .putAll((byte) 0x44, N_A)
                    .putAll((byte) 0x45, READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_NO_KEY, NO_VERSUS)
                    .putAll((byte) 0x79, READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_NO_KEY, NO_VERSUS)
                    .putAll((byte) 0x46, READER, NOTIFY_FORCED)
                    .putAll((byte) 0x48, NO_RS485_LINK)
                    .putAll((byte) 0x49, READER, NOTIFY_FORCED, NO_VERSUS, SPP_OVER_OSDP)
                    .putAll((byte) 0x4A, N_A)
                    .putAll((byte) 0x4D, READER, NOTIFY_FORCED, NO_VERSUS, NO_PORT)
                    .putAll((byte) 0x4F, N_A)
                    .putAll((byte) 0x50, READER, NOTIFY_FORCED)
                    .putAll((byte) 0x51, READER, NOTIFY_FORCED, DISPLAY)
                    .putAll((byte) 0x52, N_A)
                    .putAll((byte) 0x53, N_A)
                    .putAll((byte) 0x54, READER, NOTIFY_FORCED, NO_VERSUS)
                    .putAll((byte) 0x55, READER, NOTIFY_FORCED, HID, OSDP, NO_TCP_LINK)
                    .putAll((byte) 0x56, READER, NOTIFY_FORCED, HID, OSDP, NO_TCP_LINK)
                    .putAll((byte) 0x57, READER, NOTIFY_FORCED, HID, OSDP, NO_TCP_LINK)
                    .putAll((byte) 0x58, READER, NOTIFY_FORCED, SPP_OVER_OSDP)
                    .putAll((byte) 0x59, READER, NOTIFY_FORCED, HID, OSDP, NO_TCP_LINK)
                    .putAll((byte) 0x5A, READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, BARCODE, QRCODE)
                    .putAll((byte) 0x5B, READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, BARCODE, QRCODE)
                    .putAll((byte) 0x5C, READER, BARCODE, QRCODE, TICKET)
                    .putAll((byte) 0x5D, READER, BARCODE, QRCODE, TICKET)
                    .putAll((byte) 0x5E, READER, NOTIFY_FORCED)
                    .putAll((byte) 0x5F, READER, NOTIFY_FORCED, NO_VERSUS)
                    .putAll((byte) 0x60, READER, NOTIFY_FORCED, NO_VERSUS, SPP_OVER_OSDP)
                    .putAll((byte) 0x61, N_A)
                    .putAll((byte) 0x62, N_A)
                    .putAll((byte) 0x4E, NO_RS485_LINK)
                    .putAll((byte) 0x64, NO_RS485_LINK)
                    .putAll((byte) 0x63, NO_TCP_LINK)
                    .putAll((byte) 0x65, READER, NOTIFY_FORCED, CONVERTER)
                    .putAll((byte) 0x67, READER, NOTIFY_FORCED)
                    .putAll((byte) 0x68, N_A)
                    .putAll((byte) 0x69, N_A)
                    .putAll((byte) 0x6A, N_A)
                    .putAll((byte) 0x6B, N_A)
                    .putAll((byte) 0x6C, NO_RS485_LINK)
                    .putAll((byte) 0x6D, NO_RS485_LINK)
                    .putAll((byte) 0x6E, NO_RS485_LINK)
                    .putAll((byte) 0x6F, NO_RS485_LINK)
                    .putAll((byte) 0x71, NO_RS485_LINK, SSL)
                    .putAll((byte) 0x72, N_A)
                    .putAll((byte) 0x73, NO_RS485_LINK)
                    .putAll((byte) 0x74, SPEECH, DISPLAY, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, NO_SWIPE_FILTER_TIME, NO_VERSUS)
                    .putAll((byte) 0x75, SPEECH, DISPLAY, NO_RS485_LINK, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, NO_SWIPE_FILTER_TIME, NO_VERSUS)
                    .putAll((byte) 0x76, READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, EMBEDDED)
                    .putAll((byte) 0x77, READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, EMBEDDED)
                    .build();


    /**
     * Test if the reader has the capability
     *
     * @param capability the capability that to be tested
     * @return true if the reader has the capability
     */
    public static boolean is(byte hidFamilyID, Capability capability) {
        // ImmutableSetMultimap.get never returns null: for a family ID with no entry it returns an
        // empty set, so is returns false instead of throwing. The byte argument is boxed to Byte
        // to match the table keys, which are written as (byte) casts of int literals. All keys lie
        // between 0x00 and 0x79, inside the positive byte range, so a negative byte finds no
        // entry. Example: is((byte) 0x02, MIFARE) finds {READER, NOTIFY_FORCED, MIFARE} and
        // returns true, while is((byte) 0x03, MIFARE) finds MAGNETIC in that place and returns
        // false.
        return CAPABILITIES.get(hidFamilyID).contains(capability);
    }

    /**
     * This is plain negation of is, so it also returns true for family IDs missing from the table.
     * It cannot tell an unknown family apart from a known family that lacks the flag.
     */
    public static boolean isNot(byte hidFamilyID, Capability capability) {
        return !is(hidFamilyID, capability);
    }

    // true if the family has any of the biometric modality capabilities
    public static boolean isBiometricModality(final byte hidFamilyID) {
        // Sets.intersection returns a live view of the two sets without building a copy, and
        // isEmpty on that view tells whether any modality flag is present. Example: family 0x20
        // maps to {READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_MONO, NO_VERSUS}, so the intersection
        // is {BIOMETRIC_MODALITY_MONO} and the result is true. Family 0x13 shares no element with
        // the set and gives false, and an unknown ID yields an empty set from get and also gives
        // false.
        return !Sets.intersection(
                CAPABILITIES.get(hidFamilyID),
                BIOMETRIC_MODALITY_SET
        ).isEmpty();
    }


}
