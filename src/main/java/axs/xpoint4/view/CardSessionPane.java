/*
 * Shows per-session messages on the terminal in one pane. A TableLayout stacks a message cell, a
 * user photo row, a cancel button row and a virtual keyboard row, and most of these stay at zero
 * height until needed. Callers drive the pane through the DisplaySessionSetter returned by
 * getSessionSetter. Each session method first resets the pane with startSession, then builds its
 * text and calls showString, which writes the text, may arm a timer that hides it later, asks the
 * SessionShower to show the pane and lays out the photo. The KeyboardService swaps the message row
 * for the keyboard row while a PIN is requested, and the single Setter holds the shower, timer and
 * show counter that let a newer message supersede an older pending hide.
 */
package axs.xpoint4.view;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.support.DisplaySessionSetter;
import axs.interfaces.local.support.KeyboardService;
import axs.object.beans.ReasonBean;
import axs.util.Result;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.bundle.WordsForDisplay;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.misc.TimerService;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.BackgroundComponent;
import axs.xpoint4.view.basic.Button;
import axs.xpoint4.view.basic.ButtonBuilder;
import axs.xpoint4.view.basic.MultilineTextLabel;
import axs.xpoint4.view.basic.PlacedText;
import axs.xpoint4.view.basic.ResizableIconComponent;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Font;
import java.text.DateFormat;
import java.util.List;

import javax.swing.JTextPane;
import javax.swing.SwingConstants;

/**
 * Display personalized messages for terminal on sessions end
 */
public class CardSessionPane extends BackgroundComponent
		implements HasDisplaySession, HasKeyboard {

	private static final long serialVersionUID = 1L;
	/**
	 * Timeout meaning no automatic hide. showString arms a timer only for timeouts above this, so
	 * zero and negative values both leave the message up until it is replaced or finished.
	 */
	private static final int UNLIMITED = 0;
	/**
	 * User id meaning no photo. displayUserImage skips the image row for it, so that row keeps the
	 * zero height startSession gave it.
	 */
	private static final int USER_IMAGE_EMPTY = 0;
	/**
	 * Indices into the constructor's row array, where rows 0, 2, 4 and 7 are borders; these name
	 * the message, image, button and keyboard rows.
	 */
	private static interface Rows {
		int LABELS = 1;
		int IMAGE = 3;
		int BUTTON = 5;
		int KEYBOARD = 6;
	}

	private final XpointData data;
	/**
	 * Plain-text message view. It shares the message cell with htmlLabel, and only one of the two
	 * is visible at a time.
	 */
	private final MultilineTextLabel textLabel;
	private final Setter setter;
	private final ResizableIconComponent userImage;
	private final TableLayout layout;
	/**
	 * HTML message view. It stays hidden until setSessionScreenHtmlShow makes it visible, and
	 * startSession hides it again.
	 */
	private final JTextPane htmlLabel;
	private final KeyboardService keyService;
	/**
	 * Keyboard placed in Rows.KEYBOARD. It starts hidden, and its row starts at zero height.
	 */
	private VirtualKeyboard virtKey;

	public CardSessionPane(XpointData data) {
		// data must be assigned before the Setter is built, because Setter's constructor reads the
		// controller locale and builds its abort task from it.
		this.data = Preconditions.checkNotNull(data);
		this.setter = new Setter();
		this.keyService = new Keyboard();
		this.textLabel = new MultilineTextLabel();
		this.textLabel.setAlignment(SwingConstants.CENTER, SwingConstants.CENTER);
		this.textLabel.setFont(this.data.resources().
				getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, Font.BOLD));
		this.htmlLabel = new JTextPane();
		this.htmlLabel.setContentType(TextUtils.
				getContentTypeTextHtml(data.getHtmlCharset()));
		this.htmlLabel.setVisible(false);
		// Borders are 2.0 units of the display metrics converted to whole pixels, so the gaps
		// scale with the screen.
		int borderHoriz = this.data.resources().
				displayMetrics().horizontal().toIntPixels(2.0);
		int borderVert = this.data.resources().
				displayMetrics().vertical().toIntPixels(2.0);
		// In TableLayout a size of -1 fills the remaining space and 0 hides a row. Image, button
		// and keyboard rows start at 0, so at first only the message row shows, with one border
		// column on each side.
		this.layout = new TableLayout(
				new double[] {
						borderHoriz, -1, borderHoriz, },
				new double[] {
						borderVert,
						-1, // message row
						borderVert,
						0, // image row
						borderVert,
						0, // button row
						0, // virtual keyboard row
						borderVert, 
				});
		this.setLayout(this.layout);
		// Both labels go into the same cell (column 1, message row); visibility decides which one
		// is seen.
		this.add(this.textLabel, new TableLayoutConstraints(1, Rows.LABELS));
		this.add(this.htmlLabel, new TableLayoutConstraints(1, Rows.LABELS));
		this.userImage = new ResizableIconComponent();
		this.userImage.setAlignment(SwingConstants.CENTER, SwingConstants.CENTER);
		this.add(this.userImage, new TableLayoutConstraints(1, Rows.IMAGE));
		this.virtKey = new VirtualKeyboard(this.data);
		this.virtKey.setVisible(false);
		this.add(this.virtKey, new TableLayoutConstraints(1, Rows.KEYBOARD));
		
		this.textLabel.setForeground(data.resources().colors().textOverBackground());
		// When the setting is false the pane does not paint its whole background.
		this.setOpaque(this.data.settings().isTransitMessageOpaque());
	}
	
	/**
	 * Sets helper for displaying/hiding pane
	 * @param shower the helper to use
	 */
	public void setSessionShower(SessionShower shower) {
		// Delegates to the Setter, which uses this shower for every show and hide.
		this.setter.setSessionShower(shower);
	}

	@Override
	public DisplaySessionSetter getSessionSetter() {
		// The same Setter is returned on every call, so all callers share its timer and show
		// counter.
		return this.setter;
	}

	public void setFontEffect(PlacedText.FontEffect effect) {
		this.textLabel.setFontEffect(effect);
	}

	public void setTextOutline(Color color) {
		this.textLabel.setTextOutline(color);
	}
	
	/**
	 * Shows or hides the virtual keyboard when a PIN is requested
	 */
	private class Keyboard implements KeyboardService {

		@Override
		public void setPinRequested(boolean set) {
			Logger.xpointReport("setPinRequested("+set+") begin");
			try {
				if (set) {
					// Giving the keyboard row the fill size and collapsing the message row hands
					// the middle area to the keyboard; the labels stay in place with zero height.
					CardSessionPane.this.layout.setRow(Rows.KEYBOARD, -1);
					CardSessionPane.this.layout.setRow(Rows.LABELS, 0d);
					// Line breaks in sentence 13 are turned into spaces, so the prompt reaches the
					// keyboard as one line.
					String prompt = SentencesForDisplay.
							getText(13).replace('\n',' ');
					CardSessionPane.this.virtKey.start(prompt);
				} else {
					// The keyboard is stopped first and the rows restored afterwards, the reverse
					// of the order used when showing it.
					CardSessionPane.this.virtKey.stop();
					CardSessionPane.this.layout.setRow(Rows.LABELS, -1);
					CardSessionPane.this.layout.setRow(Rows.KEYBOARD, 0d);
				}
				Logger.xpointReport("setPinRequested end");
			} catch(Exception e){
				Logger.error(e);
			}
			
		}
		
	}
	
	/**
	 * Interface for display/hide session pane
	 * @see CardSessionPane#setSessionShower(SessionShower)
	 */
	public interface SessionShower {
		/**
		 * Show pane with the current session message
		 */
		void showSessionPane();
		/**
		 * Hide pane with the current session message
		 */
		void hideSessionPane();
	}
	
	/**
	 * <code>DisplaySessionSetter</code> implementation.
	 * @see DisplaySessionSetter
	 * @see CardSessionPane#getSessionSetter()
	 */
	private class Setter implements DisplaySessionSetter {
		
		/**
		 * Both formats use MEDIUM style and the controller locale. format is later given a long,
		 * which DateFormat reads as milliseconds since the epoch.
		 */
		private final DateFormat dateFormat;
		private final DateFormat timeFormat;
		/**
		 * Built once and reused by every cancel button this Setter creates; clicking a button runs
		 * it, and the hide task may click the button.
		 */
		private final Task interactiveAbort;
		/**
		 * Raised by each timed show. A hide task keeps the value it saw and acts only if the
		 * counter still holds that value.
		 */
		private int showCount;
		/**
		 * Cancel button of an interactive session, or null. startSession removes it and collapses
		 * its row.
		 */
		private Button cancelButton;
		/**
		 * Hide timer of the latest timed message, or null.
		 */
		private TimerService.Timer timer;
		/**
		 * Volatile so that a shower set through setSessionShower is visible to any thread that
		 * reads it later, including hide tasks.
		 */
		private volatile SessionShower shower;
		private final Debugger logger;
		
		private Setter() {
			this.logger = Logger.getDebugger("Xpoint.CardSessionPane");
			// default shower: on show and on hide - do nothing
			this.shower = new SessionShower() {
				@Override
				public void showSessionPane() {}
				@Override
				public void hideSessionPane() {}
			};
			this.dateFormat = DateFormat.getDateInstance(
					DateFormat.MEDIUM,
					CardSessionPane.this.data.services().controller().getLocale());
			this.timeFormat = DateFormat.getTimeInstance(
					DateFormat.MEDIUM,
					CardSessionPane.this.data.services().controller().getLocale());
			this.interactiveAbort = new DataTask("abort identification",
					CardSessionPane.this.data) {
				@Override
				public void run() {
					services().controller().abortIdentification();
				}
			}.asUserAction();
		}
		
		/**
		 * Sets helper for displaying/hiding pane
		 * @param shower the helper to use
		 */
		private void setSessionShower(SessionShower shower) {
			// A null shower is rejected, so this field never holds null.
			this.shower = Preconditions.checkNotNull(shower);
		}
		
		/**
		 * Must be called before showing text, prepare for new session
		 */
		private void startSession() {
			// Removes any cancel button left by an earlier interactive session and collapses its
			// row, so a button appears only while setSessionInteractive has just added one.
			if (this.cancelButton != null) {
				CardSessionPane.this.remove(this.cancelButton);
				CardSessionPane.this.layout.setRow(Rows.BUTTON, 0);
				this.cancelButton = null;
			}
			// The image row collapses on every new message; displayUserImage reopens it only when
			// it shows a photo.
			CardSessionPane.this.layout.setRow(Rows.IMAGE, 0);
			// Plain text is the default view; the HTML method switches labels after calling
			// startSession.
			CardSessionPane.this.textLabel.setVisible(true);
			CardSessionPane.this.htmlLabel.setVisible(false);
			// Stops the previous message's hide timer so that it does not hide the new message.
			stopTimer();
		}
		
		/* 
		 * ================================ Session ============================
		 */
		
		@Override
		public void setSessionAccessDenied(short alarmCode) {
			startSession();
			String text = AlarmsForDisplay.getMessage(alarmCode);
			// Denial messages use the configured session timeout and never show a photo.
			showString(ResourceUtils.reformatDisplayString(text), data.settings().getSessionMessageTimeoutMillis(), USER_IMAGE_EMPTY);
		}
		
		@Override
		public void setSessionAccessDenied(String text) {
			startSession();
			showString(ResourceUtils.reformatDisplayString(text), CardSessionPane.this.data.settings().getSessionMessageTimeoutMillis(), USER_IMAGE_EMPTY);
		}
		
		@Override
		public void setSessionAccessGranted(boolean isAccessDenied,boolean entry,
				boolean isMsPause,byte msPause,long transactionDate,String name, 
				Result transactionResult, int userPhotoId, ITransaction transaction) {
			// Logs every argument before anything is shown, with the transaction time at full
			// precision.
			logger.debug(new StringBuilder("setSessionAccessGranted(")
				.append(isAccessDenied).append(",")
				.append(entry).append(",")
				.append(isMsPause).append(",")
				.append(msPause).append(",")
				.append(TextUtils.getPreciseTime(transactionDate)).append(",'")
				.append(name).append("',")
				.append(transactionResult).append(",")
				.append(userPhotoId).append(",")
				.append(transaction).append(")").toString());
			startSession();
			// Lines are collected in order: message, identifier, date, time, direction, remark,
			// reason. Each add method may add nothing, depending on the terminal settings.
			List<String> buffer = Lists.newArrayListWithCapacity(6);
			this.addMessageRow(buffer);
			this.addIndetifierRow(buffer, name, transaction);
			this.addDateTimeRows(buffer, transactionDate);
			this.addEntryExitRow(buffer, entry);
			buffer.add(transactionResult.getPostMessage()); // remark line
			this.addReasonRow(buffer, transaction);
			// Null lines are dropped before mergeLines joins the rest. msPause counts tenths of a
			// second, so 30 gives 3000 ms. When isMsPause is false the message stays until it is
			// replaced.
			showString(
					ResourceUtils.mergeLines(Iterables.
						filter(buffer, Predicates.notNull())),
					isMsPause? msPause * 100 : UNLIMITED, userPhotoId);
		}
		
		@Override
		public void setSessionScreenShow(String text, boolean isAccessDenied,
				boolean entry, boolean isMsPause, byte msPause,
				long transactionDate, String name, Result transactionResult,
				int userPhotoId, ITransaction transaction) {
			// Shows the caller's text without reformatting and ignores the transaction details;
			// the pause rule is the same as in setSessionAccessGranted.
			startSession();
			showString(text, isMsPause ? msPause * 100 : UNLIMITED, USER_IMAGE_EMPTY);
		}

		@Override
		public void setSessionScreenHtmlShow(String text, boolean isAccessDenied,
				boolean entry, boolean isMsPause, byte msPause,
				long transactionDate, String name, Result transactionResult,
				int userPhotoId, ITransaction transaction) {
			// startSession made the text label visible, so the HTML pane is swapped in afterwards.
			// The false flag sends the text to htmlLabel.
			startSession();
			CardSessionPane.this.textLabel.setVisible(false);
			CardSessionPane.this.htmlLabel.setVisible(true);
			showString(text, isMsPause ? msPause * 100 : UNLIMITED, USER_IMAGE_EMPTY, false);
		}
		
		/**
		 * Add reason row
		 * @param buffer
		 * @param transaction 
		 */
		private void addReasonRow(List<String> buffer, ITransaction transaction) {
			// transaction is used without a null check here, so callers must pass a non-null one.
			// If the model knows no reason for the code, sentence 6 is shown instead.
			if (transaction.isReasonPresent()) {
				ReasonBean reasonBean =CardSessionPane.this.data.
					reasonWithCode(transaction.getReasonCode());
				String message = reasonBean != null ?
					reasonBean.getShortText(): SentencesForDisplay.getText(6);
				buffer.add(ResourceUtils.reformatDisplayString(message));
			}
		}
		
		/**
		 * Add message row
		 * @param buffer
		 */
		private void addMessageRow(List<String> buffer) {
			// Adds nothing when the message row is off in the settings or the configured string is
			// null or empty.
			if (!data.settings().getTmSettings().isMsgStringRow())
				return;
			String msgStr = data.settings().getTmSettings().getMsgString();
			if (!Strings.isNullOrEmpty(msgStr)) {
				buffer.add(msgStr);
			}
		}

		/**
		 * Add identifier row
		 * @param buffer
		 * @param name
		 * @param transaction 
		 */
		private void addIndetifierRow(List<String> buffer, String name, ITransaction transaction) {
			if (!data.settings().getTmSettings().isNameRow())
				return;
			String identifier;
			// A non-empty name wins. Otherwise a range transaction shows its cleaned card code,
			// and anything else, a null transaction included, shows word 58.
			if (!StringUtils.isEmptyString(name)) {
				identifier = name;
			} else {
				String localized;
				if (transaction != null &&
						transaction.isTransactionByRange()) {
					localized = transaction.getCleanCardCode();
				} else {
					localized = WordsForDisplay.getText(58);
					localized = ResourceUtils.reformatDisplayString(localized);
				}
				identifier = localized;
			}
			buffer.add(identifier);
		}
		
		/**
		 * Add date/time rows
		 * @param buffer
		 * @param transactionDate
		 */
		private void addDateTimeRows(List<String> buffer, long transactionDate) {
			if (!data.settings().getTmSettings().isDateHourRow())
				return;
			// One timestamp yields two lines, the date and then the time.
			buffer.add(this.dateFormat.format(transactionDate));
			buffer.add(this.timeFormat.format(transactionDate));
		}
		
		/**
		 * Add entry/exit row
		 * @param buffer
		 * @param entry
		 */
		private void addEntryExitRow(List<String> buffer, boolean entry) {
			if (!data.settings().getTmSettings().isDirectionRow())
				return;
			// Entry picks word 1 and exit picks word 2.
			int lineNumber = entry? 1: 2;
			buffer.add(ResourceUtils.reformatDisplayString(
					WordsForDisplay.getText(lineNumber)));
		}
		
		/* 
		 * ================================ Session DATA input ============================
		 */
		
		@Override
		public void setSessionAlarm(boolean alarmOn) {
			startSession();
			// On and off pick different alarm messages. Both stay up until the next message
			// because the timeout is unlimited.
			short code = alarmOn? (short) 79 : (short) 15;
			showString(ResourceUtils.reformatDisplayString(AlarmsForDisplay.getMessage(code)), UNLIMITED, USER_IMAGE_EMPTY);
		}

		@Override
		public void setSessionBusy(boolean busyOn) {
			startSession();
			// Busy on and off pick different alarm messages and stay up until the next message.
			short code = busyOn? (short) 101 : (short) 58;
			showString(ResourceUtils.reformatDisplayString(AlarmsForDisplay.getMessage(code)), UNLIMITED, USER_IMAGE_EMPTY);
		}

		@Override
		public void setSessionMandatoryFunction() {
			startSession();
			String text = AlarmsForDisplay.getMessage((short) 128);
			// Uses the configured session timeout, like the access-denied messages.
			showString(ResourceUtils.reformatDisplayString(text), data.settings().getSessionMessageTimeoutMillis(), USER_IMAGE_EMPTY);
		}

		@Override
		public void setSessionPulseEffraction() {
			startSession();
			// Uses alarm message 15, the same one setSessionAlarm(false) shows.
			String text = AlarmsForDisplay.getMessage((short) 15);
			showString(ResourceUtils.reformatDisplayString(text),
					data.settings().getSessionMessageTimeoutMillis(), USER_IMAGE_EMPTY);
		}

		@Override
		public void setSessionInteractive(boolean on) {
			// startSession runs even when turning interactive mode off, so the old cancel button
			// is removed before setSessionFinished hides the pane.
			startSession();
			if (on) {
				ColorScheme colorScheme = CardSessionPane.this.data.resources().colors();
				// A fresh button is built for each interactive session, and clicking it runs
				// interactiveAbort.
				this.cancelButton = new ButtonBuilder().
						foreground(colorScheme.menuHeaderForeground()).
						background(colorScheme.menuHeaderBackground()).
						pressedBackground(colorScheme.backgroundCover()).
						font(CardSessionPane.this.data.resources().
								getFont(XpointResources.XpointFont.
										SANS_SERIF_BOLD, Font.BOLD)).
						onClickDo(this.interactiveAbort).
						buildTextButton(CardSessionPane.this.data.resources().
								getString("Dialog.query.cancel"));
				CardSessionPane.this.add(this.cancelButton,
						new TableLayoutConstraints(1, Rows.BUTTON));
				// In TableLayout 1.0/6 means one sixth of the pane height; this opens the button
				// row that startSession set to zero.
				CardSessionPane.this.layout.setRow(Rows.BUTTON, 1.0/6);
				String text = WordsForDisplay.getText(22);
				showString(ResourceUtils.reformatDisplayString(text), UNLIMITED, USER_IMAGE_EMPTY);
			} else {
				this.setSessionFinished();
			}
		}

		@Override
		public void setSessionInteractive(String text) {
			// Works like setSessionInteractive(true), but shows the caller's text instead of word
			// 22.
			startSession();
			ColorScheme colorScheme = CardSessionPane.this.data.resources().colors();
			this.cancelButton = new ButtonBuilder().
					foreground(colorScheme.menuHeaderForeground()).
					background(colorScheme.menuHeaderBackground()).
					pressedBackground(colorScheme.backgroundCover()).
					font(CardSessionPane.this.data.resources().
							getFont(XpointResources.XpointFont.
									SANS_SERIF_BOLD, Font.BOLD)).
					onClickDo(this.interactiveAbort).
					buildTextButton(CardSessionPane.this.data.resources().
							getString("Dialog.query.cancel"));
			CardSessionPane.this.add(this.cancelButton,
					new TableLayoutConstraints(1, Rows.BUTTON));
			CardSessionPane.this.layout.setRow(Rows.BUTTON, 1.0/6);
			showString(ResourceUtils.reformatDisplayString(text), UNLIMITED, USER_IMAGE_EMPTY);
		}

		@Override
		public void setSessionPersonalApps(String appStat) {
			startSession();
			// The status text sits above sentence 53 and hides after 1500 ms. The final 0 equals
			// USER_IMAGE_EMPTY, so no photo is shown.
			showString(ResourceUtils.mergeLines(ImmutableList.of(
					appStat, ResourceUtils.reformatDisplayString(
							SentencesForDisplay.getText(53)))), 1500, 0);
		}

		@Override
		public void setSessionAdviseAndWriting(String proposal) {
			// Advice and warning both delegate to setSessionWriting, so they look the same as
			// written text.
			this.setSessionWriting(proposal);
		}

		@Override
		public void setSessionWarnAndWriting(String warn) {
			this.setSessionWriting(warn);
		}

		@Override
		public void setSessionFinished() {
			// Hides through the shower, clears both labels and stops the timer. The cancel button
			// and row sizes stay as they are until the next startSession resets them.
			shower.hideSessionPane();
			CardSessionPane.this.textLabel.setText(null);
			CardSessionPane.this.htmlLabel.setText(null);
			stopTimer();
		}

		@Override
		public void setSessionWriting(String text) {
			startSession();
			// The timeout is unlimited, so the text stays until the next message or
			// setSessionFinished.
			showString(ResourceUtils.reformatDisplayString(text), UNLIMITED, USER_IMAGE_EMPTY);
		}
		
		@Override
		public void printRawString(final String text, short options, byte font_face) {
		}
		
		// ===================== Private operating
		
		/**
		 * Show message via {@linkplain SessionShower#showSessionPane()} and,
		 * if a timeout is given, hide it again when the timeout expires
		 */
		private void showString(String text, int timeout, int userId) {
			// Plain text by default.
			this.showString(text, timeout, userId, true);
		}
		
		/**
		 * Show message via {@linkplain SessionShower#showSessionPane()} and,
		 * if a timeout is given, hide it again when the timeout expires
		 */
		private void showString(String text, int timeout, int userId, boolean plainText) {
			logger.debug("showString.starting("+DataPrinter.toString(text)+","+timeout+","+userId+","+plainText+")");
			// plainText chooses the label; the caller has already made that label visible.
			if(plainText)
				CardSessionPane.this.textLabel.setText(text);
			else
				CardSessionPane.this.htmlLabel.setText(text);
			// Example: a 3000 ms timeout raises showCount from 4 to 5. The hide task keeps 5, and
			// when the timer fires it acts only if no later timed show has raised the count.
			if (timeout > UNLIMITED) {
				final int ticket = ++this.showCount;
				this.timer = CardSessionPane.this.data.services().timers().
					newTimer(timeout);
				// The task first clicks any cancel button, which aborts identification, then hides
				// the pane and clears both labels.
				this.timer.addTask(new DataTask("hide", CardSessionPane.this.data) {
					@Override
					public void run() {
						// act only if no newer message was shown meanwhile
						if (ticket == Setter.this.showCount &&
								Setter.this.cancelButton != null) {
							Setter.this.cancelButton.doClick();
						}
						if (ticket == Setter.this.showCount) {
							Setter.this.shower.hideSessionPane();
							CardSessionPane.this.textLabel.setText(null);
							CardSessionPane.this.htmlLabel.setText(null);
						}
					}
				}.asUserAction());
				this.timer.startAsync();
			}
			// The pane is shown after the timer is armed. The photo is laid out next, then the
			// pane is repainted so the new row sizes take effect.
			this.shower.showSessionPane();
			this.displayUserImage(userId);
			CardSessionPane.this.repaintPane();
			logger.debug("showString.complete("+DataPrinter.toString(text)+","+timeout+","+userId+","+plainText+")");
		}
		
		/**
		 * Stop the pending hide timer, if any, and set it to null
		 */
		private void stopTimer() {
			// The field is cleared after stopping, so calling this again does nothing.
			if (this.timer != null) {
				this.timer.stopAsync();
				this.timer = null;
			}
		}

		// ===================== Private displaying images
		
		/**
		 * Display user image
		 * @param userId user id
		 */
		private void displayUserImage(int userId) {
			XpointController controller = CardSessionPane.this.data.
				services().controller();
			ImageResource photoImage = null;
			logger.debug("userId "+userId+"  "+USER_IMAGE_EMPTY);
			// A photo appears only for a real user id and only when the terminal allows user
			// images; otherwise the image row keeps the zero height from startSession.
			if (userId != USER_IMAGE_EMPTY && 
					controller.getXpointBean().isDisplayUserImages()) {
				
				// 7.0/12 gives the photo seven twelfths of the pane height, and the message row
				// fills what is left.
				CardSessionPane.this.layout.setRow(Rows.IMAGE, 7.0/12);
				// The user id maps to a photo id, which the model turns into an image. A missing
				// image falls back to the no-photo icon, so the opened row still shows one.
				int photo = controller.getUserPhoto(userId);
				photoImage = CardSessionPane.this.data.imageById(photo);
				if (photoImage == null) {
					photoImage = CardSessionPane.this.data.resources().
							getIcon(XpointResources.XpointIcon.NOUSERPHOTO);
				}
				logger.debug("image "+photoImage);
				CardSessionPane.this.userImage.setImage(photoImage);
			}
		}
	}

	@Override
	public KeyboardService getKeyboardService() {
		// Returns the Keyboard instance created in the constructor.
		return this.keyService;
	}

	/**
	 * Invalidates the pane, and then repaints it
	 */
	private void repaintPane() {
		// invalidate marks the layout stale so that changed row sizes apply on the next layout,
		// then repaint redraws the pane.
		this.invalidate();
		this.repaint();
	}
	
}
