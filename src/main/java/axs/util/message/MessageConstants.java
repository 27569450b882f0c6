package axs.util.message;

/**
 * Marks the classes that handle messages by their code. Codes are made of a group (the upper
 * 16 bits) and a number within the group: swipes are group 1 (65537 swipe, 65539 file data,
 * 65540 dropped swipe, 65542 green pass), keyboard input group 6 (393217 key, 393218 PIN,
 * 393219 swipe conversion, 393222 PIN in progress), enquiries group 14 (917505 enquiry, 917508
 * run), virtual swipes group 20 (1310721).
 */
public interface MessageConstants {
}
