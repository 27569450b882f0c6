/*
 * Fixes the code SEND_TOTP_KEY_TO_SYST_USER on the inherited user id and message text.
 */
package axs.client;

public class SendTotpToSystemUserCommand extends SendPinInformationCommand {

    private static final long serialVersionUID = -1958285145642931283L;

    public SendTotpToSystemUserCommand(int userId, String text) {
        super(BeanCommand.SEND_TOTP_KEY_TO_SYST_USER, userId, text);
    }

}
