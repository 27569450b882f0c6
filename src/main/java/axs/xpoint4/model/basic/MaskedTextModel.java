package axs.xpoint4.model.basic;

/**
 * A text typed by the user (a PIN, a code): the clear text is kept, the text shown is masked
 * with '*' when masking is on.
 */
public class MaskedTextModel extends BasicTextModel
{
	private String clearText = "";
	private boolean masked = false;

	public void setMasked( boolean masked )
	{
		this.masked = masked;
		show();
	}

	public String getClearText()
	{
		return clearText;
	}

	@Override
	public void setText( String text )
	{
		// getText gives the shown text; only getClearText gives what was typed.
		clearText = text == null ? "" : text;
		show();
	}

	private void show()
	{
		// Each character but line terminators becomes '*', e.g. "1234" shows "****".
		super.setText( masked ? clearText.replaceAll( ".", "*" ) : clearText );
	}
}
