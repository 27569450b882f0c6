package axs.interfaces.db;

/**
 * The predefined enquiries, by index: the id of the enquiry at index i is i - 100. Enquiries come
 * in pairs running the same query, the first on the local store and the second on the remote one;
 * the canteen counters only read the local store.
 */
public interface EnquiryConstants {

    /**
     * Index i must hold id i - 100, so entries stay sorted by id with no gaps, and a new one goes
     * at the end with id -78. Even indexes are local and odd ones remote; the four local canteen
     * entries keep that parity. For example, index 14 is -86, canteen today.
     */
    EnquiryParameters[] params = {
        new EnquiryParameters(-100, "First transit today", "first.transit.local", false),
        new EnquiryParameters(-99, "First transit today (remote)", "first.transit.remote", true),
        new EnquiryParameters(-98, "All transits", "all.transits.local", false),
        new EnquiryParameters(-97, "All transits (remote)", "all.transits.remote", true),
        new EnquiryParameters(-96, "Granted transits", "transits.ok.local", false),
        new EnquiryParameters(-95, "Granted transits (remote)", "transits.ok.remote", true),
        new EnquiryParameters(-94, "Granted transits with reason", "transits.reason.local", false),
        new EnquiryParameters(-93, "Granted transits with reason (remote)", "transits.reason.remote", true),
        new EnquiryParameters(-92, "Granted transits without reason", "transits.noreason.local", false),
        new EnquiryParameters(-91, "Granted transits without reason (remote)", "transits.noreason.remote", true),
        new EnquiryParameters(-90, "Query", "query.local", false),
        new EnquiryParameters(-89, "Query (remote)", "query.remote", true),
        new EnquiryParameters(-88, "Granted transits today", "transits.today.local", false),
        new EnquiryParameters(-87, "Granted transits today (remote)", "transits.today.remote", true),
        new EnquiryParameters(-86, "Canteen today", "canteen.today", false),
        new EnquiryParameters(-85, "Canteen yesterday", "canteen.yesterday", false),
        new EnquiryParameters(-84, "Canteen this month", "canteen.month", false),
        new EnquiryParameters(-83, "Canteen previous month", "canteen.prevmonth", false),
        new EnquiryParameters(-82, "Last transit today without reason", "last.noreason.today.local", false),
        new EnquiryParameters(-81, "Last transit today without reason (remote)", "last.noreason.today.remote", true),
        new EnquiryParameters(-80, "Last transit today", "last.transit.today.local", false),
        new EnquiryParameters(-79, "Last transit today (remote)", "last.transit.today.remote", true),
    };
}
