/*
 * Interface for objects driven by a scheduler. It defines numeric device class and type codes,
 * plus the operations a scheduler relies on: adding and removing the object, counting and
 * executing queued commands, broadcasting raw bytes, syncing date/time, and reporting disabled,
 * removed and communication-failure state.
 */
package axs.field.objects;

import axs.interfaces.Identifiable;
import axs.util.ByteStore;

/**
 * SchedulableObject object whose goal is to enqueue message/request to the
 * controller.
 *
 * A SchedulableObject object can simply receive packet coming from the
 * controller, or do more like sending messages and get events status.
 */
public interface SchedulableObject extends Identifiable {

    /**
     * Device class codes. The type codes that follow repeat across groups (the value 1 appears in
     * several), so a type byte only identifies a device together with one of these class codes.
     */
    public static final byte BADGE_READER_CLASS = 1;
    public static final byte KEYBOARD_CLASS = 2;
    public static final byte IO_MODULE_CLASS = 3;
    public static final byte CONVERTER_CLASS = 4;
    public static final byte CONTROLLER_CLASS = 5;
    public static final byte IOREADER_CLASS = 6;
    public static final byte CAMERA_CLASS = 7;

    /**
     * Hex and decimal literals are mixed in this run. REX_TYPE 0x1F is 31 and FDRAL_TYPE 0x20 is
     * 32, so the values run without gaps from 30 through 35.
     */
    public static final byte MAG_LED_BUZ_DISP_TYPE = 0x01;
    public static final byte MAG_LED_BUZ_TYPE = 0x02;
    public static final byte MIF_LED_BUZ_DISP_TYPE = 0x03;
    public static final byte MIF_LED_BUZ_TYPE = 0x04;
    public static final byte WIE_LED_BUZ_DISP_TYPE = 0x05;
    public static final byte WIE_LED_BUZ_TYPE = 0x06;
    public static final byte HID_LED_BUZ_DISP_TYPE = 0x07;
    public static final byte HID_LED_BUZ_TYPE = 0x08;
    public static final byte UNQ_LED_BUZ_DISP_TYPE = 0x09;
    public static final byte UNQ_LED_BUZ_TYPE = 0x0A;
    public static final byte LEG_LED_BUZ_DISP_TYPE = 0x0B;
    public static final byte LEG_LED_BUZ_TYPE = 0x0C;
    public static final byte OP_TYPE = 13;
    public static final byte BIO_TYPE = 14;
    public static final byte KREADER_TYPE = 20;
    public static final byte FA01_TYPE = 21;
    public static final byte FB01_TYPE = 23;
    public static final byte FC01_TYPE = 25;
    public static final byte FD01_TYPE = 27;
    public static final byte FE01_TYPE = 29;

    public static final byte BIOX_TYPE = 30;
    public static final byte REX_TYPE = 0x1F;
    public static final byte FDRAL_TYPE = 0x20;
    public static final byte MINI_BIOX = 33;
    public static final byte XFACE_M_TYPE = 34;
    public static final byte XFACE_7_TYPE = 35;

    /**
     * This group reuses 13 for X2_BIO_TYPE, the same number as OP_TYPE above, and skips 14 and 15
     * before reaching 16.
     */
    public static final byte X1_TYPE = 1;
    public static final byte NEOMAX_TYPE = 2;
    public static final byte FDGATE_TYPE = 3;
    public static final byte FDDOOR_TYPE = 4;
    public static final byte ISO_TYPE = 5;
    public static final byte FD_RFID_4K_TYPE = 6;
    public static final byte NEOMAX2_TYPE = 7;
    public static final byte OSDP_TYPE = 8;
    public static final byte FD_RFID_5K_TYPE = 9;
    public static final byte ZTAS_TYPE = 10;
    public static final byte FDRIO_TYPE = 11;
    public static final byte SIKU_TYPE = 12;
    public static final byte X2_BIO_TYPE = 13;
    public static final byte DO_NOT_USE_THIS_VALUE = 16;
    public static final byte FALCON_TYPE = 17;
    public static final byte SELEA_TYPE = 18;

    public static final byte NUMERIC_KEYBOARD_TYPE = 0x01;

    public static final byte STD_IO_MODULE_TYPE = 0x01;
    public static final byte ADV_IO_MODULE_TYPE = 0x02;
    public static final byte SEC_IO_MODULE_TYPE = 0x03;
    public static final byte AM3_IO_MODULE_TYPE = 0x04;

    public static final byte SWIM_CONVERTER_TYPE = 0x01;
    public static final byte LON_BASE_COMBO_TYPE = 0x02;
    public static final byte LON_TWOCOMBINE_TYPE = 0x03;
    public static final byte AM3_CONVERTER_TYPE = 0x04;
    /**
     * MESH_GW_RP_ND_TYPE and MESH_GW_READER_TYPE both equal 5, so a type byte compared against
     * either constant matches both.
     */
    public static final byte MESH_GW_RP_ND_TYPE = 0x05;
    public static final byte MESH_GW_READER_TYPE = 5;

    public static final byte BATTERY_CONTROLLER_TYPE = 0x01;
    public static final byte BC02_BATTERY_CONTROLLER_TYPE = 0x02;

    public static final byte BASIC_CAMERA_TYPE = 1;

    public void syncDateTime();

    public boolean isSyncDateTimeSupported();

    public boolean sendBroadcast(ByteStore b);

    /**
     * Name of the ControllableObject object.
     *
     * @return name
     */
    public String getName();

    public int commandsToExecute();

    public void executeNextCommand();

    @Override
    public String toString();

    /**
     * Check if the module is DISABLED or not.
     *
     * @return true if the module is disabled false otherwise.
     */
    public boolean isDisabled();

    /**
     * Check if the module is REMOVED or not.
     *
     * @return true if the module is removed false otherwise.
     */
    public boolean isRemoved();

    public byte getAddress();

    public void resetCommFailureCounter();

    public void resetProtocolErrors();

    public void addToScheduler();

    public void removeFromScheduler();

    public int getSchedulerId();

    public int getChannelId();

    public void initProtocol();

    public boolean isSchedulerEnabled();

    public boolean isCommunicationFailure();
}
