package axs.util.properties;

import axs.util.TextUtils;

/**
 * Typed accessors over the terminal and gate property sets; every getter passes its own default,
 * used when the key is absent.
 */
public class TgSettings {

	/**
	 * When BaseSettings supplies a default property set it takes precedence over
	 * TerminalProperties, so all terminal keys are then read from that single source.
	 */
	public static IProperties terminal() {
		IObfuscatedProperties propDef = BaseSettings.defaultProperties();
		if (propDef == null)
			return TerminalProperties.getInstance();
		return propDef;
	}

	/**
	 * Same precedence as terminal(): the BaseSettings defaults, when present, replace
	 * GateProperties entirely.
	 */
	private static IProperties gate() {
		IObfuscatedProperties propDef = BaseSettings.defaultProperties();
		if (propDef == null)
			return GateProperties.getInstance();
		return propDef;
	}

	public static boolean isCausalizationEnabled() {
		return terminal().get("Terminal.reason.enable", true);
	}

	public static boolean getStateMachineDirectorEnabled() {
		return gate().get("Gate.statemachine.director.enabled", true);
	}

	public static int getStateMachineDirectorTimeout() {
		return gate().get("Gate.statemachine.director.timeout", 30);
	}

	public static int getStateMachineDirectorDelta() {
		return gate().get("Gate.statemachine.director.delta", 1);
	}

	public static boolean getStateMachineDirectorDeepDebug() {
		return gate().get("Gate.statemachine.director.debug.deep", false);
	}

	public static boolean getStateMachineDirectorStopTimerInIdle() {
		return gate().get("Gate.statemachine.director.timer.stopInIdle", true);
	}

	public static int getEnquiryPersistenceTimeout() {
		return terminal().get("Terminal.enquiry.persistenceTimeout", 10);
	}

	public static boolean getDoesEnquiryLockGate() {
		return terminal().get("Terminal.enquiry.doesEnquiryLockGate", false);
	}

	public static int getEnquiryLayoutModality() {
		// Default modality is 0x02 (decimal 2).
		return terminal().get("Terminal.enquiry.layout.modality", 0x02);
	}

	public static int getInteractivePersistenceTimeout() {
		return terminal().get("Terminal.interactive.persistenceTimeout", 10);
	}

	public static int getInteractivePinPersistenceTimeout() {
		return terminal().get("Terminal.interactive.pin.persistenceTimeout", 20);
	}

	public static int getEnquiryFinish() {
		// The value is a character code: 46 is '.', so the int must be cast to char to be
		// displayed.
		return terminal().get("Terminal.display.enquiries.finish", 46); // 46 = '.'
	}

	public static int getEnquiryMore() {
		// 43 is '+'; like the finish marker, this is a character code rather than a count.
		return terminal().get("Terminal.display.enquiries.more", 43); // 43 = '+'
	}

	public static boolean isGateManualManaged() {
		return gate().get("Gate.manual.managed", true);
	}

	public static boolean isEmergencyOverAll() {
		return gate().get("Gate.emergency.overAll", true);
	}

	public static boolean hasHiddenGateBusy() {
		return gate().get("Gate.hidden.hasBusy", true);
	}

	public static boolean getWaitBusyBeforeOpenEnabled() {
		return gate().get("Gate.hidden.waitBusyBeforeOpen.enabled", false);
	}

	public static boolean getWaitBusyBeforeFinishEnabled() {
		return gate().get("Gate.hidden.waitBusyBeforeFinish.enabled", false);
	}

	public static boolean isOldBusyBeforeFinishStrategy() {
		return gate().get("Gate.hidden.waitBusyBeforeFinish.strategy.old", false);
	}

	public static boolean getBusyEnhancementEnabled(){
		return gate().get("Gate.hidden.busyEnhancement.enabled",true);
	}

	public static int getBusyEnhancementSteps(){
		return gate().get("Gate.hidden.busyEnhancement.steps",1);
	}

	public static boolean isExplicitEffraction() {
		return gate().get("Gate.hidden.effraction.explicit", true);
	}

	public static boolean isGateInitialStateSensitive() {
		return gate().get("Gate.hidden.initialState.sensitive", false);
	}

	public static boolean isMachineTraditionalId() {
		return gate().get("Gate.machine.id.traditional", true);
	}

	public static boolean isTGSynchronized() {
		return gate().get("Gate.terminal.synchronized", true);
	}

	public static boolean isGateResettable() {
		return gate().get("Gate.reset.enabled", true);
	}

	public static boolean isDeepStateMachineDebug() {
		return gate().get("StateMachine.debug.deep", false);
	}

	public static boolean isSkipCardCode() {
		return terminal().get("Terminal.skipCardCode", false);
	}
	
	public static boolean isSkipUserName() { 
		return terminal().get("Terminal.skipUserName", false);		
	}

	public static boolean isTemporaryTotemJob() { 
		return terminal().get("Terminal.job.temporary.totem.enabled", false);		
	}

	//registra o meno la transazione nel totem. 
	public static boolean isTemporaryTotemJobTransactionStoring() { 
		return terminal().get("Terminal.job.temporary.totem.transaction.storing", false);		
	}

	//composizione della richiesta fatta al totem. 	
	public static boolean  isTemporaryTotemJobPerformControl() {
		return terminal().get("Terminal.job.temporary.totem.perform.control", true);		
	}

	//timeout per byte ricevuti;
	//se es. è 3 allora attende 3 secondi tra 1 byte e l'altro
	public static int getTemporaryTotemJobRetrivingTimeout() {
		// Seconds allowed between one received byte and the next; with 6, a gap longer than 6 s
		// between bytes counts as a timeout.
		return terminal().get("Terminal.job.temporary.totem.retriving.timeout", 6);		
	}	

	//timeout in millisecondi
	public static long getTemporaryTotemJobWatchingTimeout() {
		// Milliseconds; 20000L is 20 s.
		return terminal().get("Terminal.job.temporary.totem.watching.timeout", 20000L);		
	}	

	//intervallo di tempo tra il doppio tentativo di connessione di 
	//getTemporaryTotemJobWatchingTimeout. 
	//Necessario affinchè il task di lettura connessione, effettuato 
	//da tgTotem, finisca di togliere il timeout e ne istanzi un ulteriore. 
	public static long getTemporaryTotemJobTroubleTimeout() {
		// Milliseconds between the two connection attempts of the watching timeout (2500L = 2.5
		// s), leaving time for the reading task to clear its timeout and set up a new one.
		return terminal().get("Terminal.job.temporary.totem.trouble.timeout", 2500L);		
	}
	
	//intervallo di tempo di refresh dei campi statici del totem.
	//se 0 è spento
	public static int getTemporaryTotemStatusRefreshTimeout() {
		// A value of 0 turns the refresh off.
		return terminal().get("Terminal.job.temporary.totem.status.refresh.timeout", 10);		
	}
	
	//in TgTotemTaskExecJob. Indirizzo del server di default
	public static String getTemporaryTotemServerIp() {
		return terminal().get("Terminal.job.temporary.totem.server.ip", "10.1.88.51");			
	}

	//in TgTotemTaskExecJob. Porta del server di default
	public static String getTemporaryTotemServerPort() {
		// The port is returned as text, so callers must parse it; "7040" is the default.
		return terminal().get("Terminal.job.temporary.totem.server.port", String.valueOf(7040));			
	}	
	
	//in TgTotemTaskExecJob. Millisecondi di waiting before hanging
	public static String getTemporaryTotemWaitBeforeHangingData() {
		// Milliseconds kept as a string ("10000"); callers parse it as a long.
		return terminal().get("Terminal.job.temporary.totem.waitBeforeHangingData", String.valueOf(10000L));			
	}	
		
	
	//in TgTotemTaskExecJob. Numero di loops di attesa di risposta
	public static String getTemporaryTotemMaxWaitLoops() {
		return terminal().get("Terminal.job.temporary.totem.maxWaitLoops", String.valueOf(8));			
	}	
	//in TgTotemTaskExecJob. numero di cifre badge alfanumerico
	public static String getTemporaryTotemCardLength() {
		// Card length and the limits below are strings; callers convert them to numbers.
		return terminal().get("Terminal.job.temporary.totem.cardLength", String.valueOf(10));			
	}
	
	//in TgTotemTaskExecJob. valore iniziale badge alfanumerico (parte numerica)
	public static String getTemporaryTotemCardLowerLimit() {
		return terminal().get("Terminal.job.temporary.totem.cardLowerLimit", String.valueOf(0));			
	}
		
	//in TgTotemTaskExecJob. valore finale badge alfanumerico (parte numerica)
	public static String getTemporaryTotemCardUpperLimit() {
		// Upper limit is 80000000 - 1 = 79999999, so the numeric part spans 0..79999999 inclusive,
		// eight digits at most.
		return terminal().get("Terminal.job.temporary.totem.cardUpperLimit", String.valueOf(80000000-1));			
	}
	
	//in TgTotemTaskExecJob. Se true usa doppio timer uno di controllo al temrinale
	//della connessione conn totem e un secondo su tgMaljob per intercettare stati di hang
	//ma solo se trovati in dataReceived. Se false si usa un solo timer su connessione 
	//ma che viene fatto passare sempre con eccezione TimeOut in modo che venga chiusa
	//la connessione in TgMaljob.
	public static boolean getTemporaryTotemJobDoubleTimer() {
		// true uses two timers: one on the totem connection and one catching hangs in
		// dataReceived; false uses one connection timer that always ends in a timeout exception so
		// the connection gets closed.
		return terminal().get("Terminal.job.temporary.totem.doubleTimer", true);		
	}
	
	/**
	 * Se può stampare la marca temporale utente recuperata da servizio esterno
	 */
	public static boolean getTemporaryPrinterEnabled() {
		// Keys from here on begin with lowercase "terminal.", unlike the "Terminal." keys above;
		// property lookups are case-sensitive, so the case has to match.
		return terminal().get("terminal.temporary.printer.enabled", false);
	}

	/**
	 * L'intestazione del biglietto di marca temporale utente recuperata da servizio
	 * esterno
	 */
	public static String getTemporaryPrinterHeader() {
		return terminal().get("terminal.temporary.printer.header", "AxessTMC");
	}

	/**
	 * Le linee di avanzamento per il biglietto di marca temporale utente recuperata da
	 * servizio esterno
	 */
	public static short getTemporaryPrinterLineFeeds() {
		// Narrowing cast: a configured value above 32767 wraps around to a negative short.
		return (short) terminal().get("terminal.temporary.printer.linefeeds", 10);
	}

	/**
	 * La modalità di taglio da usare per il biglietto di marca temporale utente
	 * recuperata da servizio esterno
	 */
	public static byte getTemporaryPrinterCutType() {
		// Narrowing cast to byte keeps only the low 8 bits; the default is 0x02.
		return (byte) terminal().get("terminal.temporary.printer.cuttype", 0x02);
	}

	/**
	 * L'intestazione che scrive il biglietto temporaneo delle causali totali per una
	 * data. se vuoto o nullo non stampa l'intestazione
	 */
	public static String getTemporaryTotalReasonPrinterHeader() {
		return terminal().get("terminal.temporary.total.reason.printer.header", "Prova stampa causali");
	}

	/**
	 * Se può stampare il biglietto temporaneo delle causali totali per una data
	 */
	public static boolean getTemporaryTotalReasonPrinterEnable() {
		return terminal().get("terminal.temporary.total.reason.printer.enable", false);
	}

	/**
	 * Il formato usato per scrivere la data sul biglietto temporaneo delle causali
	 * totali per una data
	 */
	public static String getTemporaryTotalReasonPrinterDateFormat() {
		return terminal().get("terminal.temporary.total.reason.printer.date.format", "dd.MM.yyyy HH:mm");
	}

	/**
	 * L'intestazione che scrive il biglietto temporaneo delle causali totali per una
	 * data. se vuoto o nullo non stampa l'intestazione
	 */
	public static String getTemporaryTotalReasonPrinterHeader2() {
		return terminal().get("terminal.temporary.total.reason.printer.header2", "del");
	}

	/**
	 * Il formato usato per scrivere la data di riferimento sul biglietto temporaneo delle
	 * causali totali per una data
	 */
	public static String getTemporaryTotalReasonPrinterRefDateFormat() {
		return terminal().get("terminal.temporary.total.reason.printer.date.ref.format",
				"dd.MM.yyyy");
	}

	public static boolean isApplyEffractionFix() {
		return terminal().get("terminal.apply.effraction.fix", true);
	}

	/**
	 * Metodo per caricare la proprietà che indica di applicare un FIX sul badge
	 * per fare in modo che se transita per la stessa causale, in un tempo
	 * ristretto, di sicuro non dovuto ad un addestramento, venga considerato
	 * dup.
	 * 
	 * @see DupSecurityHelper.
	 */
	public static boolean isApplyDuplicateSwipeFix() {
		return terminal()
				.get("terminal.apply.duplicate.swipe.fix", false);
	}
	/**
	 * Numero minimo di caratteri necessari per attivare la modalità di ricerca
	 * della causale per ID o Descrizione
	 */
	public static int getReasonShowDescriptionMinChars(int minChars) {
		// The caller supplies the default, so different call sites may fall back to different
		// minimum lengths.
		return terminal().get("terminal.reason.show.description.min.chars", minChars);
	}

	/**
	 * Se applicare la ricerca della causale per Descrizione, nel caso in cui non
	 * venga trovata una causale con l'ID inserito.
	 */
	public static boolean isReasonShowDescriptionOnNotFound() {
		return terminal().get("terminal.reason.show.description.on.not.found", true);
	}
    
    /**
	 * Codici PIN disabilitati all'uso
	 */
	public static String[] getDisabledPinCodes() {
		// Comma-separated list split into separate codes; the default disables "0000" and "9999".
		return TextUtils.toStrings(terminal().get("terminal.pin.disabled", "0000,9999"));
	}

}
