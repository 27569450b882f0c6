package axs.field.bridge.x1.files;

import axs.field.bridge.BaseLegacyDevice;

/**
 * A file sent as given.
 */
public class ByteDataFile extends BaseFile {

    private final String name;
    private final byte[] data;

    public ByteDataFile(BaseLegacyDevice device, String name, byte[] data) {
        super(device);
        this.name = name;
        // The array is kept as given, not copied, so later changes to it are what gets sent.
        this.data = data;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * A content above maxDataSize raises the file overload alarm and gives null.
     */
    @Override
    public byte[] getData(int maxDataSize) {
        // Null data, or a maxDataSize of 0 or less, skips the limit; a size exactly equal to
        // maxDataSize passes.
        if (data != null && maxDataSize > 0 && data.length > maxDataSize) {
            onFileOverload((long) data.length);
            return null;
        }
        return data;
    }
}
