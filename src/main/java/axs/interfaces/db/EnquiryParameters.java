package axs.interfaces.db;

/**
 * A predefined enquiry: its id, its name, the tag used in settings, and whether it reads the
 * transactions of the remote (Field Manager) store instead of the local one.
 */
public final class EnquiryParameters {

    private final int id;
    private final String name;
    private final String tag;
    private final boolean remote;

    public EnquiryParameters(int id, String name, String tag, boolean remote) {
        this.id = id;
        this.name = name;
        this.tag = tag;
        this.remote = remote;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public boolean isRemote() {
        return remote;
    }

    /**
     * The parameters of the enquiry with the given id, null when it is not predefined.
     */
    public static EnquiryParameters getParam(int id) {
        // The search goes by id, not by index, and the first match wins.
        for (EnquiryParameters p : EnquiryConstants.params) {
            if (p.getId() == id)
                return p;
        }
        // Null comes back for any id not listed, such as any id outside -100 to -79.
        return null;
    }

    @Override
    public String toString() {
        // For example, this gives Enquiry[-86,canteen.today,local]; the name is left out.
        return "Enquiry[" + id + "," + tag + (remote ? ",remote" : ",local") + "]";
    }
}
