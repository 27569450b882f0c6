/*
 * Numeric PIN keypad panel: a title row, a row showing the typed text, and a 3×4 grid of digit,
 * backspace and enter buttons, all laid out with TableLayout. Every button reports to
 * actionPerformed, which edits the text through the shared MaskedTextModel or, on enter, sends it
 * on a background thread. start shows the panel and enables input. Sending disables input again
 * until the next start. stop hides the panel and clears the text.
 */
package axs.xpoint4.view;

import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.basic.MaskedTextModel;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.MultilineTextLabel;
import axs.xpoint4.view.basic.ResizableTextLabel;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class VirtualKeyboard extends JPanel implements ActionListener
{
	
	private static final long serialVersionUID = 8764064206382790071L;
	
	/**
	 * Length limit used by the public single-argument constructor.
	 */
	private static final int MAX_PIN_CHAR = 10;
	private static final double ONE_THIRD = (0.3333333333333333d);
	/**
	 * Fraction of the panel height given to each of the five lower rows. The default 0.17 gives
	 * them 0.85 in total, leaving about 0.15 for the title row.
	 */
	private double row_button_size = .17d;
	
	private ResizableTextLabel textArea;
	private MultilineTextLabel titleField;
	private JButton button1;
	private JButton button2;
	private JButton button3;
	private JButton button4;
	private JButton button5;
	private JButton button6;
	private JButton button7;
	private JButton button8;
	private JButton button9;
	private JButton button0;
	private JButton buttonEnter;
	private JButton buttonBackspace;
	
	private boolean fontSized = false;

	private final XpointData data;
	
	/**
	 * Gates all button handling. It is set by start and cleared once a PIN has been handed to the
	 * sending thread.
	 */
	private boolean buttonEnabled;
	
	private final MaskedTextModel model = new MaskedTextModel();
		
	/**
	 * Upper bound on the typed length. It is checked only when a digit is added to existing text,
	 * and setMaxChar can change it at any time.
	 */
	private int maxChar;
	private final boolean sendPincode;
	

	public VirtualKeyboard(XpointData data)
	{
		this(data, true, MAX_PIN_CHAR, true);
	}
	
	private VirtualKeyboard(XpointData data, boolean masked, int maxChar, boolean sendPincode)
	{
		this.data = data;
		this.model.setMasked(masked);
		this.maxChar = maxChar;
		this.sendPincode = sendPincode;
		build();
	}
	
	public VirtualKeyboard(XpointData data, boolean masked, int maxChar, boolean sendPincode, double row_button_size)
	{
		this.data = data;
		this.model.setMasked(masked);
		this.maxChar = maxChar;
		this.sendPincode = sendPincode;
		// The argument is the share kept for the title row. The remainder is split evenly over the
		// text row and four button rows, so 0.15 gives (1 - 0.15) / 5 = 0.17 per row.
		this.row_button_size = (1d-row_button_size)/5d;
		build();
	}

	public void setFontSize()
	{
		setButtonFontSize(this.button0);
		setButtonFontSize(this.button1);
		setButtonFontSize(this.button2);
		setButtonFontSize(this.button3);
		setButtonFontSize(this.button4);
		setButtonFontSize(this.button5);
		setButtonFontSize(this.button6);
		setButtonFontSize(this.button7);
		setButtonFontSize(this.button8);
		setButtonFontSize(this.button9);
		
		setButtonFontSize(this.buttonBackspace);
		setButtonFontSize(this.buttonEnter);
	}
	
	private void build()
	{
		// Columns are two thirds plus a fill column for the rest. In rows, -1 is TableLayout's
		// fill, so the title row takes whatever the five fixed-fraction rows leave.
		TableLayout layout = new TableLayout(new double[]{ONE_THIRD, ONE_THIRD, -1d}, 
				new double[]{-1d, row_button_size, row_button_size, row_button_size, row_button_size, row_button_size});
		setLayout(layout);
		
		this.titleField = getTitle();
		// Constraints (0,0,2,0) span the title across all three columns of row 0. The single-cell
		// constraints below are (column, row).
		add(this.titleField, new TableLayoutConstraints(0,0,2,0));
		this.textArea = getTextArea();
		add(this.textArea, new TableLayoutConstraints(0,1,2,1));
				
		this.button1 = getButton("1");
		add(this.button1, new TableLayoutConstraints(0,2));
		this.button2 = getButton("2");
		add(this.button2, new TableLayoutConstraints(1,2));
		this.button3 = getButton("3");
		add(this.button3, new TableLayoutConstraints(2,2));
		
		this.button4 = getButton("4");
		add(this.button4, new TableLayoutConstraints(0,3));
		this.button5 = getButton("5");
		add(this.button5, new TableLayoutConstraints(1,3));
		this.button6 = getButton("6");
		add(this.button6, new TableLayoutConstraints(2,3));
		
		this.button7 = getButton("7");
		add(this.button7, new TableLayoutConstraints(0,4));
		this.button8 = getButton("8");
		add(this.button8, new TableLayoutConstraints(1,4));
		this.button9 = getButton("9");
		add(this.button9, new TableLayoutConstraints(2,4));
		
		this.buttonBackspace = getButton("\u2190"); 
		add(this.buttonBackspace, new TableLayoutConstraints(0,5));
		this.button0 = getButton("0");
		add(this.button0, new TableLayoutConstraints(1,5));
		this.buttonEnter = getButton("\u21b5");
		add(this.buttonEnter, new TableLayoutConstraints(2,5));
	}

	
	private ResizableTextLabel getTextArea()
	{
		// The label is built on this panel's model, so text written through it is what
		// getClearText later returns, masked or not.
		ResizableTextLabel textArea = new ResizableTextLabel(this.model);
		textArea.setFont(this.data.resources().getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, Font.BOLD));
		textArea.setForeground(this.data.resources().colors().messageForeground());
		ResourceUtils.setBackground(textArea, this.data.resources().colors().messageBackground());
		return textArea;
	}

	private MultilineTextLabel getTitle()
	{
		MultilineTextLabel titleField = new MultilineTextLabel();
		titleField.setFont(this.data.resources().getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, Font.BOLD));
		titleField.setForeground(this.data.resources().colors().messageForeground());
		ResourceUtils.setBackground(titleField, this.data.resources().colors().messageBackground());
		return titleField;
	}

	
	private JButton getButton(String text)
	{
		JButton b = new JButton();
		b.setText(text);
		b.addActionListener(this);	
		return b;
	}
	
	/**
	 * Removes the last character by writing the shortened clear text back through the text area.
	 * Empty or null text is left untouched.
	 */
	private void cancelOne()
	{
	    Logger.xpointReport("VirtualKeyboardPanel cancelOne");

		String text = model.getClearText();
		if (text != null && text.length()>0)
		{
			String program = text.substring(0, text.length()-1);
			this.textArea.setText(program);
		}
	}
	
	private void insertText(JButton button)
	{
		insertText(button.getText());
	}

	/**
	 * The pressed button's own label is the digit appended. With no existing text, the digit is
	 * written alone without a length check. Otherwise a digit that would push the length past
	 * maxChar is dropped, e.g. maxChar 10 with 10 digits typed keeps the old text.
	 */
	private void insertText(String digit)
	{
		Logger.xpointReport("VirtualKeyboardPanel insertText");
		String oldText = this.model.getClearText();
		if (!TextUtils.isEmpty(oldText))
		{
			if ((digit + oldText).length() <= maxChar)
			{
			    digit = oldText + digit;
			}
			else
			{
			    digit = oldText;
			}
		}
		this.textArea.setText(digit);
	}
	
	private void checkMessageToSend()
    {
	    Logger.xpointReport("VirtualKeyboardPanel checkMessageToSend");

		String clearLine = this.model.getClearText();
		Logger.xpointReport("VirtualKeyboardPanel display has n -1 char");
		
		// The typed text is turned into bytes here, on the event thread, so later edits do not
		// change what the thread sends.
		final byte[] rawSwipe = TextUtils.toByteArray(clearLine);
	    	        
        ThreadUtils.newThread(new Runnable()
        {
            @Override
            public void run()
            {
                Logger.xpointReport("start sending pin swipe");
                // every byte but the last is published as a key press, with a pause between them
                for (int i=0; i<rawSwipe.length -1; i++)
                {
                    // Each byte goes out as its own key press, 300 ms apart. The full array then
                    // goes once more through publishPin, so the last byte is sent only inside the
                    // PIN.
                    VirtualKeyboard.this.data.services().controller().publishKeyPressed(rawSwipe[i]);
                    waitTime(300);
                }
                VirtualKeyboard.this.data.services().controller().publishPin(rawSwipe);
                Logger.xpointReport("end sending pin swipe");
            }
        }).start();
        // Input is disabled at once, while the thread is still sending. Further presses do nothing
        // until start is called again.
        this.buttonEnabled = false;
    }
	
    private void waitTime(long msec)
    {
        try
        {
            // An interrupt or any other exception only cuts the pause short; the sending loop
            // continues.
            Thread.sleep(msec);
        }
        catch(Exception ex)
        {
        }
    }

    private void cleanData()
    {
		this.textArea.setText("");
	}	

	public void start(String title)
	{	
		this.titleField.setText(title);		
		setVisible(true);
		// button fonts are sized once, after the panel has been shown
		if(!this.fontSized)
		{
			this.fontSized = true;
			setFontSize();
		}
		// Enables the buttons on every start, including after a PIN has been sent.
		this.buttonEnabled = true;
	}
	
	public void stop()
	{
		setVisible(false);
		// The typed text is cleared on every stop, so a later start begins empty.
		cleanData();		
	}
	
	private void setButtonFontSize(JButton button)
	{ 
		Dimension buttonRec = button.getSize();
		Font buttonFont = button.getFont(); 
		FontMetrics fm = button.getFontMetrics(buttonFont); 
		// Scales each font so its line height becomes half the button height. For example, an 80
		// px button with a font of size 16 and metrics height 20 gives a target of 40, a ratio of
		// 2 and a new size of 32. The result depends on the button's current size, so it is only
		// meaningful once the button has been laid out.
		double results = .5 * buttonRec.height; 
		 
		double ratio = results / fm.getHeight(); 
		button.setFont(button.getFont().deriveFont((float) (ratio * buttonFont.getSize())));
		return; 
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (this.buttonEnabled)
		{
		    if(isNumericButton(source))
		    {
		        insertText((JButton)source);
		    }
		    else
		    {
		        // Source checks are by identity with the stored buttons. Enter does nothing when
		        // the panel was built with sendPincode false.
		        if (source.equals(this.buttonBackspace)) 
		        {
		            cancelOne();
		        }
		        else if (source.equals(this.buttonEnter) && this.sendPincode) 
		        {
		            checkMessageToSend();
		        }
		    }
		}
	}


    public JButton getEnterButton()
    {
        return this.buttonEnter;
    }
    
    /**
     * Returns the unmasked text, even when the display is masked.
     */
    public String getText()
    {
        return this.model.getClearText(); 
    }
	
	
	private boolean isNumericButton(Object o)
	{
	    return   o.equals(this.button0) || 
	             o.equals(this.button1) || 
	             o.equals(this.button2) || 
	             o.equals(this.button3) || 
	             o.equals(this.button4) || 
	             o.equals(this.button5) || 
	             o.equals(this.button6) || 
	             o.equals(this.button7) || 
	             o.equals(this.button8) || 
	             o.equals(this.button9);
	}
	
	public void setMaxChar(int val)
	{
	    this.maxChar = val;
	}
	
    public void clearText()
    {
        this.textArea.setText("");
    }
}
