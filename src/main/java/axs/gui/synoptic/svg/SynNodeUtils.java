/*
 * Reads and writes the type-specific byte blob that each synoptic node carries, with a getter and
 * setter for each layout: an action id, a plain command string, a command name with
 * Java-serialized arguments, a command sequence with an optional report and site trailer, and a
 * label's target synoptic id. Getters return a neutral value (0, "", an empty holder, or null for
 * image sizes) when the node type does not match or the blob is too short. Setters reject a wrong
 * node type with IllegalArgumentException through Preconditions. Some layouts have an older form,
 * which the private Legacy readers parse, and upgradeLegacyData rewrites such a node by reading it
 * with a legacy reader and writing it back with the matching setter. isPointerCursor and the
 * descriptor loading in SynopticSvgFactory rely on 0 from these getters meaning no target.
 */
package axs.gui.synoptic.svg;

import axs.gui.image.StatusDecorator;
import axs.gui.image.StatusDecorator.BriefStatus;
import axs.gui.util.TypedIdItem;
import axs.util.ByteStore;
import axs.wsm.beans.SynopticBean.Node;
import axs.wsm.descriptor.ControllableDescriptor;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;
import com.google.common.primitives.Bytes;

import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Various utility methods for retrieving data from synoptic nodes over a type-specific layout
 */
public final class SynNodeUtils
{
    private SynNodeUtils() {}

    public static BriefStatus getBriefStatus(Node node, ControllableDescriptor desc)
    {
        // Every node type not listed below keeps STATUS_NORMAL whatever the descriptor says.
        BriefStatus status = BriefStatus.STATUS_NORMAL;
        // only these node types reflect the status of their bean
        switch (node.getType()) {
        case Node.TYPE_NODE:
        case Node.TYPE_SUMMARY:
        case Node.TYPE_WSM_ZONE_COUNTER:
            status = StatusDecorator.getBriefStatus(desc, node.getBeanType());
        }
        return status;
    }

    /**
     * <code>(int action-id)</code>
     */
    public static int getActionId(Node node)
    {
        // 0 doubles as "no action": it is returned for other node types and for blobs shorter than
        // the 4-byte id, and loadDescriptors drops 0 before reading actions.
        int ret = 0;
        if (node.getType() == Node.TYPE_ACTION) {
            byte[] bs = node.getBlob();
            if (bs != null && bs.length >= 4) {
                ret = new ByteStore(bs).getInt();
            }
        }
        return ret;
    }
    /**
     * Replaces the whole blob with exactly the 4-byte id; a non-action node fails the precondition
     * before anything is written.
     */
    public static void setActionId(Node node, int actionId)
    {
        Preconditions.checkArgument(node.getType() == Node.TYPE_ACTION);
        ByteStore bs = new ByteStore(4);
        bs.putInt(actionId);
        node.setBlob(bs.array());
    }

    /**
     * <code>(smallstring command-name)</code><br>
     */
    public static String getCommandName(Node node)
    {
        // Plain command nodes store the whole blob as the name, while argument nodes start with an
        // int length followed by the name, so the two cases parse differently; any other type
        // gives an empty string.
        String ret = "";
        switch (node.getType()) {
        case Node.TYPE_COMMAND:
            ret = getCommand(node);
            break;
        case Node.TYPE_COMMAND_ARGS:
            byte[] bs = node.getBlob();
            // More than 4 bytes is required, so a blob holding nothing beyond the length field
            // yields the empty default.
            if (bs != null && bs.length > 4) {
                ByteStore bsPar = new ByteStore(bs);
                int l = bsPar.getInt();
                ret = bsPar.getString(l);
            }
            break;
        }
        return ret;
    }

    /**
     * Similar to {@link #getCommandName(Node)}, but only returns command for
     * nodes of type 2.
     */
    public static String getCommand(Node node)
    {
        // The whole blob is decoded as UTF-8 without a length prefix, the inverse of setCommand.
        String ret = "";
        if (node.getType() == Node.TYPE_COMMAND) {
            byte[] blob = node.getBlob();
            if (blob != null) {
                ret = new String(blob, Charsets.UTF_8);
            }
        }
        return ret;
    }
    public static void setCommand(Node node, String cmd)
    {
        Preconditions.checkArgument(node.getType() == Node.TYPE_COMMAND);
        // cmd must not be null; an empty string stores an empty blob, which reads back as "".
        node.setBlob(cmd.getBytes(Charsets.UTF_8));
    }

    /**
     * <code>
     *   (int nameLength)
     *   (string name)
     *   (int numberOfArgs)
     *   {(serialized arg)}*
     * </code><br>
     * Legacy data has {@code nameLength * 2} additional bytes before the serialized arguments.
     */
    public static NameAndArgs getCommandWithArgs(Node node)
    {
        // Public reads always assume the current layout; the legacy layout is reached only through
        // upgradeLegacyData.
        return getCommandWithArgs(node, true);
    }
    private static NameAndArgs getCommandWithArgsLegacy(Node node)
    {
        return getCommandWithArgs(node, false);
    }
    private static NameAndArgs getCommandWithArgs(Node node, boolean typedParams)
    {
        if (node.getType() != Node.TYPE_COMMAND_ARGS) return new NameAndArgs();

        byte[] blob = node.getBlob();
        // 8 bytes is the minimum for the two int fields, name length and argument count; shorter
        // blobs give an empty name and no arguments.
        if (blob == null || blob.length < 8)
            return new NameAndArgs();

        ByteStore bs = new ByteStore(blob);
        int nameLength = bs.getInt();
        String name = bs.getString(nameLength);
        int numArgs = bs.getInt();

        // legacy data carries name-sized padding before the serialized arguments
        if (!typedParams)
            bs.move(nameLength * 2);

        // numArgs comes straight from the blob and sizes the array; with 0 no object stream is
        // opened, so a blob ending right after the count is valid.
        Serializable[] args = new Serializable[numArgs];

        if (args.length > 0) {
            try {
                // All arguments are read from one ObjectInputStream over the bytes left after the
                // header, starting at the current store position, in the order setCommandWithArgs
                // wrote them.
                try (ObjectInputStream in = new ObjectInputStream(
                        new ByteArrayInputStream(bs.array(), bs.getPosition(), bs.available())))
                {
                    for (int i = 0; i < args.length; i++)
                        args[i] = (Serializable)in.readObject();
                }
            }
            catch (IOException | ClassNotFoundException ex) {
                // On failure the name survives but arguments already read are dropped too, so
                // callers see either all arguments or none.
                Logger.getLogger("SynNodeUtils").error("Error while decoding parameters of command " + name, ex);
                // don't keep junk arguments
                args = new Serializable[0];
            }
        }

        return new NameAndArgs(
            name,
            args);
    }
    public static void setCommandWithArgs(Node node, String command, Serializable[] params)
    {
        Preconditions.checkArgument(node.getType() == Node.TYPE_COMMAND_ARGS);

        int length = command.length();
        // The header is sized as 4 bytes for the length, 4 for the argument count and length * 2
        // for the name, e.g. "open" gives 8 + 4 * 2 = 16 bytes.
        ByteStore bb = new ByteStore(8 + length * 2);
        bb.putInt(length);
        bb.putString(command, length);
        bb.putInt(params.length);
        byte[] blob = bb.array();

        // Arguments go through a single ObjectOutputStream, so the stream header appears once
        // before all objects and the reader must use one stream for them.
        if (params.length > 0) {
            try (ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                 ObjectOutputStream out = new ObjectOutputStream(byteOut))
            {
                for (Serializable s : params)
                    out.writeObject(s);

                byte[] serializedParams = byteOut.toByteArray();
                blob = Bytes.concat(blob, serializedParams);
            }
            catch (IOException ex) {
                // If encoding fails, the node still receives the header with the full argument
                // count but no argument bytes, and reading it back ends in the decode error path
                // with no arguments.
                Logger.getLogger("SynNodeUtils").error("Error while encoding parameters of command " + command, ex);
            }
        }

        node.setBlob(blob);
    }

    /**
     * <code>
     *   (byte commandsCount)
     *   {(int objectId | summaryId) (uint16 typeId) (smallstring commandName)}*
     *   (int reportId)
     *   (uint16 numberOfSites)
     *   {(int siteId)}*
     * </code>
     */
    public static CommandSequence getCommandSequence(Node node)
    {
        // Returns the default holder (no commands, report 0, no sites) for other node types or an
        // empty blob.
        if (node.getType() != Node.TYPE_COMMAND_SEQUENCE) return new CommandSequence();

        byte[] bs = node.getBlob();
        if (bs == null || bs.length < 1)
            return new CommandSequence();

        ByteStore bsPar = new ByteStore(bs);

        // The count is a single byte, which setCommandSequence keeps at 0x7F or less.
        int cntLocal = bsPar.getByte();

        List<TypedIdItem> cmdList = new ArrayList<>(cntLocal);
        for (int iCmd = 0; iCmd < cntLocal; iCmd++) {
            // object or summary id
            int id = bsPar.getInt();
            // type id, distinguishes controllable objects from summaries
            short typeId = bsPar.getShort();
            // command name length and its UTF-8 bytes
            int len = bsPar.getInt();
            // The name is decoded straight from the backing array at the current position; reading
            // that way does not advance the store, hence the explicit move by len.
            String cmdName = new String(bsPar.array(), bsPar.getPosition(), len, Charsets.UTF_8);
            bsPar.move(len);

            cmdList.add(
               new TypedIdItem(typeId, id, cmdName));
        }

        // The report and site trailer is optional: blobs that end after the commands give report 0
        // and no sites through the one-argument constructor.
        if (bsPar.hasAvailable()) {
            int reportId = bsPar.getInt();

            // The site count is a 16-bit field and sizes the array that read then fills with that
            // many ints.
            int[] sitemapIds = new int[bsPar.getShort()];
            bsPar.read(sitemapIds);

            return new CommandSequence(cmdList, reportId, sitemapIds);
        }

        return new CommandSequence(cmdList);
    }
    public static void setCommandSequence(Node node, CommandSequence e)
    {
        Preconditions.checkArgument(node.getType() == Node.TYPE_COMMAND_SEQUENCE);

        // The count is written as one signed byte, so at most 127 commands fit.
        Preconditions.checkArgument(e.commands.size() <= 0x7F);

        // sizeof(byte commandsCount) + sizeof(int reportId) + sizeof(short siteIds.length)
        final int fixedSize = 1 + 4 + 2;

        // sizeof(int objectId) + sizeof(short typeId) + sizeof(int commandName.length) + up to 4 bytes per name char
        int localSize = e.commands.stream()
            .mapToInt(s -> 4 + 2 + 4 + (4 * s.getName().length()))
            .sum();

        int sitenodeIdsSize = e.siteIds.length * 4; // siteIds.length * sizeof(int siteId)

        // The buffer is an upper bound: one command named "run" and two sites reserve 7 + (4 + 2 +
        // 4 + 12) + 8 = 37 bytes, while 28 are written because "run" takes 3 UTF-8 bytes.
        ByteStore bs = new ByteStore(fixedSize + localSize + sitenodeIdsSize);
        bs.putByte((byte)e.commands.size());

        e.commands.forEach(cmd -> {
            // Encoding first gives the exact UTF-8 byte count, which is the length written before
            // the name, not the character count.
            ByteBuffer bb = Charsets.UTF_8.encode(cmd.getName());
            int bbLen = bb.remaining();
            bs.putInt(cmd.getId());
            bs.putShort(cmd.getType());
            bs.putInt(bbLen);
            // The bytes are copied into the store's array at its current position, bypassing its
            // put methods, so move must advance past them before the next field.
            bb.get(bs.array(), bs.getPosition(), bbLen);
            bs.move(bbLen);
        });

        bs.putInt(e.reportId);
        bs.putShort((short)e.siteIds.length);
        bs.write(e.siteIds);

        node.setBlob(bs.pack().array());
    }
    /**
     * Holder returned by getCommandWithArgs; the args array is stored as passed, not copied, so
     * changes to it show through.
     */
    public static final class NameAndArgs
    {
        public final String commandName;
        public final Serializable[] args;

        /**
         * Default for every failed or mismatched read: an empty name and a zero-length array,
         * never null.
         */
        NameAndArgs()
        {
            this("", new Serializable[0]);
        }
        public NameAndArgs(
            String commandName,
            Serializable[] params)
        {
            super();
            this.commandName = commandName;
            this.args = params;
        }
    }
    /**
     * Decoded command sequence whose fields are never null, because the main constructor replaces
     * a null list or site array with empty ones.
     */
    public static final class CommandSequence
    {
        public final List<TypedIdItem> commands;
        public final int reportId;
        public final int[] siteIds;

        public CommandSequence()
        {
            this(Collections.emptyList(), 0, null);
        }
        CommandSequence(List<TypedIdItem> commands)
        {
            this(commands, 0, null);
        }
        public CommandSequence(
            List<TypedIdItem> commands,
            int reportId,
            int[] siteIds)
        {
            super();
            this.commands = commands != null
                ? commands
                : Collections.emptyList();
            this.reportId = reportId;
            this.siteIds = siteIds == null
                ? new int[0]
                : siteIds;
        }
    }

    public static int getLabelSynopticId(Node node)
    {
        return getLabelSynopticId(node, true);
    }
    private static int getLabelSynopticIdLegacy(Node node)
    {
        return getLabelSynopticId(node, false);
    }
    /**
     * The current layout is a bare 4-byte id; the legacy one has an int name length, then length *
     * 2 + 6 bytes, then the id, so an empty name needs 4 + 6 + 4 = 14 bytes and a length of 3 puts
     * the id at offset 4 + 3 * 2 + 6 = 16.
     */
    private static int getLabelSynopticId(Node node, boolean labelAndButtons)
    {
        int ret = 0;
        if (node.getType() == Node.TYPE_LABEL_PLUS) {
            final byte[] bs = node.getBlob();
            if (bs != null && bs.length >= (labelAndButtons ? 4 : 14)) {
                ByteStore bi = new ByteStore(bs);
                // older versions had a len(str) + 6 byte header
                if (!labelAndButtons) bi.move(bi.getInt() * 2 + 6);
                ret = bi.getInt();
            }
        }
        return ret;
    }
    /**
     * Writes only the current 4-byte layout, which is how upgradeLegacyData drops the legacy
     * header.
     */
    public static void setLabelSynopticId(Node node, int synopticId)
    {
        Preconditions.checkArgument(node.getType() == Node.TYPE_LABEL_PLUS);
        ByteStore bs = new ByteStore(4);
        bs.putInt(synopticId);
        node.setBlob(bs.array());
    }

    /*
     * Legacy stuff
     */
    public static Dimension getImageSizeLegacy(Node node)
    {
        // Reads width then height as two ints from the first 8 bytes; returns null, not a zero
        // size, for other types or shorter blobs.
        if (node.getType() != Node.TYPE_IMAGE) return null;
        Dimension size = null;
        final byte[] bs = node.getBlob();
        if (bs != null && bs.length >= 8) {
            ByteStore b = new ByteStore(bs);
            size = new Dimension(
                b.getInt(),
                b.getInt());
        }
        return size;
    }

    public static boolean isPointerCursor(Node nd)
    {
        // A node gets a pointer cursor only when it has something to act on: a non-zero bean id, a
        // non-zero target synoptic, or for sequences at least one command with a non-zero id.
        switch (nd.getType()) {
        case Node.TYPE_LINK:
            return nd.getBeanId() != 0;
        case Node.TYPE_LABEL_PLUS:
            return getLabelSynopticId(nd) != 0;
        case Node.TYPE_COMMAND:
        case Node.TYPE_ACTION:
        case Node.TYPE_COMMAND_ARGS:
            return nd.getBeanId() != 0;
        case Node.TYPE_COMMAND_SEQUENCE:
            // command sequence: clickable if any command has a target
            return getCommandSequence(nd).commands.stream()
                .anyMatch(cmd -> cmd.getId() != 0);
        }
        return false;
    }

    public static void upgradeLegacyData(Node nd)
    {
        // The label-plus and argument cases assume the blob is still in its legacy layout, since
        // they read it with the legacy parsers.
        switch (nd.getType()) {
        case Node.TYPE_LABEL:
            // legacy label nodes become synoptic label nodes without a target synoptic
            nd.setType(Node.TYPE_LABEL_PLUS);
            // The type must change first, since setLabelSynopticId rejects any node that is not
            // TYPE_LABEL_PLUS.
            setLabelSynopticId(nd, 0);
            break;
        case Node.TYPE_LABEL_PLUS:
            // older versions had a len(str) + 6 byte header
            setLabelSynopticId(nd, getLabelSynopticIdLegacy(nd));
            break;
        case Node.TYPE_WSM_ZONE_COUNTER:
        case Node.TYPE_IMAGE:
            // these nodes no longer have custom data
            nd.setBlob(new byte[0]);
            break;
        case Node.TYPE_COMMAND_ARGS:
            // re-encode commands stored in the legacy layout
            NameAndArgs pair = getCommandWithArgsLegacy(nd);
            // Writing back through the public setter produces the current layout without the
            // name-sized padding.
            setCommandWithArgs(nd, pair.commandName, pair.args);
            break;
        }
    }
}
