package axs.field.objects.physical;

import axs.field.objects.physical.support.LayoutGenerator;
import axs.field.objects.physical.support.LayoutTimer;
import axs.interfaces.db.ITransaction;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.LayoutDLB;
import axs.object.beans.LayoutDisplay;
import axs.object.beans.ReaderBean;
import axs.util.MathUtils;
import axs.util.Result;
import axs.util.Sampler;
import axs.util.TextUtils;
import axs.util.parsing.IntType;
import axs.util.parsing.TransactionResult;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.priority.DisplayPriorityHost;
import axs.utilities.priority.PriorityHost;

/**
 * I livelli della lettura dei lettori.
 * 
 * il sistema di gestione cerca di simulare una finestra sul display
 * che ha un contenuto di default che può essere sostituito da altri
 * contenuti in momenti ben precisi.
 * 
 * questo livello abilita l'attuazione della lettura di un badge e
 * ha anche la gestione dei messaggi visuali di esclusione/emergenze/lock/unlock
 * agendo con priorità sui layout del display.
 */
public abstract class UxSessionLayer extends OpReaderLike
  {
  private static final int NO_BEEP = -1;
  private final LayoutDLB NULL_LAYOUT=new LayoutDLB("                                ",
                                                                             (byte) 1,
                                                                             (byte) 0,
                                                                             (byte) 1,
                                                                             (byte) 1,
                                                                             (byte) 0);
  private final LayoutDLB BUSY_LAYOUT=new LayoutDLB(AlarmsForDisplay.getMessage(58),
                                                                             (byte) 0,
                                                                             (byte) 5,
                                                                             (byte) 2,
                                                                             (byte) 0,
                                                                             (byte) 3);
  private final LayoutDLB OPEN_BUSY_LAYOUT=new LayoutDLB(AlarmsForDisplay.getMessage(101),
                                                                                  (byte) 0,
                                                                                  (byte) 10,
                                                                                  (byte) 1,
                                                                                  (byte) 0,
                                                                                  (byte) 3);
  private final LayoutDLB DENY_LAYOUT=new LayoutDLB("",
                                                                             (byte) 30,
                                                                             (byte) 21,
                                                                             (byte) 2,
                                                                             (byte) 6,
                                                                             (byte) 3);
  private final LayoutDLB ALARM_LAYOUT=new LayoutDLB("",
                                                                              (byte) 0,
                                                                              (byte) 21,
                                                                              (byte) 2,
                                                                              (byte) 0,
                                                                              (byte) 3);
  private final LayoutDLB PULSE_ALARM_LAYOUT=new LayoutDLB("",
                                                                                        (byte) 30,
                                                                                        (byte) 21,
                                                                                        (byte) 2,
                                                                                        (byte) 0,
                                                                                        (byte) 3);
  private final LayoutDLB SPECIAL_LAYOUT=new LayoutDLB("",
                                                                                (byte) 0,
                                                                                (byte) 0,
                                                                                (byte) 1,
                                                                                (byte) 0,
                                                                                (byte) 0);
  private final LayoutDLB INTERACTIVE_LAYOUT=new LayoutDLB("",
                                                                                    (byte) 0,
                                                                                    (byte) 10,
                                                                                    (byte) 1,
                                                                                    (byte) 0,
                                                                                    (byte) 0);
  private final LayoutDLB SOUND_INTERACTIVE_LAYOUT=new LayoutDLB("",
                                                                                       (byte) 0,
                                                                                       (byte) 26,
                                                                                       (byte) 1,
                                                                                       (byte) 1,
                                                                                       (byte) 0);
  private final LayoutDLB GRANTED_LAYOUT=new LayoutDLB("",
                                                                                (byte) 0,
                                                                                (byte) 0,
                                                                                (byte) 1,
                                                                                (byte) 1,
                                                                                (byte) 3);
  private LayoutDLB idleLayout=null;
  private LayoutDLB currentLayout=null;
  private LayoutTimer timer=null;                                    // Timer per i messaggi di negazione accesso
  private final boolean priorities[]=new boolean[DisplayPriorityHost.PRIORITIES];
  private LayoutGenerator layoutGenerator=null;
  private PriorityHost priority=null;

  /** costruttore
   */
  public UxSessionLayer(ReaderBean readerBean)
    {
    super(readerBean);
    idleLayout=NULL_LAYOUT;
    }

  /** @return l'indice del lettore
   */
  protected abstract int getInternalReaderIdentifier();

  /** imposta lo stato normale e ripristina il layout di IDLE
   */
  @Override
  public final void setStatusNormal()
    {
    super.setStatusNormal();
    setStatusOutOfOrder(false);
    setCurrentLayout(idleLayout);
    setDisplayLedBuzzer(getCurrentLayout());
    }

  /** ritorna il layout corrente
   */
  private LayoutDLB getCurrentLayout()
    {
    if (currentLayout==null)
      currentLayout=idleLayout;
    return currentLayout;
    }

  /** imposta il layout corrente
   */
  private void setCurrentLayout(LayoutDLB currentLayout)
    {
    this.currentLayout=currentLayout;
    }

  /** Un accesso e' stato concesso.
   */
  @Override
  public final void setSessionAccessGranted(boolean enter,                       // verso di attraversamento
                                            boolean autoTimeout,             // attivazione time-out automatica, false time-out forzato
                                            boolean withTextTime,                // se il textTime è utilizzato
                                            byte textTime,                             // tempo di messaggio
                                            long code,                                    // codice ottenuto
                                            String message,                             // messaggio da visualizzare
                                            Result result,                                // risultato della lettura
                                            int localization,                           // localizzazione dell'evento
                                            ITransaction transaction)
    {
    super.setSessionAccessGranted(enter,
                                                    autoTimeout,
                                                    withTextTime,
                                                    textTime,
                                                    code,
                                                    message,
                                                    result,
                                                    localization,
                                                    transaction);
    // GRANTED_LAYOUT is shared and mutated on each grant, so leds and text time must be set every
    // time before sending.
    GRANTED_LAYOUT.setLedBuzzer(LedHelper.makeLeds(enter,
                                                                                      isForcedEntryOperation(),
                                                                                      isForcedExitOperation(),
                                                                                      getReaderBean().getSwipeConversion()));
    // Without a text time the value 0 is sent instead of the caller's textTime.
    GRANTED_LAYOUT.setTextTime(withTextTime ? textTime : (byte) 0);
    setDisplayLedBuzzer(GRANTED_LAYOUT);
    // A beep count from the transaction result takes precedence over the plain OK sound.
    int beep=checkResultWithBeep(result);
    if (beep!=NO_BEEP) 
      SoundFilter.soundWithNumBeep(transactionStart,
                                                        beep, 
                                                        getReaderBean().isSilent());
    else
      SoundFilter.soundOk(transactionStart,
                                          true,
                                          getReaderBean().isSilent());
    // Measures the reply from transactionStart; must run after the sound, which also reads
    // transactionStart.
    transactionStop();
    }

  /** @return l'eventuale numero di beep da assegnare
   */
  private int checkResultWithBeep(Result result)
    {
    debug("checkResultWithBeep begin");
    TransactionResult tr=result.getTransactionResult();
    if (tr!=null)
      {
      debug("tr="+tr);
      IntType id=tr.getBeep();
      if (id!=null)
        {
        debug("beep="+id);
        return id.getInt();
        }
      }
    // NO_BEEP (-1) means no count was given, either because the result has no transaction result
    // or it has no beep.
    return NO_BEEP;
    }

  /** Esegue effettivamente il comando di Led/Buzzer sulla tastiera.
   * @param layout il layout programmato.
   */
  @Override
  public final void setDisplayLedBuzzer(LayoutDLB layout)
    {
    super.setDisplayLedBuzzer(layout);
    // A return of 0 means success, -1 an unknown reader, any other value an error code; all are
    // only logged.
    int i=UXDevice.SetReaderLed(getInternalReaderIdentifier(),
                                        layout.getLedBuzzer(),
                                        layout.getTextTime(),
                                        layout.getModality(),
                                        layout.getRepetitions());
    if (i==0)
      debug("SetReaderLed("+getInternalReaderIdentifier()+","+LayoutDLB.ledBuzzToString(layout.getLedBuzzer())+","+layout.getTextTime()+","+LayoutDLB.modeToString(layout.getModality())+","+layout.getRepetitions()+","+getReaderBean().isEnhancedMode()+") -> [OK]");
    else
      {
      String s=null;
      if (i==-1)
        s="[WRONG READER]";
      else
        s="ERROR:["+i+"]";
      error("SetReaderLed("+getInternalReaderIdentifier()+","+LayoutDLB.ledBuzzToString(layout.getLedBuzzer())+","+layout.getTextTime()+","+LayoutDLB.modeToString(layout.getModality())+","+layout.getRepetitions()+","+getReaderBean().isEnhancedMode()+") -> "+s);
      }
    }

  /** run-time se il lettore e' in stato di IDLE imposta immediatamente il layout di IDLE
   * @param layout il layout programmato.
   */
  @Override
  public void setIdleDisplayLedBuzzer(LayoutDLB layout)
    {
    // The test uses the old idle layout, so a reader still showing idle (or never set, both null)
    // switches to the new one immediately; otherwise the new idle waits for the next restore.
    boolean status=currentLayout==idleLayout;  // se e' != null e' Ok anche che era null all'inizio
    // A null layout falls back to NULL_LAYOUT so getCurrentLayout never returns null after
    // construction.
    idleLayout=layout!=null ? layout : NULL_LAYOUT;
    if (status)
      {
      setCurrentLayout(idleLayout);
      setDisplayLedBuzzer(getCurrentLayout());
      }
    }

  /** Aziona il timeout utilizzando il messaggio di morte <code> message </code>
   * @param message il messaggio di morte.
   */
  private void setGenericDeny(String message)
    {
    DENY_LAYOUT.setText(message);
    // A reader that can be crossed both ways keeps DENY_LAYOUT's own text time and repetitions, 30
    // and 6.
    if (isCouldEntry() && isCouldExit())
      setDisplayLedBuzzer(DENY_LAYOUT);
    else
      {
      // One-way readers send the deny with text time and repetitions at zero and rely on the
      // LayoutTimer to end it.
      DENY_LAYOUT.setTextTime((byte) 0);
      DENY_LAYOUT.setRepetitions((byte) 0);
      setDisplayLedBuzzer(DENY_LAYOUT);
      getTimer().startTimer();
      // Restores the constructor values 30 and 6 so the next two-way deny is not left with the
      // zeroed fields.
      DENY_LAYOUT.setTextTime((byte) 30);
      DENY_LAYOUT.setRepetitions((byte) 6);
      }
    }

  /** @return il Timer per i messaggi di negazione accesso.
   */
  private LayoutTimer getTimer()
    {
    if (timer==null)
        timer=new LayoutTimer(3,
                                      this);
    return timer;
    }

  /** L'accesso e' stato negato.
   * @param message il messaggio di morte.
   */
  @Override
  public final void setSessionAccessDenied(String message)
    {
    super.setSessionAccessDenied(message);
    setGenericDeny(message);
    SoundFilter.soundOk(transactionStart,
                                        false,
                                        getReaderBean().isSilent());
    transactionStop();
    }

  /** Apertura negata da funzione obbligatoria
   */
  @Override
  public void setSessionMandatoryFunction()
    {
    super.setSessionMandatoryFunction();
    setGenericDeny(AlarmsForDisplay.getMessage(128));
    }
  
  /** comando di chiusura sessione: ripristina il layout corrente
   */
  @Override
  public final void setSessionFinished()
    {
    super.setSessionFinished();
    // Restores whichever layout is current: idle, or the special layout set by an active priority.
    setDisplayLedBuzzer(getCurrentLayout());
    }

  /** mostra un messaggio interattivo
   */
  @Override
  public final void setSessionWriting(String message)
    {
    super.setSessionWriting(message);
    INTERACTIVE_LAYOUT.setText(message);
    setDisplayLedBuzzer(INTERACTIVE_LAYOUT);
    }

  /** mostra un messaggio interattivo con avviso sonoro.
   * @param message il messaggio da mostrare
   */
  @Override
  public final void setSessionAdviseAndWriting(String message)
    {
    super.setSessionAdviseAndWriting(message);
    SOUND_INTERACTIVE_LAYOUT.setText(message);
    setDisplayLedBuzzer(SOUND_INTERACTIVE_LAYOUT);
    }

  /** mostra un messaggio con il layout di allarme
   */
  @Override
  public final void setSessionWarnAndWriting(String message)
    {
    super.setSessionWarnAndWriting(message);
    ALARM_LAYOUT.setText(message);
    setDisplayLedBuzzer(ALARM_LAYOUT);
    }

  /** Accende (valore true) o Spegne (valore false) l'allarme sullo schermo del lettore
   */
  @Override
  public final void setSessionAlarm(boolean on)
    {
    super.setSessionAlarm(on);
    ALARM_LAYOUT.setText(on ? AlarmsForDisplay.getMessage(79) : AlarmsForDisplay.getMessage(15));
    setDisplayLedBuzzer(ALARM_LAYOUT);
    }
  
  /** @return il visibile di terminale
   */
  public final TerminalLocal getTerminalLocal()
    {
    // Returns null when there is no terminal or it is not a TerminalLocal.
    TerminalLinkable tl=getTerminalLinkable();
    return tl==null ? null : tl instanceof TerminalLocal ? (TerminalLocal) tl : null;
    }
  
  /** Mostra l'allarme per effrazione di porta
   */
  @Override
  public final void setSessionPulseEffraction()
    {
    super.setSessionPulseEffraction();
    // Only a blinking pulse layout has its repetitions adjusted; hands-free terminals repeat
    // textTime/5 times, e.g. a text time of 30 gives 6, all others 0.
    if (PULSE_ALARM_LAYOUT.isBlinking())
      {
      TerminalLocal tl=getTerminalLocal();
      if (tl==null || !tl.isHandsFree())
        PULSE_ALARM_LAYOUT.setRepetitions((byte) 0); 
      else
        {
        byte levels=MathUtils.getByte(PULSE_ALARM_LAYOUT.getTextTime()/5);
        PULSE_ALARM_LAYOUT.setRepetitions(levels);
        }
      }
    PULSE_ALARM_LAYOUT.setText(AlarmsForDisplay.getMessage(15));
    setDisplayLedBuzzer(PULSE_ALARM_LAYOUT);
    }

  /** Imposta l'indicazione di busy temporaneo sul lettore
   * @param busy busy se true, ripristina se false
   */
  @Override
  public final void setSessionBusy(boolean busy)
    {
    super.setSessionBusy(busy);
    // Busy shows OPEN_BUSY_LAYOUT; clearing it shows BUSY_LAYOUT rather than restoring the current
    // layout.
    if (busy)
      setDisplayLedBuzzer(OPEN_BUSY_LAYOUT);
    else
      setDisplayLedBuzzer(BUSY_LAYOUT);
    }
  
  /** controllo se serve settare il layout speciale per priorita'
   * se è già in quello stato non rispedisce nulla.
   * @param status lo status corrente
   * @param currentPriority la priorità corrente
   * @param message il nuovo messaggio
   * @param modalities Il nuovo modo operativo.
   * @param levels Il nuovo comando led/buzzer.
   */
  private void setStatusSpecial(boolean status,
                                                    int currentPriority,
                                                    String message,
                                                    byte modalities,
                                                    byte levels)
    {
    // Repeating the state already recorded for this priority is logged and dropped, so the same
    // special layout is never resent twice and a reset of an inactive priority never triggers
    // doPriority.
    if (priorities[currentPriority]==status)
      {
      error(new StringBuilder("DISCARDING setStatusSpecial(").append(status).append(",").
                                                                                             append(DisplayPriorityHost.toString(currentPriority)).append(",").
                                                                                             append("\"").append(message).append("\",").
                                                                                             append(LayoutDLB.modeToString(modalities)).append(",").
                                                                                             append(LayoutDLB.ledBuzzToString(levels)).append(")").toString());
      }
    else
      {
      // The flag array is updated before setActive and doPriority so the priority host sees the
      // new state when it chooses what to show.
      priorities[currentPriority]=status;
      setActive(currentPriority, status);
      if (status)
        {
        SPECIAL_LAYOUT.setText(message);
        SPECIAL_LAYOUT.setModality(modalities);
        SPECIAL_LAYOUT.setLedBuzzer(levels);
        setCurrentLayout(SPECIAL_LAYOUT);
        setDisplayLedBuzzer(getCurrentLayout());
        }
      else
        doPriority();
      }
    }
  
  /** setta o resetta lo stato di sessione in emergenza
   * @param status lo status da impostare.
   */
  @Override
  public final void setStatusEmergency(boolean status)
    {
    super.setStatusEmergency(status);
    setStatusSpecial(status,
                          1,
                          AlarmsForDisplay.getMessage(14),
                          (byte) 2,
                          (byte) 10);
    }

  /** imposta o resetta lo stato di sessione in lock
   * @param status il livello da impostare.
   */
  @Override
  public final void setStatusLock(boolean status)
    {
    super.setStatusLock(status);
    setStatusSpecial(status,
                          6,
                          AlarmsForDisplay.getMessage(16),
                          (byte) 1,
                          (byte) 5);
    }

  /** setta o resetta lo stato di sessione in lock entry
   * @param status lo status dell'entita' da impostare.
   */
  @Override
  public final void setStatusLockEntry(boolean status)
    {
    // Ignored entirely, including the superclass, on a reader that is not an entry reader.
    if (!isEntry())
      return;
    super.setStatusLockEntry(status);
    setStatusSpecial(status,
                          7,
                          AlarmsForDisplay.getMessage(16),
                          (byte) 1,
                          (byte) 5);
    }

  /** setta o resetta lo stato di sessione in lock exit
   * @param status lo status dell'entita' da impostare.
   */
  @Override
  public final void setStatusLockExit(boolean status)
    {
    // Ignored entirely, including the superclass, on a reader that is not an exit reader.
    if (!isExit())
      return;
    super.setStatusLockExit(status);
    setStatusSpecial(status,
                          8,
                          AlarmsForDisplay.getMessage(16),
                          (byte) 1,
                          (byte) 5);
    }

  /** imposta o resetta lo stato di sessione in open
   */
  @Override
  public final void setStatusOpen(boolean status)
    {
    super.setStatusOpen(status);
    setStatusSpecial(status,
                          3,
                          AlarmsForDisplay.getMessage(101),
                          (byte) 1,
                          (byte) 10);
    }

  /** setta o resetta lo stato di sessione in open entry
   * @param status lo status dell'entita' da impostare.
   */
  @Override
  public final void setStatusOpenEntry(boolean status)
    {
    // Ignored entirely, including the superclass, on a reader that is not an entry reader.
    if (!isEntry())
      return;
    super.setStatusOpenEntry(status);
    setStatusSpecial(status,
                          4,
                          AlarmsForDisplay.getMessage(101),
                          (byte) 1,
                          (byte) 10);
    }

  /** setta o resetta lo stato di sessione in open exit
   * @param flag lo status dell'entita' da impostare.
   */
  @Override
  public final void setStatusOpenExit(boolean flag)
    {
    // Ignored entirely, including the superclass, on a reader that is not an exit reader.
    if (!isExit())
      return;
    super.setStatusOpenExit(flag);
    setStatusSpecial(flag,
                          5,
                          AlarmsForDisplay.getMessage(101),
                          (byte) 1,
                          (byte) 10);
    }

  /** setta o resetta lo stato di sessione in manual operation
   * @param status lo status da impostare.
   */
  @Override
  public final void setStatusManualOperation(boolean status)
    {
    super.setStatusManualOperation(status);
    setStatusSpecial(status,
                          2,
                          AlarmsForDisplay.getMessage(45),
                          (byte) 1,
                          (byte) 15);
    }

  /** @return il generatore di layout per il lettore.
   */
  private LayoutGenerator getLayoutGenerator()
    {
    if (layoutGenerator==null)
      layoutGenerator=new LayoutGenerator(getReaderBean());
    return layoutGenerator;
    }
  
  /** Setta o resetta lo stato di sessione nel caso di carta abilitata
   */
  @Override
  public final void setStatusCardAllowed(boolean status)
    {
    super.setStatusCardAllowed(status);
    LayoutDisplay newLayout=null;
    // Code mode takes precedence over forced entry, which takes precedence over forced exit.
    if (isCodeMode())
      newLayout=getLayoutGenerator().getCodeLayoutDisplay();
    else if (isForcedEntryOperation())
      newLayout=getLayoutGenerator().getForcedEntryLayoutDisplay();
    else if (isForcedExitOperation())
      newLayout=getLayoutGenerator().getForcedExitLayoutDisplay();
    else
      newLayout=getLayoutGenerator().getNormalLayoutDisplay();
    // The new layout is stored on the bean before sendLayoutDisplayInternal so subclasses send the
    // updated one.
    getReaderBean().setLayoutDisplay(newLayout);
    sendLayoutDisplayInternal();
    setSessionFinished();
    }
  
  /** direttiva al lettore di mandare un nuovo Layout di controllo, 
   * la versione di default non fa nulla. Ridefinirla
   * se si vuole anche modificare lo stato internamente al lettore.
   */
  protected void sendLayoutDisplayInternal()
    {}
  
  /** setta o resetta lo stato disabilitato.
   * @param status lo status dell'entita' da impostare.
   */
  @Override
  public final void setStatusDisabled(boolean status)
    {
    super.setStatusDisabled(status);
    setStatusSpecial(status,
                          9,
                          AlarmsForDisplay.getMessage(78),
                          (byte) 2,
                          (byte) 5);
    }

  /** setta o resetta lo stato di READY.
   * @param status lo status dell'entita' da impostare.
   */
  @Override
  public final void setStatusReady(boolean status)
    {
    super.setStatusReady(status);
    // The flag is inverted: the special layout goes up when the reader is not ready and is cleared
    // when it becomes ready.
    setStatusSpecial(!status,
                          12,
                          AlarmsForDisplay.getMessage(78),
                          (byte) 2,
                          (byte) 5);
    }

  /** settta o resetta lo stato di out of order.
   * @param status lo status dell'entita' da impostare.
   */
  @Override
  public final void setStatusOutOfOrder(boolean status)
    {
    super.setStatusOutOfOrder(status);
    setStatusSpecial(status,
                          0,
                          AlarmsForDisplay.getMessage(78),
                          (byte) 2,
                          (byte) 5);
    }

  /** Setta o ripristina lo stato di selezione dell'utente.
   * @param flag stato dell'utente
   */
  @Override
  public final void setStatusUserSelected(boolean flag)
    {
    super.setStatusUserSelected(flag);
    setStatusSpecial(flag,
                          10,
                          SentencesForDisplay.getText(91),
                          (byte) 2,
                          (byte) 5);
    }

  /** Imposta lo stato di forzatura in ingresso
   */
  @Override
  public final void setStatusForcedEntryOperation()
    {
    // The forced-entry layout is sent only on the transition into forced entry and never in code
    // mode; the superclass state changes afterwards so the check sees the old state.
    if (!isForcedEntryOperation() && !isCodeMode())
      {
      getReaderBean().setLayoutDisplay(getLayoutGenerator().getForcedEntryLayoutDisplay());
      sendLayoutDisplayInternal();
      }
    super.setStatusForcedEntryOperation();
    }
  
  /** Imposta lo stato di forzatura in uscita
   */
  @Override
  public final void setStatusForcedExitOperation()
    {
    if (!isForcedExitOperation() && !isCodeMode())
      {
      getReaderBean().setLayoutDisplay(getLayoutGenerator().getForcedExitLayoutDisplay());
      sendLayoutDisplayInternal();
      }
    super.setStatusForcedExitOperation();
    }
  
  /** Ripristina lo stato di forzatura
   */
  @Override
  public final void setStatusNotForcedOperation()
    {
    // The normal layout is restored only when leaving a forced state and not in code mode; the
    // state is reset afterwards so the check still sees it.
    if (isForcedEntryOperation() || isForcedExitOperation())
      if (!isCodeMode())
        {
        getReaderBean().setLayoutDisplay(getLayoutGenerator().getNormalLayoutDisplay());
        sendLayoutDisplayInternal();
        }
    super.setStatusNotForcedOperation();
    }
  
  /** @return la gestione delle priorita'.
   */
  private PriorityHost getPriority()
    {
    if (priority==null)
      priority=new DisplayPriorityHost(this);
    return priority;
    }
  
  /** Setta un bit dei messaggi speciali.
   * @param priority priorita' da settare.
   * @param flag valore del flag.
   */
  @Override
  public final void setActive(int priority,
                              boolean flag)
    {
    super.setActive(priority, flag);
    getPriority().setActive(priority, flag);
    }

  /** Metodo che valida tutte le priorita'
   */
  @Override
  public final void doPriority()
    {
    super.doPriority();
    getPriority().doPriority();
    if (isDeepDebug())
      debug("doPriority() - END");
    }

  /** mostra il layout dei problemi sul display
   */
  protected final void setDisabledOnDisplay()
    {
    setDisplayLedBuzzer(PROBLEMS_LAYOUT);
    }

  /** il layout dei problemi
   */
  private final LayoutDLB PROBLEMS_LAYOUT=new LayoutDLB(AlarmsForDisplay.getMessage(78),
                                                                                                  (byte) 0,
                                                                                                  (byte) 5,
                                                                                                  (byte) 2,
                                                                                                  (byte) 0,
                                                                                                  (byte) 0);

  protected final void transactionStart()
    {
    transactionStart=System.currentTimeMillis();
    debug("TRANSACTION START: "+TextUtils.getPreciseTime(transactionStart));
    }
  
  private static final long MAX_REPLY=60000L;
  private final Sampler sampler=new Sampler(10);
  private long transactionStart=0;
  
  private void transactionStop()
    {
    long reply=System.currentTimeMillis()-transactionStart;
    transactionStart=0;
    // Replies of 60000 ms or more are not sampled, so a missing transactionStart (0) does not fill
    // the sampler with huge values; transactionStart is reset to 0 either way.
    if (reply<MAX_REPLY)
      {
      sampler.put(reply);
      error(addName("TRANSACTION REPLY: "+sampler));
      }
    }
  
  @Override
  public final Sampler getReplyTime()
    {
    return sampler;
    }
  }
