package axs.totem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Random;

import org.apache.log4j.Logger;

import axs.util.ArrayUtils;

/**
 * <p>
 * Totem emulator.
 * </p>
 * <p>
 * <code>TotemEmul</code> keeps on processing skim queries as following.
 * </p>
 * <p>
 * First a new totem with a local IP is built via a dedicated constructor. Then
 * the binding to server is attempted.
 * </p>
 * <p>
 * Once the demand to skim a card comes, the card code is set through its
 * dedicated method and then the specific skimming methods.
 * </p>
 * <p>
 * The totem is further reset either by calling one of totem reset methods
 * or by attempting a new enquiry.
 * </p>
 */
public class TotemEmul implements ITotemEmul {

	/** position in the raw total data string of end of <i>to date</i> */
	private static final int END_OF_TO_DATE = 75;

	/** position in the raw total data string of begin of <i>to date</i> */
	private static final int BEGIN_OF_TO_DATE = 65;

	/** position in the raw total data string of end of <i>from date</i> */
	private static final int END_OF_FROM_DATE = 61;

	/** position in the raw total data string of begin of <i>from date</i> */
	private static final int BEGIN_OF_FROM_DATE = 51;

	/** position in the raw total data string of end of card code */
	private static final int END_OF_CARD = 21;

	/** position in the raw total data string of begin of card code */
	private static final int BEGIN_OF_CARD = 15;

	/** position in the raw total data string of begin of name, surname */
	private static final int BEGIN_OF_NAME_SUR = 22;

	/** position in the raw total data string of end of name, surname */
	private static final int END_OF_NAME_SUR = 46;

	/** names are displayed as a set of 12 character blanks */
	private static final String EMPTY_SURNAME = "            ";

	/** names are displayed as a set of 12 character blanks */
	private static final String EMPTY_NAME = "            ";

	/**
	 * a default card code used if an empty or null test card pool is given
	 */
	private static final String DEF_TEST_CARD = "0000003621";

	/** all rows are comprised of 80 characters, some of them are spare */
	private static final int CHARS_PER_ROW = 80;

	/** every sap lcd screen displays 24 rows */
	private static final int ROWS = 24;

	/**
	 * as scrolling of received data is stopping, check at least the amount of
	 * read rows
	 */
	private static final int MIN_DATA_ROWS = 22;

	/**
	 * first rows that describe an IDLE screen
	 */
	private static final int ROWS_FOR_IDLE_PAGE = 1;

	/**
	 * milliseconds of a single wait step; also the percentage step at which
	 * waiting progress is logged
	 */
	private static final int WAIT_TOKEN = 10;

	/**
	 * minimum number of milliseconds used as a unit to wait for more data
	 * before reading is stopped
	 */
	private static final int MIN_WAIT_TIME = 50;

	/** constants for the result of an operation on totem */
	private static final String RES_FAILURE = "FAILURE";
	private static final String RES_WARNING = "WARNING";
	private static final String RES_SUCCESS = "SUCCESS";
	private static final String RES_IDLE = "IDLE";
	private static final String RES_HUNG = "HUNG";

	private final Object mutex = new Object();

	/** keeps the given args */
	private String[] args = null;

	/** IP of server that simulates SAP Enquiry Proxy */
	private InetAddress serverIp = null;

	/** listening port of server that simulates SAP Enquiry Proxy */
	private int serverPort = 7040;

	/** the IP assigned to the emul, in order to be uniquely identifiable */
	private InetAddress localIp = null;

	/** assigned port on this machine */
	private int localPort = 7043;

	/**
	 * flag that tells whether to log last answer from SAP application totem on
	 * file so that it is not overwritten by further querying
	 */
	private boolean toLogOnFile = false;

	/**
	 * amount of time to wait before declaring that sap system is hanging on
	 * totem data requirements and so to stop waiting for the actual data
	 */
	private long waitBeforeDataHung = 10000;

	/** the input stream of the just active socket */
	private InputStream is = null;

	/** the output stream of the just active socket */
	private OutputStream os = null;

	/** flag that tells whether totem has been connected to server */
	private boolean bound = false;

	/** the socket that the emul is using to discuss with server */
	private Socket sckt = null;

	/** card code that is being processed or that has just been processed */
	private String cardCode = null;

	/** raw data got from server */
	private byte[][] sapRawAnswer = null;

	/** status of totem */
	private int totemStatus = 1;

	/** the status of sap data */
	private int dataStatus = -1;

	/**
	 * <p>
	 * The data container that keeps the last data from SAP.
	 * </p>
	 * <p>
	 * Such an {@link SapData} object is not overwritten by successive querying.
	 * </p>
	 */
	private SapData sapDataContainer = null;

	/** amount of times that data have been kept waiting for */
	private int keptWaiting = 0;

	/** caches the last row that was read from server */
	private String lastRow = null;

	/** maximum number of waiting loops */
	private int maxNumOfWaitLoops = 8;

	/**
	 * milliseconds to rest between data requests
	 */
	private long hlBetweenQueries = 1500;

	/** cards that will be used to perform tests under emulation */
	private String[] testCardPool = { DEF_TEST_CARD };

	/** tells the class whether it is running under test emulation parameters */
	private boolean testEmul = false;

	/**
	 * stores the length of card codes due to the fact that they may be not 10
	 * char length long
	 */
	private int cardLength = 10;

	private long cardLowerLimit = 0;

	private long cardUpperLimit = 0;

	/** holds the invocation instant */
	private long beginOfSapReq;

	private boolean cleaning = false;
	private boolean starting = false;

	/**
	 * A listener interested in any status change in this totem. In case such a
	 * listener was set, then its notify method will be called for each status
	 * transition.
	 */
	private ITotemStatusListener totemStatusListener;

	private static Logger logger = Logger.getLogger("totem_emul");

	/**
	 * Constructs a new totem_emul
	 *
	 * @param args
	 *            application args
	 */
	public TotemEmul(String[] args, ITotemStatusListener tsl) {
		this.setTotemStatusListener(tsl);
		try {
			logger.debug(new StringBuffer("Will build a new totem ").append(
					ArrayUtils.printArray(args)).toString());
			this.setParams(args);
			this.initDataStructs();
			// Binding is asynchronous: the totem is built unbound, and bind failures inside the
			// thread only show up later as status -3 or -1.
			this.bind();
		} catch (Throwable e) {
			this.cleanDataStructs();
			// A failure while parsing args or starting the thread leaves status ERROR (-1), which
			// needsToBeReset reports as needing a restore.
			this.setTotemStatus(-1);
			logger
					.error(new StringBuffer(this.logHeader()).append(
							" - while creating totem emulator").toString(), e);
		}
		logger.debug("T_EMUL CREATED!");
	}

	/**
	 * Constructs a new TotemEmul instance with no listener to built-in events.
	 *
	 * @param args
	 *            the application arguments
	 */
	public TotemEmul(String[] args) {
		this(args, null);
	}

	/**
	 * Returns a number that describes the current totem status.
	 *
	 * @see ITotemEmul#getTotemStatus()
	 */
	public int getTotemStatus() {
		return this.totemStatus;
	}

	/**
	 * Tells whether status is set to a constant that means totem state machine
	 * has been processing card code.
	 *
	 * @return <code>true</code> if totem state machine has been processing
	 *         data
	 */
	public boolean isBusy() {
		// Busy statuses are all multiples of WAIT_TOKEN: 0 (BUSY), 10 to 100 (BUSY_n) and -10
		// (FIRST_BUSY). The error statuses -1 to -4 and IDLE (1) are not multiples, so they never
		// count as busy.
		if (this.getTotemStatus() % WAIT_TOKEN == 0)
			return true;
		return false;
	}

    /**
     * Has this totem been busy for a long time?
     *
     * @return <code>true</code> if totem has been busy for a relatively long
     *         time
     */
    public boolean beenBusyForLong() {
        // Only the BUSY_10 to BUSY_100 statuses qualify. These are reached only after
        // waitForAnswer has passed at least one 10% progress step, whereas 0 and -10 are the plain
        // starting busy values.
        if (this.isBusy() && this.getTotemStatus() > 0)
            return true;
        return false;
    }

    /**
     * Status of TotemEmul instance from can be read from {@link TotemEmul#getTotemStatus()}
     *
     * @see ITotemEmul#needsToBeReset()
     */
    public boolean needsToBeReset() {
        // While blockingBind is running, starting is true, so a half-built connection is never
        // reported as needing a reset. This keeps the loop from restoring over a bind in progress.
        boolean res = !this.isStarting()
                && (
                !this.isBound()
                        || this.getTotemStatus() == -1
                        || this.getTotemStatus() == -3
                        || this.getTotemStatus() == -2
                        || !this.isScktAlive()
        );

        if (res) logger.debug(new StringBuffer("totem emul ").append(
                this.getLocalIp()).append(" needs to be reset").toString());
        return res;
    }

    /**
     * <p>
     * Sets the current card code.
     * </p>
     * <p>
     * Totem has to be IDLE to be able to accept a new card.
     * </p>
     *
     * @see ITotemEmul#setCardCode(String)
     */
    public boolean setCardCode(String cardCode) {
        boolean res = false;
        synchronized (this.mutex) {
            // The cleaning flag lets cleanDataStructs clear the card to null whatever the status
            // is. Outside cleaning, a card is taken only in IDLE (1).
            if (this.getTotemStatus() != 1 && !this.isCleaning()) {
                logger
                        .debug(new StringBuffer(this.logHeader())
                                .append(
                                        " - Since totem is not IDLE, current card code will not be taken into consideration.")
                                .toString());
            } else {
                this.cardCode = cardCode;
                res = true;
                logger.debug(new StringBuffer(this.logHeader()).append(
                        " - card '").append(cardCode).append("' was set")
                        .toString());
            }
        }
        return res;
    }

	/**
	 * {@inheritDoc}
	 */
	public void skimThroughXPoint() {
		synchronized (this.mutex) {
			// Requires IDLE status and a card that passes isValidCardFormat. Otherwise data status
			// becomes -3 and nothing is sent to the server.
			if (this.isProcessableSkimming()) {
				this.emptyOutSapData();
				try {
					// Status 0 marks the totem busy before writing. waitForAnswer then raises it
					// in steps of 10 as the wait progresses, and receiveAnswer puts it back to
					// IDLE (1) or HUNG (-2).
					this.setTotemStatus(0);
					this.skim();
					this.getSapAnswer();
				} catch (IOException e) {
					// connection problems: the socket is closed so that the totem gets restored
					logger.warn("will close socket (while skimming through XPoint) ...");
					// After an IO failure the socket is closed so that isScktAlive turns false and
					// needsToBeReset asks for a restore on the next loop pass.
					InetUtils.closeSocket(this.getSckt());
					this.setTotemStatus(-3);
					logger.error(
							this.descrResult(
									RES_FAILURE,
									new StringBuffer("(IO exc) while skimming card code ").append(this.getCardCode()).toString()),
									e
					);
				} catch (Throwable e) {
					this.setTotemStatus(-1);
					logger.error(this.descrResult(RES_FAILURE,
							new StringBuffer("while skimming card code ")
									.append(this.getCardCode()).toString()), e);
				}
			} else {
				this.setDataStatus(-3);
				logger.debug(this.descrResult(
						RES_WARNING,
						new StringBuffer("not IDLE or inalid card code (")
								.append(this.getCardCode()).append(
										"). Current request will be thrown away with next skimming")
										.toString())
				);
			}
		}
	}

	/**
	 * Tries to restore totem binding to server.
	 * <p>
	 * If successful, then totem state machine status is left at the IDLE
	 * position.
	 */
	public void restoreTotem() {
		try {
			synchronized (this.mutex) {
				if (this.needsToBeReset()) {
					logger.warn(new StringBuffer("Will restore totem ").append(
							this.getLocalIp()).toString());
					// RECOVERING (-4) is only transient. blockingBind calls resetStatus, which
					// puts the status at IDLE (1) before connecting, and a failed bind then leaves
					// -3 or -1.
					this.setTotemStatus(-4);
					ThreadUtils.sleepForAwhile(15);
					logger.info(new StringBuffer(this.logHeader()).append(
							" - will try to restore totem emulator").toString());
					this.blockingBind();
					logger.info(new StringBuffer(this.logHeader()).append(
							" - totem emulator was restored").toString());
				}
			}

		} catch (Throwable e) {
			this.cleanDataStructs();
			this.setTotemStatus(-1);
			logger.error(new StringBuffer(this.logHeader()).append(
					" - while trying to restore totem emulator").toString(), e);
		}
	}

    /**
     * Returns the status of the data got from server.
     *
     * @see ITotemEmul#getDataStatus()
     */
    public int getDataStatus() {
        return this.dataStatus;
    }

	/**
	 * <p>
	 * The totem returns the <i>same instance of its sap data container</i>,
	 * then drops its own reference and sets the data status to "no data".<br/>
	 * <code>null</code> is returned if the status of data is not the one of a
	 * data screen.
	 * </p>
	 * <p>
	 * <b><i>Subsequent use of the SapData returned by this method will not be
	 * useful since it won't rappresent the current status of SAP; a container
	 * is rebuilt or reset when {@link TotemEmul#skimThroughXPoint()} is being
	 * called.</i></b>
	 * </p>
	 *
	 * @see ITotemEmul#getSapData()
	 */
	public ISapData getSapData() {
		ISapData res = null;
		// Only a data screen (1) hands out the container. The container is given away as is and
		// the reference dropped, so emptyOutSapData builds a fresh one at the next skim instead of
		// clearing the caller's copy.
		if (this.getDataStatus() == 1) {
			res = this.getSapContainer();
			this.setDataStatus(-1);
			this.setSapContainer(null);
			logger.debug(new StringBuffer(this.logHeader()).append(
					" - real data was consumed").toString());
		} else {
			logger.debug(new StringBuffer(this.logHeader()).append(
					" - data was consumed").toString());
		}
		return res;
	}

	/**
	 * Composes a description depending on current exact status of totem instance.
	 *
	 * @see ITotemEmul#getTotemStatusDescr()
	 */
	public String getTotemStatusDescr() {
		String res = null;
		res = getStatusDescription(this.getTotemStatus());
		return res;
	}

	/**
	 * Gets a status description for the input status.
	 *
	 * @return a status description for the input status
	 */
	private String getStatusDescription(int status) {
		String res;
		switch (status) {
		case -4:
			res = "RECOVERING";
			break;
		case -10:
			res = "FIRST_BUSY";
			break;
		case 100:
			res = "BUSY_100";
			break;
		case 90:
			res = "BUSY_90";
			break;
		case 80:
			res = "BUSY_80";
			break;
		case 70:
			res = "BUSY_70";
			break;
		case 60:
			res = "BUSY_60";
			break;
		case 50:
			res = "BUSY_50";
			break;
		case 40:
			res = "BUSY_40";
			break;
		case 30:
			res = "BUSY_30";
			break;
		case 20:
			res = "BUSY_20";
			break;
		case 10:
			res = "BUSY_10";
			break;
		case -3:
			res = "ERROR_CONN";
			break;
		case 0:
			res = "BUSY";
			break;
		case -2:
			res = "HUNG";
			break;
		case -1:
			res = "ERROR";
			break;
		case 1:
			res = "IDLE";
			break;
		default:
			res = "ANOMALOUS";
			break;
		}
		return res;
	}

	/**
	 * Total description of totem data status.
	 *
	 * @return description of totem data status
	 */
	public String getDataStatusDescr() {
		String res = null;
		res = getDataStatusDescription(this.getDataStatus());
		return res;
	}

    /**
     * <p>
     * Sets the card codes that this class has to use in order to emulate
     * skimming through XPoint.
     * </p>
     * <p>
     * If an empty or null pool is provided, a default card will be set.
     * </p>
     *
     * @param testCardPool
     *            card code(s) that will be used to perform tests under
     *            emulation. The default card is defined by a class constant.
     *
     */
    public void setTestCardPool(String[] testCardPool) {
        // A null or empty pool falls back to the single default card, so the random pick in the
        // emulation loop always has at least one element.
        if (testCardPool == null || testCardPool.length == 0)
            this.setTestCardPool(new String[]{DEF_TEST_CARD});
        else
            this.testCardPool = testCardPool;
    }

    /**
     * @return <code>true</code> if successful card parsing has taken place
     * @see ITotemEmul#isValidCardFormat()
     */
    public boolean isValidCardFormat() {
        boolean cardFormat = false;
        if (this.getCardCode() == null || (this.getCardCode().trim()).equals("")) {
            logger.debug("an empty card code was set");
        } else {
            // The length is checked against CARD_LENGTH, 10 by default, before any numeric parse.
            // A code of the right length that is not all digits makes Long.valueOf throw
            // NumberFormatException.
            boolean rightLength = this.getCardCode().length() == this.getCardLength();
            boolean inRange = false;
            if (!rightLength) {
                logger.warn(
                        new StringBuffer("not valid card length '").append(this.getCardCode()).append(
                                "'").toString()
                );
            } else {
                try {
                long cc = Long.valueOf(this.getCardCode()).longValue();

                // Both limits are inclusive. With the defaults, 0 to 79999999, the code
                // "0000003621" parses to 3621 and is in range.
                inRange = this.getCardLowerLimit() <= cc
                        && cc <= this.getCardUpperLimit();

                if (!inRange) {
                    logger.warn(
                            new StringBuffer("not valid card code '").append(this.getCardCode())
                                    .append("', out of range ").append(this.getCardLowerLimit()).append(
                                    " - ").append(this.getCardUpperLimit()).toString()
                    );
                }
                } catch (NumberFormatException e) {
                    logger.warn(
                            new StringBuffer("not valid card code '").append(this.getCardCode()).append(
                                    "', not numeric").toString()
                    );
                }
            }

            cardFormat = rightLength && inRange;
        }

        return cardFormat;
    }

	/**
	 * Runs a new thread for performing the Totem actual operations.
	 */
	public void runTotemSkimmer() {
		Thread totem = null;
		try {
			totem = new Thread(new Runnable() {
				public void run() {
					try {
						skimToVirtualTotemLoop();
					} catch (Throwable e) {
						logger.error(new StringBuffer(logHeader()).append(
								" - ").append(
								"while trying to start Totem emulator")
								.toString(), e);
					}
				}
			}, new StringBuffer("Totem emulator - ").append(
					this.getLocalIp()).toString());

			totem.start();
			logger.debug(new StringBuffer(this.logHeader()).append(
					" - Totem emulator ").append(this.getLocalIp())
					.append(" was started").toString());
		} catch (Throwable e) {
			logger.debug(new StringBuffer(this.logHeader()).append(
					" - While creating Totem emulator - ").append(
					this.getLocalIp()).toString());
		}
	}

    /**
     * Resets internal totem and data status and data structures.
     *
     */
    private void resetStatus() {
        synchronized (this.mutex) {
            // Cleaning also sets bound to false. A reset therefore leaves the totem unbound until
            // blockingBind sets it again after the first idle screen.
            this.cleanDataStructs();
            this.setTotemStatus(1);
            logger.debug(new StringBuffer(this.logHeader()).append(" - status was reset").toString());
        }
    }

    /**
     * Is current Totem socket open and operating?
     *
     * @return <code>true</code> if current totem socket is open and operating
     */
    private boolean isScktAlive() {
        if (this.getSckt() == null || this.getSckt().isClosed()) return false;
        else
            return true;
    }

	/**
	 * Composes a description depending on current data status of totem instance
	 * @return data status description depending on current data status of totem instance
	 */
	private String getDataStatusDescription(int dataStatus) {
		String res = null;
		switch (dataStatus) {
		case -1:
			res = "GOT NO DATA";
			break;
		case 0:
			res = "GOT IDLE SCREEN";
			break;
		case 1:
			res = "GOT DATA SCREEN";
			break;
		case -4:
			res = "GOT PARTIAL DATA";
			break;
		case -3:
			res = "GOT BAD CARD SCREEN FROM SAP";
			break;
		case -2:
			res = "GOT INVALID DATA";
			break;
		}
		return res;
	}

    /**
     * Sets all status data to void status.
     *
     */
    private void cleanDataStructs() {
        synchronized (this.mutex) {
            // setCardCode(null) below is accepted only because this flag is set. The finally block
            // clears the flag even when a step throws.
            this.setCleaning(true);
            try {
                logger.debug(new StringBuffer(this.logHeader()).append(" - will reset data structs ...").toString());
                this.emptyOutRawDataStruct();
                this.emptyOutSapData();
                this.setBound(false);
                this.setCardCode(null);
                this.resetKeptWaitingCounter();
                logger.debug(new StringBuffer(this.logHeader()).append(" - structures were cleaned").toString());
                this.setDataStatus(-1);
            } catch (RuntimeException e) {
                logger.error("while trying to clean structures");
                throw e;
            } finally {
                this.setCleaning(false);
            }
        }
    }

	/**
	 * Lets {@link TotemEmul#setCardCode(String)} accept a card code whatever
	 * the totem status is while structures are being cleaned.
	 *
	 * @param c
	 *            <code>true</code> if cleaning
	 */
	private void setCleaning(boolean c) {
		this.cleaning = c;
	}

	/**
	 * @return <code>true</code> if cleaning started
	 */
	private boolean isCleaning() {
		return cleaning;
	}

	/**
	 * Writes the current card code on the totem's output stream.
	 *
	 * @throws IOException
	 *             if something goes wrong while trying to write within
	 *             socket's output stream.
	 */
	private void skim() throws IOException {
		// Bytes left over from an earlier exchange are dropped first, so the rows read next belong
		// to this card's answer.
		this.emptyOutInputStream();

		logger.debug(new StringBuffer().append(new Date()).append(
				" - will emulate skimming with card ").append(
				this.getCardCode()).append(" from ").append(this.getLocalIp())
				.append(" - ").append(this.getLocalPort()).toString());
		this.setBeginOfSapReq(System.currentTimeMillis());
		// The enquiry is sent to the server as "@" + card code + "#", encoded with the platform
		// default charset. For example, "@0000003621#".
		this.getOs().write(
				new StringBuffer("@")
						.append(this.getCardCode()).append("#")
						.toString().getBytes());
		this.getOs().flush();

		logger.debug(new StringBuffer(this.logHeader()).append(
				" - skimmed. Will wait for an answer ...").toString());
	}

	/**
	 * Blockingly waits for (first) totem idle screen.
	 *
	 * @throws Exception
	 *             if anything goes wrong while trying to get the idle screen
	 *             from server
	 */
	private void readFirstIdle() throws Exception {
		try {
			// FIRST_BUSY (-10) is a multiple of WAIT_TOKEN. The first progress step in
			// waitForAnswer turns it into (-10/10 + 1) * 10 = 0, and later steps give 10, 20 and
			// so on.
			this.setTotemStatus(-10);
			// if the totem hangs while waiting for idle, an exception is thrown
			// so that the caller can consider this totem as bad
			logger.debug(new StringBuffer(this.logHeader()).append(" - Will wait for idle ...").toString());
			this.setBeginOfSapReq(System.currentTimeMillis());
			this.getSapAnswer();
			// receiveAnswer does not throw on a hang; it only sets -2. This check turns a hang
			// during the first idle into a FirstConnException, so blockingBind never marks the
			// totem bound.
			this.checkForHavingGotIdle();
			return;
		} catch (IOException e) {
			logger.warn("will close socket (while reading first idle) ...");
			InetUtils.closeSocket(this.getSckt());
			this.setTotemStatus(-3);
			logger.error(new StringBuffer(this.logHeader()).append(" - error while reading idle screen ").toString());
			throw e;
		} catch (FirstConnException e) {
			this.setTotemStatus(-3);
			logger.error(new StringBuffer(this.logHeader()).append(" - error while connecting for idle screen").toString());
			throw e;
		} catch (Exception e) {
			this.setTotemStatus(-1);
			logger.error(new StringBuffer(this.logHeader()).append(" - error (generic) while reading idle screen ").toString());
			throw e;
		}
	}

    /**
     * Throws if the totem was found hung while waiting for the first idle
     * screen.
     *
     * @throws FirstConnException if the totem is hung
     */
    private void checkForHavingGotIdle() throws FirstConnException {
        if (this.getTotemStatus() == -2)
            throw new FirstConnException("Unable to bind for first idle");
    }

	/**
	 * Gets raw data from server, processes them by filling the data array, and
	 * sets status.
	 * <p>
	 * Totem status is declared hung if no full row arrives before the hang
	 * timeout.
	 *
	 * @throws Exception if something goes wrong while reading the answer
	 */
	private void getSapAnswer() throws Exception {
        logger.debug(new StringBuffer(this.logHeader()).append(" - will get msg data from SAP ...").toString());
		this.receiveAnswer(this.waitForAnswer());
		logger.debug(new StringBuffer(this.logHeader()).append(" - (should have) got answer from SAP enquiry proxy").toString());
	}

	/**
	 *
	 * @param hmWaitedLoops amount of wait steps done before the answer
	 * @throws Exception if something goes wrong
	 */
	private void receiveAnswer(int hmWaitedLoops) throws Exception {
		// A hang is detected by exact equality. With the default of 10000 ms, waitForAnswer must
		// have run 10000 / 10 = 1000 steps. A timeout that is not a multiple of WAIT_TOKEN never
		// matches here.
		if ((hmWaitedLoops * WAIT_TOKEN) == this.getWaitBeforeDataHung()) {
			this.setTotemStatus(-2);
			logger.debug(this.descrResult(
					RES_HUNG,
					new StringBuffer("after having waited for (").append(
							this.getWaitBeforeDataHung() / 1000).append(")")
							.append(" sec").toString())
			);
		} else {
			this.readSapAnswer();
			logger.debug(new StringBuffer(this.logHeader()).append(" -  -> handled answer").toString());
			// IDLE (1) is set whether the parsed screen was data, idle, bad card or invalid. Those
			// outcomes are told apart by the data status alone.
			this.setTotemStatus(1);
		}
	}

	/**
	 * Discards all data structures about data stored by server and feeded in
	 * this totem.
	 */
	private void emptyOutSapData() {
		synchronized (this.mutex) {
			// The container is reused when present. After getSapData has handed it out and set it
			// to null, a new one is created here.
			if (this.getSapContainer() != null)
				this.getSapContainer().emptyOutSapData();
			else
				this.setSapContainer(new SapData());

			this.setDataStatus(-1);
		}
	}

	/**
	 * Waits, in steps of {@link TotemEmul#WAIT_TOKEN} milliseconds, until at
	 * least a row is available or the hang timeout expires.
	 *
	 * @return the number of wait steps done
	 * @throws IOException
	 *             if something goes wrong while checking socket's input stream
	 */
	private int waitForAnswer() throws IOException {
		int hmt = 0;
		do {
            // Percentage of the timeout reached after the next step. With a 10000 ms timeout, step
            // hmt = 99 gives 100 * 10 * 100 / 10000 = 10.0, so progress is logged and the status
            // raised every 100 steps.
            double hl = ((((hmt) + 1)) * WAIT_TOKEN * 100d) / (this.getWaitBeforeDataHung());

			if (hl % WAIT_TOKEN == 0d) {
                logger.debug(new StringBuffer(this.logHeader()).append(
                        " - [").append(hl).append("%] waiting for complete answer")
                        .toString());

                // Rounds the status down to a multiple of 10 and adds 10. For example, 0 becomes
                // 10 and 30 becomes 40, giving the BUSY_n statuses up to BUSY_100.
                this.setTotemStatus(((this.getTotemStatus() / WAIT_TOKEN) + 1) * WAIT_TOKEN);
            }

			sleepFor(WAIT_TOKEN);

			hmt++;
		} while (this.notWaitedForTooLong(hmt) && this.notEnoughForArow());

		if (!this.notWaitedForTooLong(hmt)) {
			logger.warn("waited for too long");
		}

		return hmt;
	}

	/**
	 * Checks whether stream has not yet received a full row to read. A row is
	 * comprised of {@link TotemEmul#CHARS_PER_ROW} bytes.
	 *
	 * @return <code>true</code> if fewer bytes than a row are available
	 */
	private boolean notEnoughForArow() throws IOException {
		int hmb;
		// A negative count from available() is not treated as "not enough", so the wait ends early
		// instead of waiting out the full timeout.
		if ((hmb = this.getAvailable()) >= 0 && hmb < CHARS_PER_ROW)
			return true;

		return false;
	}

	/**
	 * Checks how much totem has waited.
	 *
	 * @param hmt
	 *            amount of wait steps done
	 * @return <code>true</code> if totem has not waited for too long
	 */
	private boolean notWaitedForTooLong(int hmt) {
		// Strictly less than the timeout, so the loop in waitForAnswer stops exactly at
		// getWaitBeforeDataHung() / WAIT_TOKEN steps when no row arrives.
		if ((hmt * WAIT_TOKEN) < this.getWaitBeforeDataHung())
			return true;
		return false;
	}

	/**
	 * Throws away spare data available on the input stream.
	 *
	 * @throws IOException if something goes wrong while trying to read socket's input stream
	 */
	private void emptyOutInputStream() throws IOException {
		if (this.getIs() == null) {
			logger.warn("while emptying out input stream it was found being null -> will try to restore connection to server");
			// restoreTotem only reconnects when needsToBeReset is true. If it does not reconnect,
			// the stream can still be null when discardSpare reads it.
			this.restoreTotem();
		}
		String spare = this.discardSpare();
		int hm = ((spare != null) ? spare.length() :  0);
		logger.debug(new StringBuffer(String.valueOf(hm)).append(" bytes were discarded >").
				append(((hm != 0) ? spare : "")).append("<").toString());
	}

	/**
	 * Sets the minimal parameters set from given arg array.
	 *
	 * @param args
	 *            the application args
	 * @throws UnknownHostException
	 *             if an IP address cannot be resolved
	 */
	private void setParams(String[] args) throws UnknownHostException {
		this.setArgs(args);

		this.parseTestEmul();
		this.parseServerIp();
		this.parseServerPort();
		this.parseLocalIp();
		this.parseLocalPort();
		this.parseRestInterval();
		this.parseLogOnFile();
		this.parseWaitHangingOnData();
		this.parseMaxNumOfWaitLoops();
		this.parseCardLength();
		this.parseCardLowerLimit();
		this.parseCardUpperLimit();
	}

	/**
	 * Determines cards length.
	 */
	private void parseCardLength() {
		int pos = StringUtils.whereStringInVector(this.getArgs(),
				"CARD_LENGTH");
		if (pos > -1) {
			this.setCardLength(Integer.valueOf(
					ArgsUtils.getParamValue(this.getArgs()[pos],
							"CARD_LENGTH")).intValue()
			);
		} else {
			this.setCardLength(10);
		}
	}

	/**
	 * Determines cards' lower code limit.
	 */
	private void parseCardLowerLimit() {
		int pos = StringUtils.whereStringInVector(this.getArgs(),
				"CARD_LOWER_LIMIT");
		if (pos > -1) {
			this.setCardLowerLimit(Long.valueOf(
					ArgsUtils.getParamValue(this.getArgs()[pos],
							"CARD_LOWER_LIMIT")).longValue()
			);
		} else {
			this.setCardLowerLimit(0L);
		}
	}

	/**
	 * Determines cards' upper code limit.
	 */
	private void parseCardUpperLimit() {
		int pos = StringUtils.whereStringInVector(this.getArgs(),
				"CARD_UPPER_LIMIT");
		if (pos > -1) {
			this.setCardUpperLimit(Long.valueOf(
					ArgsUtils.getParamValue(this.getArgs()[pos],
							"CARD_UPPER_LIMIT")).longValue()
			);
		} else {
			this.setCardUpperLimit(79999999L);
		}
	}

	/**
	 * Determines whether the class will run under test emulation (for
	 * development and test purposes only).
	 */
	private void parseTestEmul() {
		int pos = StringUtils.whereStringInVector(this.getArgs(),
				"TEST_EMULATION");
		if (pos > -1) {
			this.setTestEmul(Boolean.valueOf(
					ArgsUtils.getParamValue(this.getArgs()[pos],
							"TEST_EMULATION")).booleanValue()
			);
		} else {
			this.setTestEmul(false);
		}
	}

	/**
	 * Sets the maximum number of times that {@link TotemEmul#canReadMore(int)}
	 * allows to keep waiting for more data.
	 */
	private void parseMaxNumOfWaitLoops() {
		int pos = StringUtils.whereStringInVector(this.getArgs(),
				"MAX_WAIT_LOOPS");
		if (pos > -1) {
			this.setMaxNumOfWaitLoops(Integer.valueOf(
					ArgsUtils.getParamValue(this.getArgs()[pos],
							"MAX_WAIT_LOOPS")).intValue()
			);
		} else {
			this.setMaxNumOfWaitLoops(8);
		}
	}

	private void parseWaitHangingOnData() {
		int pos = StringUtils.whereStringInVector(this.getArgs(),
				"WAIT_BEFORE_HANGING_DATA");
		if (pos > -1) {
			this.setWaitBeforeDataHung(Long.valueOf(
					ArgsUtils.getParamValue(this.getArgs()[pos],
							"WAIT_BEFORE_HANGING_DATA")).longValue()
			);
		} else {
			this.setWaitBeforeDataHung(10000L);
		}
	}

	/**
	 * Settles whether to log last answer from SAP application totem on file so
	 * that it is not overwritten by further querying
	 */
	private void parseLogOnFile() {
		int pos = StringUtils.whereStringInVector(this.getArgs(),
				"LOG_ON_FILE");
		if (pos > -1) {
			this.setToLogOnFile(Boolean.valueOf(
					ArgsUtils.getParamValue(this.getArgs()[pos],
							"LOG_ON_FILE")).booleanValue()
			);
		} else {
			this.setToLogOnFile(false);
		}
	}

	/**
	 * Gets the amount of milliseconds to sleep between readings from SAP.
	 */
	private void parseRestInterval() {
		int pos = StringUtils.whereStringInVector(this.getArgs(),
				"INTERVAL");
		if (pos > -1) {
			this.setHlBetweenQueries(Long.valueOf(
					ArgsUtils.getParamValue(this.getArgs()[pos],
							"INTERVAL")).longValue()
			);
		} else {
			this.setHlBetweenQueries(1500L);
		}
	}

	/**
	 * Sets the local port of the totem.
	 */
	private void parseLocalPort() {
		int pos = StringUtils.whereStringInVector(this.getArgs(),
				"LOCAL_PORT");
		if (pos > -1) {
			this.setLocalPort(Integer.valueOf(
					ArgsUtils.getParamValue(this.getArgs()[pos],
							"LOCAL_PORT")).intValue()
			);
		} else {
			this.setLocalPort(7043);
		}
	}

	/**
	 * Sets up the local ip of the totem.
	 *
	 * @throws UnknownHostException
	 *             if local host can't be resolved
	 */
	private void parseLocalIp() throws UnknownHostException {
		int pos = StringUtils.whereStringInVector(this.getArgs(),
				"LOCAL_IP");
		if (pos > -1) {
			this.setLocalIp(InetAddress.getByName(ArgsUtils.getParamValue(
					this.getArgs()[pos], "LOCAL_IP")));
		} else {
			this.setLocalIp(InetAddress.getLocalHost());
		}
	}

	/**
	 * Determines SAP simulator server port.
	 */
	private void parseServerPort() {
		int pos = StringUtils.whereStringInVector(this.getArgs(),
				"SERVER_PORT");
		if (pos > -1) {
			this.setServerPort(Integer.valueOf(
					ArgsUtils.getParamValue(this.getArgs()[pos],
							"SERVER_PORT")).intValue()
			);
		} else {
			this.setServerPort(7040);
		}
	}

	/**
	 * Sets the server ip either from args or, if not given, to the local host.
	 *
	 * @throws UnknownHostException
	 *             if an IP address cannot be set
	 */
	private void parseServerIp() throws UnknownHostException {
		int pos = StringUtils.whereStringInVector(this.getArgs(),
				"SERVER_IP");
		if (pos > -1)
			this.setServerIp(ArgsUtils.getParamValue(
					this.getArgs()[pos], "SERVER_IP")
			);
		else
			this.setServerIp(InetAddress.getLocalHost());
	}

	/**
	 * Sets IP of server that simulates SAP server.
	 *
	 * @param serverIp
	 *            server IP that can be read from
	 */
	private void setServerIp(String serverIp) throws UnknownHostException {
		this.serverIp = InetAddress.getByName(serverIp);
	}

	/**
	 * Starting point of Totem emulation.
	 */
	private void skimToVirtualTotemLoop() {
		Random r = new Random();
		// Only advances the generator. The card actually used is drawn again for each enquiry.
		r.nextInt(this.getTestCardPool().length);

		while (true) {
			try {
				// left after a reset, so that the loop sleeps before the next enquiry
				enquiry: {
					if (this.needsToBeReset()) {
						logger.debug(new StringBuffer(this.logHeader()).append(" - (emulation loop) WARN: status was not right -> will reset connection").toString());
						this.restoreTotem();
						break enquiry;
					} else if (!this.isBound()) {
							throw new Exception(new StringBuffer(this.logHeader()).append(
									" - (emulation loop) there is no connection to server available").toString()
							);
					} else if (this.getTotemStatus() == 1) {
						if (this.getDataStatus() == 1) {
							ISapData data = this.getSapData();
							logger.debug(new StringBuffer(this.logHeader()).append(" - (emulation loop) last data was").toString());
							logger.debug(data);
						} else if (this.getDataStatus() == 0) {
							logger.debug(new StringBuffer(this.logHeader()).append(" - --> got idle screen -> you can submit a new enquiry").toString());
						} else if (this.getDataStatus() == -2) {
							logger.debug(new StringBuffer(this.logHeader()).append(" - --> got invalid data -> you can submit a new enquiry").toString());
						} else if (this.getDataStatus() == -1) {
							logger.debug(new StringBuffer(this.logHeader()).append(" - --> got no data (maybe it was consumed) -> you can submit a new enquiry").toString());
						} else if (this.getDataStatus() == -3) {
							// A bad-card screen from SAP (-3) resets the totem to IDLE with
							// cleared structures. No enquiry is submitted on this same pass.
							this.resetStatus();
						} else {
							logger
									.fatal(new StringBuffer(this.logHeader()).append(
											" - (emulation loop) --> incoherent status").toString());
							this.setTotemStatus(-1);
							continue;
						}
					} else if (this.getTotemStatus() == 0) {
						logger.debug(new StringBuffer(this.logHeader()).append(
								" - (emulation loop) --> busy handling a former enquiry -> current one will be thrown away").toString());
						continue;
					} else if (this.getTotemStatus() == -1
							|| this.getTotemStatus() == -2) {
						logger.debug(new StringBuffer(this.logHeader()).append(
								" - (emulation loop) --> anomalous situation").toString());
						continue;
					}

					logger.debug(new StringBuffer(this.logHeader()).append(" - (emulation loop) NEW ENQUIRY ...").toString());
					logger.debug(new StringBuffer(this.logHeader()).append(" - (emulation loop) will evaluate the opportunity to submit a new enquiry [STATUS: ").append(
							this.getTotemStatusDescr()).append(" - DATA: ").append(this.getDataStatusDescr()).append("]").toString());
					// setCardCode only accepts the card while the status is IDLE (1). Otherwise
					// skimThroughXPoint finds the previous or a null card and rejects it.
					this.setCardCode(this.getTestCardPool()[r.nextInt(this.getTestCardPool().length)]);
					this.skimThroughXPoint();
					logger.debug(new StringBuffer(this.logHeader()).append(" - (emulation loop) next enquiry after ").append(this.getHlBetweenQueries() / 1000.0)
							.append(" seconds ...").toString());
				}
			} catch (Throwable e) {
				logger.error(new StringBuffer(this.logHeader()).append(" - (emulation loop) while skimming through virtual totem").toString(), e);
			}
			logger.debug(new StringBuffer("- (emulation loop) next skim attempt in ")
					.append(this.getHlBetweenQueries() / 1000)
					.append(" second(s)").toString());
			sleepFor(this.getHlBetweenQueries());
		}
	}

	/**
	 * Starts the emulator thread that binds this virtual totem to the server.
	 *
	 * @throws Exception
	 *             if anything goes wrong while trying to start the emulator
	 */
	private void bind() throws Exception {
		try {
			this.startEmul();
		} catch (Exception e) {
			this.setBound(false);
			logger.error(new StringBuffer("[totem").append(this.getTotemDescr())
					.append("] - could not bind virtual totem").toString());
			throw e;
		}
	}

    /**
     * Starts the emulation thread.
     *
     */
    private void startEmul() {
        Thread tns = null;
        try {
            tns = new Thread(new Runnable() {
                public void run() {
                    logger.debug("START OF EMUL THREAD");
                    // Binding runs on its own thread, so the constructor returns before the
                    // connection exists. Until blockingBind finishes, isStarting() keeps
                    // needsToBeReset false.
                    blockingBind();
                }
            }, new StringBuffer("Emul - IP = ").append(this.getLocalIp())
                    .append(" - ").toString());

            tns.start();
            logger.debug(new StringBuffer("Tried to start Totem Emul [IP = ")
                    .append(this.getLocalIp()).append("]").toString());
        } catch (Throwable e) {
            logger.error(new StringBuffer("Issues while trying to start Totem Emul [IP = ")
                            .append(this.getLocalIp()).append("]").toString(), e
            );
        }

        if (tns != null && tns.isAlive())
            logger.debug(new StringBuffer("Totem Emul [IP = ")
                    .append(this.getLocalIp()).append("] was started").toString());
        else
            logger.debug(new StringBuffer("Totem Emul [IP = ")
                    .append(this.getLocalIp()).append("] was not successfully started").toString());
    }

    /**
     * Opens a new connection to the totem server simulator.
     * <p>
     * Performs first reading of the totem data.
     *
     */
    private void blockingBind() {
        synchronized (this.mutex) {
            try {
                // A restore started through restoreTotem already holds the mutex, which is
                // reentrant, so nested resetStatus and cleanDataStructs calls do not block.
                this.setStarting(true);
                this.resetStatus();
                logger.info(new StringBuffer("[totem").append(
                        this.getTotemDescr()).append(
                        "] - will get connection for virtual totem").toString()
                );
                this.setNewSocket();
                this.setIs(this.getSckt().getInputStream());
                this.setOs(this.getSckt().getOutputStream());
                logger.debug(new StringBuffer("[totem").append(
                        this.getTotemDescr()).append(
                        "] - will bind for idle").toString()
                );
                // bound is set only after a first answer has been read without a hang. Any failure
                // leaves the totem unbound with status -3 or -1.
                this.readFirstIdle();
                this.setBound(true);
            } catch (IOException e) {
                logger.warn("will close socket (while blockingly binding) ...");
                InetUtils.closeSocket(this.getSckt());
                this.cleanDataStructs();
                this.setTotemStatus(-3);
                logger.error(new StringBuffer(this.logHeader())
                                .append(" - FAILED to create totem emulator: unable to connect to totem server").toString(), e);
            } catch (FirstConnException e) {
                this.cleanDataStructs();
                this.setTotemStatus(-3);
                logger.error(new StringBuffer(this.logHeader())
                        .append(" - FAILED to create totem emulator: unable to bind to totem server").toString());
            } catch (Throwable e) {
                this.cleanDataStructs();
                this.setTotemStatus(-1);
                logger.fatal(new StringBuffer(this.logHeader())
                        .append(" - FAILED to build totem emulator").toString(), e);
            } finally {
                this.setStarting(false);
                logger.debug("END OF BINDING");
            }
        }
    }

    /**
     * <p>
     * Checks if current socket is alive and sets <code>sckt</code> to a new
     * socket.
     * </p>
     * <p>
     * Socket is set to test socket if flag <code>testEmul</code> was found
     * <code>true</code> upon running.
     * </p>
     *
     * @throws IOException
     *             if got IO problems while closing current socket
     * @throws UnknownHostException
     *             if got network problems while creating a new socket
     */
    private void setNewSocket() throws IOException, UnknownHostException {
        if (this.isScktAlive()) {
            logger.debug("will close former socket (while blockingly binding) ...");
            logger.warn("former socket was not closed!");
            InetUtils.closeSocket(this.getSckt());
        }

        // With test emulation on, the totem connects from the configured local IP and port, moving
        // to higher ports while they are taken. Otherwise the OS picks both.
        if (!this.isTestEmul())
            this.setSckt(this.getNewScktToServer());
        else
            this.setSckt(this.getNewScktSetLocalToServer());
    }

	/**
	 * Logs totem raw read data on current dir
	 *
	 * @throws IOException
	 *             if something goes wrong while closing the writing stream
	 * @throws FileNotFoundException
	 *             if target file was not found and could not be created
	 * @throws UnsupportedEncodingException
	 *             the target character enco(de/ding) is not supported
	 */
	private void logOnFile() throws IOException, FileNotFoundException,
			UnsupportedEncodingException {
		// The file is named after the local IP's host address in the working directory. Each
		// answer replaces the previous one, so only the last one is kept.
		File f = new File(this.getLocalIp().getHostAddress());
		logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
				.append("] - gonna check for local file ").append(
						this.getLocalIp().getHostAddress()).toString());
		FileOutputStream fos;
		if (f.exists()) {
			logger.debug(new StringBuffer(this.getLocalIp().getHostAddress())
					.append(" was found -> will delete it and create a new one")
					.toString());
			f.delete();
			f.createNewFile();
		}
		fos = new FileOutputStream(f);
		byte[][] rows = this.getSapRawAnswer();
		for (int i = 0; i < rows.length; i++) {
			byte[] row = rows[i];
			fos.write(row);
		}
		fos.close();
	}

	/**
	 * Reads both data and msg data from sap server and tries to parse it.
	 * <p>
	 * The raw answer is flushed out of buffer after parsing.
	 *
	 * @throws Exception
	 *             if something goes wrong (see specifc implementation)
	 */
	private void readSapAnswer() throws Exception {
		try {
			int hmRows = this.scrollRows();
			logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
					.append("] - got raw data from SAP (").append(hmRows)
					.append(" rows) -> will parse it ...").toString());
			this.parseSapAnswer(hmRows);
			if (this.isToLogOnFile())
				this.logOnFile();
		} catch (Exception e) {
			logger.error(new StringBuffer("[totem").append(this.getTotemDescr())
					.append("] - while reading data got from server").toString(), e);
			this.setDataStatus(-1);
			throw e;
		} finally {
			// The raw rows are zeroed once parsing is done, whether it succeeded or not.
			this.emptyOutRawDataStruct();
		}
	}

	/**
	 * Stores the given data rows by scrolling them.
	 *
	 * @return the number of rows stored by scrolling
	 * @throws Exception
	 *             if something goes wrong while reading from socket input
	 *             stream
	 */
	private int scrollRows() throws Exception {
		int hmRows = 0;

		logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
				.append("] - will scroll rows").toString());

		try {
			// At most ROWS (24) rows are stored. Reading stops when no bytes remain and the wait
			// count has reached maxNumOfWaitLoops.
			while (this.canReadMore(hmRows)) {
				// The branches are ordered by rows read so far: a full row is always taken first;
				// then partial data pages (2 to 21 rows); then nothing read yet; then exactly one
				// non-idle row. Otherwise leftover bytes are discarded and reading stops.
				if (this.atLeastOneRow())
					// a full row was received -> scroll it
					hmRows = this.handleOneRow(hmRows);
				else if (this.gotSignificantPartOfDataPage(hmRows)) {
					logger.debug(new StringBuffer("[totem").append(
							this.getTotemDescr()).append(
							"] - (not enough chars for a row) " +
							"check whether it's worth waiting -> after ")
							.append(hmRows).append(" rows").toString()
					);
					// part of a data page was read -> wait for more bytes
					this.waitFullDataPage();
				} else if (this.notYetIdlePage(hmRows)) {
					logger.debug(new StringBuffer("[totem").append(
							this.getTotemDescr()).append(
							"] - (not enough chars for a row) " +
							"check whether it's worth waiting at least for idle-> after ").append(
							hmRows).append(" rows").toString()
					);
					// no row read yet: first received data may describe an idle screen
					this.waitAtLeastIdle();
				} else if (this.canBeFirstRowOfData(hmRows)) {
					// one row that is not an idle screen: first row of data -> wait
					this.waitForSomeMoreData();
				} else if (this.getAvailable() < CHARS_PER_ROW) {
					// enough rows or an idle screen: discard the rest
					this.emptyOutInputStream();
					// Reached with one IDLE row or with 22 or more rows when fewer than 80 bytes
					// remain. Those spare bytes are not part of the page.
					break;
				}
			}
			logger
					.debug(new StringBuffer("[totem").append(this.getTotemDescr())
							.append("] - since could not read more (or had enough data), stopped reading from ")
							.append("server").toString());
		} catch (Exception e) {
			logger.error(
					new StringBuffer("[totem").append(this.getTotemDescr())
							.append("] - while scrolling rows").toString());
			throw e;
		} finally {
			// The growing wait in waitForSomeMoreData starts again at MIN_WAIT_TIME for every
			// answer.
			this.resetKeptWaitingCounter();
		}
		return hmRows;
	}

	/**
	 * Gets whether a certain row can be actual data (from SAP) or it is not an
	 * idle.
	 *
	 * @param hmRows amount of rows read so far
	 * @return <code>true</code> if the only row read is not an idle screen
	 */
	private boolean canBeFirstRowOfData(int hmRows) {
		// Exactly one row read and no "IDLE" in it: the page may be the start of a data screen, so
		// reading waits instead of stopping.
		boolean res = (hmRows == ROWS_FOR_IDLE_PAGE && !StringUtils
				.isInString(this.getLastRow(), "IDLE"));
		if (res)
			logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
					.append("] - can be first row of data").toString());
		else if (hmRows == ROWS_FOR_IDLE_PAGE)
			logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
					.append("] - was presumably idle").toString());
		else
			logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
					.append("] - was presumably data").toString());
		return res;
	}

	/**
	 * Tells whether there are available some rows.
	 *
	 * @return <code>true</code> if there are available some rows
	 * @throws IOException
	 *             if something goes wrong
	 */
	private boolean atLeastOneRow() throws IOException {
		if (this.getAvailable() >= CHARS_PER_ROW)
			return true;
		return false;
	}

	/**
	 * Tells whether not even an idle page was read and no full row is
	 * available.
	 *
	 * @throws IOException
	 *             if something goes wrong
	 */
	private boolean notYetIdlePage(int hmRows) throws IOException {
		if (this.getAvailable() < CHARS_PER_ROW && hmRows < ROWS_FOR_IDLE_PAGE)
			return true;
		return false;
	}

	/**
	 * Tells whether only part of a page of data was read and no full row is
	 * available.
	 *
	 * @throws IOException
	 *             if something goes wrong
	 */
	private boolean gotSignificantPartOfDataPage(int hmRows)
			throws IOException {
		if (this.getAvailable() < CHARS_PER_ROW
				&& hmRows > ROWS_FOR_IDLE_PAGE && hmRows < MIN_DATA_ROWS) {
			return true;
		}
		return false;
	}

	/**
	 * Reads residual chars in buffer.
	 *
	 * @return the discarded chars, or <code>null</code> if none
	 * @throws IOException
	 *             if socket's input stream brakes while reading
	 */
	private String discardSpare() throws IOException {
		String res = null;
		int hm = getAvailable();
		if (hm > 0) {
			logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
					.append("] - will discard spare (").append(hm).append(")")
					.append(" input bytes").toString());
			byte[] sb = new byte[hm];
			// A single read of the counted bytes. available() is only an estimate, so fewer bytes
			// may actually be filled in.
			this.getIs().read(sb);
			res = new String(sb);
		} else
			logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
					.append("] - no spare bytes to discard").toString());
		return res;
	}

	/**
	 * Re-inits members that keep waiting tracks.
	 */
	private void resetKeptWaitingCounter() {
		this.setKeptWaiting(0);
	}

	/**
	 * Waits for a certain amount of time in order to let totem server send
	 * further data to this emulator.
	 *
	 * @throws IOException
	 *             WARN - actually never thrown by called routine
	 */
	private void waitFullDataPage() throws IOException {
		logger
				.debug(new StringBuffer("[totem").append(this.getTotemDescr())
						.append(
								"] - |><| just presumably received only part " +
								"of a page of data -> will wait for a while ...")
						.toString());
		this.waitForSomeMoreData();
	}

	/**
	 * Waits for at least an idle page.
	 *
	 * @throws IOException
	 *             WARN - actually never thrown by called routine
	 */
	private void waitAtLeastIdle() throws IOException {
		logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
				.append("] - |><| wait at least for an idle page ...")
				.toString());
		this.waitForSomeMoreData();
	}

	/**
	 * Waits for a time that grows by {@link TotemEmul#MIN_WAIT_TIME}
	 * milliseconds every time this method gets called.
	 */
	private void waitForSomeMoreData() {
		this.setKeptWaiting(this.getKeptWaiting() + 1);
		// The wait grows linearly: 50, 100, 150 ms and so on. With the default of 8 loops, the
		// waits add up to at most 50 * (1 + ... + 8) = 1800 ms per answer.
		int waitFor = (this.getKeptWaiting() * MIN_WAIT_TIME);
		ThreadUtils.sleepForAwhile(waitFor);
		logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
				.append("] - [").append(this.getKeptWaiting()).append(" - ")
				.append(waitFor / 1000.0).append(" sec] waited").toString());
	}

	/**
	 * Scrolls an available row.
	 *
	 * @param hmRows amount of rows
	 * @return amount or rows
	 * @throws IOException if server socket yields I/O exceptions
	 */
	private int handleOneRow(int hmRows) throws IOException {
		byte[] bdata = new byte[CHARS_PER_ROW];
		// A single read that relies on available() having reported at least 80 bytes. The row slot
		// is replaced by this new array rather than filled in place.
		this.getIs().read(bdata);
		this.getSapRawAnswer()[hmRows++] = bdata;
		this.setLastRow(new String(bdata));
		logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
				.append("] - >").append(this.getLastRow()).
				append("< [").append(bdata.length).append(" bytes]").toString());
		return hmRows;
	}

	/**
	 * Gets whether can read more data or not, that is whether the buffer is
	 * not void after the emulator has read from it.
	 *
	 * @param hmRows number of rows that have been read
	 * @return <code>true</code> if some information has been read from
	 *         buffer
	 * @throws IOException if server socket yields I/O problems
	 */
	private boolean canReadMore(int hmRows) throws IOException {
		boolean res = (this.getAvailable() > 0);
		if (!res) {
			logger.debug(new StringBuffer("[totem").append(
					this.getTotemDescr()).append("] - no more " + "bytes").
					toString());
			int hmBytes = this.getAvailable();
			// Reached only when nothing is available. Reading may still go on (after another wait)
			// while the wait count is below maxNumOfWaitLoops. A negative count from available()
			// stops it.
			res = (hmBytes >= 0 && this.getKeptWaiting() < this.getMaxNumOfWaitLoops());
			if (res)
				logger.debug(new StringBuffer("[totem").append(
						this.getTotemDescr()).append(
						"] - still haven't kept waiting enough " +
						"(kept waiting ").append(this.getKeptWaiting()).append(" times)").
						toString());
			else
				logger.debug(new StringBuffer("[totem").append(
						this.getTotemDescr()).append(
						"] - waited for too long (bytes:").append(hmBytes).append(
						" keptWaiting:").append(this.getKeptWaiting()).append(
						" hmRows:").append(hmRows).append(")").toString());
		}
		// Caps the stored rows at ROWS, the size of the raw answer array. Without this cap,
		// handleOneRow would index past row 23.
		if (res && hmRows < ROWS)
			return true;
		return false;
	}

	/**
	 * Tells whether socket stream has any bytes to read.
	 *
	 * @return positive number of bytes left
	 * @throws IOException
	 *             if something goes wrong while checking for bytes
	 */
	private int getAvailable() throws IOException {
		try {
			return this.getIs().available();
		} catch (IOException io) {
			logger
					.error("while checking whether there are available bytes in current socket input stream");
			throw io;
		}
	}

	/**
	 * <p>
	 * Tries to make sense of the data got from the server stuffed in the {@link SapData}
	 * object hierarchy.
	 * </p>
	 * <p>
	 * Depending on the first row and on the amount of rows, the data status is
	 * set to idle, bad card, data or invalid data.
	 * </p>
	 * 
	 * @param hmRows
	 *            amount of rows in data
	 */
	private void parseSapAnswer(int hmRows) throws Exception {
		try {
			if (this.getSapRawAnswer() != null
					&& this.getSapRawAnswer().length > 0) {
				logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
						.append("] - got ").append(hmRows).append(" rows")
						.toString());
				String firstRow = new String(this.getSapRawAnswer()[0]);
				// The first row decides the screen type: "IDLE", then the bad-card text, then the
				// row count. Only 22 to 24 rows are parsed as data, because the data parsers read
				// up to row index 21.
				if (StringUtils.isInString(firstRow, "IDLE"))
					this.handleIdle();
				else if (StringUtils.isInString(firstRow, "TESSERA NON VALIDA"))
					this.handleInvalidSapCard();
				else if (hmRows < MIN_DATA_ROWS || hmRows > ROWS)
					this.handleInvalidData();
				else
					this.handleData();
				logger.debug(new StringBuffer("[totem").append(
						this.getTotemDescr()).append("] - parsed ").append(
						this.getDataStatusDescr()).append(" screen")
						.toString());
			} else {
				logger.debug(new StringBuffer("[totem")
						.append(this.getTotemDescr()).append(
								"] - there's no data got from SAP " + "to parse")
						.toString());
			}
		} catch (Exception e) {
			logger.error(new StringBuffer("[totem").append(
					this.getTotemDescr()).append("] - while parsing SAP answer")
					.toString(), e);
			throw e;
		}
	}

	/**
	 * Handles an invalid answer from server.
	 *
	 */
	private void handleInvalidData() throws IOException {
		logger.debug(descrResult(RES_FAILURE,
				"got invalid answer from server"));
		this.cleanCurrentExchange();
		this.setDataStatus(-2);
	}

	/**
	 * Parse and store sap data.
	 *
	 */
	private void handleData() throws Exception {
		this.parsePersonalDataRow();
		this.parseDataRows();
		this.parseMsgRows();
		this.setDataStatus(1);
		logger.debug(this.descrResult(RES_SUCCESS, ""));
	}

	/**
	 * Parse and store idle.
	 *
	 */
	private void handleIdle() {
		this.setDataStatus(0);
		logger.debug(this.descrResult(RES_IDLE, ""));
	}

	/**
	 * To be handled when SAP communicates that a certain card is invalid.
	 * It must empty out the input buffer.
	 *
	 * @throws IOException if something goes wrong while trying to read from socket
	 */
	private void handleInvalidSapCard() throws IOException {
		logger.debug(descrResult(RES_WARNING,
				new StringBuffer("current card code (").append(
						this.getCardCode()).append(
						") was recognized as invalid by SAP").toString())
		);
		this.cleanCurrentExchange();
		this.setDataStatus(-3);
	}

    /**
     * Reads any available byte from current buffer and resets data container.
     *
     * @throws IOException
     *             may be thrown while reading from socket's input stream.
     */
    private void cleanCurrentExchange() throws IOException {
        this.emptyOutInputStream();
        // Rows already in the raw buffer are kept here; readSapAnswer zeroes them in its finally
        // block.
        this.getSapContainer().emptyOutSapData();

    }

	/**
	 * Parses the personal data row: card, surname, name and validity dates.
	 *
	 * @throws Exception if anything bad happens while reading data
	 */
	private void parsePersonalDataRow() throws Exception {
		// Personal data is on row index 4. Fixed columns hold the card (15 to 21), the surname and
		// name field (22 to 46, 24 chars), the from date (51 to 61) and the to date (65 to 75).
		String row = new String(this.getSapRawAnswer()[4]);
		try {
			this.getSapContainer().setCard(
					row.substring(BEGIN_OF_CARD, END_OF_CARD)
			);

			String pData = row.substring(BEGIN_OF_NAME_SUR, END_OF_NAME_SUR);
			logger.debug(new StringBuffer("Parsing: <<pData: ").append(pData)
					.append(">>").toString());
			if (pData.trim().equals("")) {
				logger.debug(new StringBuffer("[totem").append(this.getTotemDescr())
						.append("] - empty personal data").toString());
				this.getSapContainer().setSurname(EMPTY_SURNAME);
				this.getSapContainer().setName(EMPTY_NAME);
			} else {
				String[] pds = pData.split("#");
				logger.debug(new StringBuffer(
						"Parsing: <<name array: surname: ").append(pds[0])
						.append(">>\n").toString());
				logger.debug(new StringBuffer("Parsing: <<name array:    name: ")
						.append(pds.length > 1 ? pds[1] : "").append(">>\n").toString());
				if (pds.length > 1) {
					this.getSapContainer().setSurname(pds[0]);
					// The name is everything after the first "#", so any further "#" characters
					// stay in the name. For example, "ROSSI#MARIA#X" gives the surname "ROSSI" and
					// the name "MARIA#X".
					String nameSet = pData.substring(pds[0].length() + 1);
					logger.debug(new StringBuffer("Parsing: <<setting the name as: ")
							.append(nameSet).append(">>\n")
							.toString());
					this.getSapContainer().setName(nameSet);
				} else {
					// Without a "#", the 24-char field is split at a fixed point. The surname gets
					// the first 13 chars (EMPTY_SURNAME length + 1) and the name gets the
					// remaining 11.
					this.getSapContainer().setSurname(
							pds[0].substring(0, EMPTY_SURNAME.length() + 1));
					this.getSapContainer().setName(
							pds[0].substring(EMPTY_SURNAME.length() + 1));
				}
			}
			this.getSapContainer().
                    setFromDate(row.substring(BEGIN_OF_FROM_DATE, END_OF_FROM_DATE)
			);
			this.getSapContainer().
                    setToDate(row.substring(BEGIN_OF_TO_DATE,	END_OF_TO_DATE)
			);
		} catch (Exception e) {
			logger.error(
					new StringBuffer("[totem").append(this.getTotemDescr())
							.append("] - ").append(
									"while trying to get personal dat out of string '").append(
									row).append("'").toString());
			throw e;
		}
	}

	/**
	 * Fills app data with parsed data contained into data rows.
	 *
	 */
	private void parseDataRows() throws Exception {
		int j = 0;
		// Day rows are indexes 7 to 17, with 16 skipped, which fills entries 0 to 9 of the
		// container's arrays. Each row is cut into fixed columns up to index 78, so rows must be
		// the full 80 bytes.
		for (int i = 7; i < 18; i++) {
			if (i == 16)
				continue;
			String row = new String(this.getSapRawAnswer()[i]);

			this.getSapContainer().getDayNum()[j] = row.substring(0, 2);
			this.getSapContainer().getDayName()[j] = row.substring(3, 4);
			this.getSapContainer().getDayType()[j] = row.substring(5, 6);
			this.getSapContainer().getDayQualifier()[j] = row.substring(7, 9);
			// The second index of getDayInOut selects 0 or 1 (the first or the second 5-char
			// column of each pair). The third index selects pair 0 to 3, taken left to right along
			// the row.
			this.getSapContainer().getDayInOut()[j][0][0] = row.substring(10, 15);
			this.getSapContainer().getDayInOut()[j][1][0] = row.substring(16, 21);
			this.getSapContainer().getDayInOut()[j][0][1] = row.substring(23, 28);
			this.getSapContainer().getDayInOut()[j][1][1] = row.substring(29, 34);
			this.getSapContainer().getDayInOut()[j][0][2] = row.substring(36, 41);
			this.getSapContainer().getDayInOut()[j][1][2] = row.substring(42, 47);
			this.getSapContainer().getDayInOut()[j][0][3] = row.substring(49, 54);
			this.getSapContainer().getDayInOut()[j][1][3] = row.substring(55, 60);
			this.getSapContainer().getMeal()[j] = row.substring(61, 66);
			this.getSapContainer().getPocket()[j] = row.substring(67, 72);
			this.getSapContainer().getExtra()[j] = row.substring(73, 78);
			j++;
		}
	}

	/**
	 * Fills app data with parsed data contained into message rows.
	 *
	 */
	private void parseMsgRows() {
		// The message rows are at indexes 19 and 21 and are stored as whole 80-char strings,
		// padding included.
		String row = new String(this.getSapRawAnswer()[19]);
		this.getSapContainer().setMsg1(row);
		row = new String(this.getSapRawAnswer()[21]);
		this.getSapContainer().setMsg2(row);
	}

	/**
	 * @return the local ip of this emulator
	 */
	private InetAddress getLocalIp() {
		return localIp;
	}

	/**
	 * @param ip
	 *            the local ip to set
	 */
	private void setLocalIp(InetAddress ip) {
		this.localIp = ip;
	}

	/**
	 * @return local port of the totem
	 */
	private int getLocalPort() {
		return localPort;
	}

	/**
	 * @param localPort
	 *            the local port of the totem
	 */
	private void setLocalPort(int localPort) {
		this.localPort = localPort;
	}

    /**
     * <p>
     * Gets a new socket that is binded on the totem IP and port tuple,
     * which may be given from the command line or made up some way by
     * the emulator.
     * </p>
     * <p>
     * <i>The port number is incremented by 1</i> if the successive socket
     * could not be created.
     * </p>
     *
     * @return a new socket
     * @throws IOException
     *             something goes wrong while creating a new socket
     * @throws UnknownHostException
     *             if host can't be resolved
     */
    private Socket getNewScktSetLocalToServer() throws IOException, UnknownHostException {
        Socket vs = null;
        // Retries with the next local port for as long as a BindException occurs. Other IO errors
        // leave the loop and go up to blockingBind.
        while (vs == null) {
            try {
                logger.debug(new StringBuffer("[totem").append(
                        this.getTotemDescr()).append(
                        "] - getting socket from virtual " +
                        "totem to server ").append(this.getServerDescr()).toString()
                );
                vs = new Socket(this.getServerIp(), this.getServerPort(),
                        this.getLocalIp(), this.getLocalPort());
                logger.debug(new StringBuffer("[totem").append(
                        this.getTotemDescr()).append(
                        "] - got socket from virtual totem to " +
                        "server ").append(this.getServerDescr())
                        .toString());
            } catch (BindException e) {
                logger.warn(
                        new StringBuffer("failed attempt to " +
                                "get a new socket from ").append(this.getTotemDescr()).append(
                                " - will try with next port").toString()
                );
                // The port stays incremented afterwards, so later reconnections start from the
                // last port tried.
                this.setLocalPort(this.getLocalPort() + 1);
                vs = null;
                ThreadUtils.sleepForAwhile(5);
            }
        }
        return vs;
    }

    /**
     * Returns an new socket for connecting the class and the server. Local IP
     * and port are then taken from it.
     *
     * @return newly built socket
     * @throws IOException
     *             if anything goes wrong while creating a new socket
     * @throws UnknownHostException
     *             if host can't be resolved
     */
    private Socket getNewScktToServer() throws IOException, UnknownHostException {
    	logger.debug(new StringBuffer("[totem").append(
    			this.getTotemDescr()).append("] - " +
    			"getting socket from virtual totem ").append(InetAddress.getLocalHost()).
    			append(" to server ").append(this.getServerIp()).append(
    			" - ").append(this.getServerPort()).toString());
    	Socket s = new Socket(this.getServerIp(), this.getServerPort());
    	// Without test emulation, the local IP and port are whatever the OS chose for this socket.
    	// From here on, they name the totem in logs and in the log file.
    	this.setLocalIp(s.getLocalAddress());
    	this.setLocalPort(s.getLocalPort());
    	logger.debug(new StringBuffer("[totem").append(this.getTotemDescr()).append(
    			"] - got socket to server ").append(this.getServerDescr())
    			.toString());
    	return s;
    }

    /**
     * Describes totem instance.
     *
     * @return a description of this totem instance
     */
    private String getTotemDescr() {
        return new StringBuffer().append(this.getLocalIp()).append(":").append(
                this.getLocalPort()).toString();
    }

    /**
     * Describes server application.
     *
     * @return a description of the server application
     */
    private String getServerDescr() {
        return new StringBuffer().append(this.getServerIp()).append(":").append(
                this.getServerPort()).toString();
    }

    /**
     * @return the input stream of the current socket
     */
	private InputStream getIs() {
		return is;
	}

	/**
	 * @param is
	 *            sets the input stream by getting by current socket
	 */
	private void setIs(InputStream is) {
		this.is = is;
	}

	/**
	 * @return the output stream to the current socket
	 */
	private OutputStream getOs() {
		return os;
	}

	/**
	 * @param os
	 *            the output stream to the current socket
	 */
	private void setOs(OutputStream os) {
		this.os = os;
	}

	/**
	 * @return port of server that simulates SAP Enquiry Proxy
	 */
	private int getServerPort() {
		return this.serverPort;
	}

	/**
	 * @param port of the server that simulates SAP Enquiry Proxy
	 */
	private void setServerPort(int port) {
		this.serverPort = port;
	}

	/**
	 * @return the bound flag to server
	 */
	private boolean isBound() {
		return bound;
	}

	/**
	 * @param bound the binding status to connection to server
	 */
	private void setBound(boolean bound) {
        synchronized (this.mutex) {
            this.bound = bound;
            if (bound) {
                logger.info(new StringBuffer("[totem").append(
                        this.getTotemDescr()).append(
                                "] - BOUND to Totem Server").toString());
            } else {
                logger.info(new StringBuffer("[totem").append(
                        this.getTotemDescr()).append(
                                "] - NOT BOUND to Totem Server").toString());
            }
        }
	}

	/**
	 * @return the socket that this emulator is using for communicating
	 */
	private Socket getSckt() {
		return sckt;
	}

	/**
	 * @param sckt the socket to set
	 */
	private void setSckt(Socket sckt) {
		this.sckt = sckt;
	}

    /**
     * Returns how many milliseconds to rest before querying SAP again
     *
     * @return how many milliseconds to rest before querying SAP again
     */
    private long getHlBetweenQueries() {
        return this.hlBetweenQueries;
    }

	/**
	 * @param hlBetweenQueries wait time
	 */
	private void setHlBetweenQueries(long hlBetweenQueries) {
		this.hlBetweenQueries = hlBetweenQueries;
	}

    /**
     * Sleep for given amount of milliseconds.
     *
     * @param ms
     *            the amount of milliseconds to sleep for.
     */
    private void sleepFor(long ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
            logger.error(new StringBuffer("[totem").append(
                    this.getTotemDescr()).append("] - ").append("sleep")
                    .toString(), e);
        }
    }

	/**
	 * @param serverIp the IP of application server to set
	 */
	private void setServerIp(InetAddress serverIp) {
		this.serverIp = serverIp;
	}

	/**
	 * @return the IP of the server simulator
	 */
	private InetAddress getServerIp() {
		return this.serverIp;
	}

	/**
	 * @return flag telling whether sap returned data must be logged on file
	 */
	private boolean isToLogOnFile() {
		return this.toLogOnFile;
	}

	/**
	 * @param toLogOnFile sets the sap returned data logging flag
	 */
	private void setToLogOnFile(boolean toLogOnFile) {
		this.toLogOnFile = toLogOnFile;
	}

	/**
	 * @return the card code last set
	 */
	private String getCardCode() {
		return this.cardCode;
	}

	/**
	 * Relays only if status has changed, and finally sets new status.
	 *
	 * @param newStatus the new totem status
	 */
	private void setTotemStatus(int newStatus) {
		boolean changed = false;

		synchronized (this.mutex) {
			if (newStatus != this.getTotemStatus()) {
				logger.debug(new StringBuffer("[totem").append(
						this.getTotemDescr()).append(
						"] - changing status from ").append(
						this.getTotemStatusDescr()).append(" to ").append(
						this.getStatusDescription(newStatus)).toString());
				changed = true;
			}
			this.totemStatus = newStatus;

			// The listener is called while the mutex is held and gets both the totem and the data
			// status. It is called only when the value actually changed.
			this.notifyListener(changed);
		}
	}

	/**
	 * @return the amount of milliseconds to wait before assuming SAP system is hanging
	 * on requirement of totem data.
	 */
	private long getWaitBeforeDataHung() {
		return this.waitBeforeDataHung;
	}

	/**
	 * @param waitBeforeDataHung milliseconds to wait before assuming SAP system is hanging on requirement of totem data
	 */
	private void setWaitBeforeDataHung(long waitBeforeDataHung) {
		this.waitBeforeDataHung = waitBeforeDataHung;
	}

	/**
	 * @param ds sets the data status
	 */
	private void setDataStatus(int ds) {
		synchronized (this.mutex) {
			boolean changed = false;
			if (ds != this.dataStatus) {
				logger.debug(new StringBuffer(
						"[totem").append(this.getTotemDescr()).append(
						"] - gonna change data status from ").append(
						this.getDataStatusDescr()).append(" to ").append(
						this.getDataStatusDescription(ds)).toString());
				changed = true;
			}
			this.dataStatus = ds;

			// Data status changes go to the same listener with the current totem status, under the
			// same mutex.
			this.notifyListener(changed);
		}
	}

	/**
	 * Allocates app data structures.
	 */
	private void initDataStructs() {
		// A fixed 24 x 80 buffer. Parsing relies on the row indexes of this layout.
		this.setSapRawAnswer(new byte[ROWS][CHARS_PER_ROW]);
		this.setSapContainer(new SapData());
	}

	/**
	 * 'Restores' to the initial value of zero (0) all the bytes held in the
	 * raw data structure (<code>sapRawAnswer</code>).
	 */
	private void emptyOutRawDataStruct() {
		synchronized (this.mutex) {
			if (this.getSapRawAnswer() != null) {
				for (int i = 0; i < this.getSapRawAnswer().length; i++) {
					byte[] row = this.getSapRawAnswer()[i];
					// Zeroing happens in place. Rows replaced by handleOneRow are zeroed the same
					// way.
					for (int j = 0; j < row.length; j++)
						this.getSapRawAnswer()[i][j] = (byte) 0;
				}
			} else
				this.setSapRawAnswer(new byte[ROWS][CHARS_PER_ROW]);
		}
	}

	/**
	 * Sets new byte data, read directly from SAP answer.
	 *
	 * @param dataGot
	 *            SAP data that must replace the current one regardless their
	 *            actual size
	 */
	private void setSapRawAnswer(byte[][] dataGot) {
		this.sapRawAnswer = dataGot;
	}

	/**
	 * Returns the raw data got from SAP.
	 *
	 * @return the totem raw data that was read from server
	 */
	private byte[][] getSapRawAnswer() {
		return this.sapRawAnswer;
	}

	/**
	 * @return the sapData
	 */
	private SapData getSapContainer() {
		return this.sapDataContainer;
	}

	/**
	 * Sets new data object.
	 *
	 * @param sapDataContainer
	 *            the sap data to be set
	 */
	private void setSapContainer(SapData sapDataContainer) {
		this.sapDataContainer = sapDataContainer;
	}

	/**
	 * @return amount of loops of wait after data got hanging
	 */
	private int getKeptWaiting() {
		return keptWaiting;
	}

	/**
	 * @param keptWaiting amount of loops of keeping waiting 'online'
	 */
	private void setKeptWaiting(int keptWaiting) {
		this.keptWaiting = keptWaiting;
	}

    /**
     * Checks whether totem can process current card; if totem status is not idle yet, this routine returns <code>false</code>
     *
     * @return <code>true</code> if totem can process current card
     * @see #skimThroughXPoint()
     */
    private boolean isProcessableSkimming() {
        boolean res;

        boolean canProcessCard = this.getTotemStatus() == 1;
        if (canProcessCard) {
            res = this.isValidCardFormat();
        } else {
            res = false;
            logger.debug(new StringBuffer("cannot process card ").append(this.getCardCode()).append(
                    " because totem status is not IDLE").toString());
        }

        return res;
    }

	/**
	 * @return the last row read from server socket
	 */
	private String getLastRow() {
		return lastRow;
	}

	/**
	 * @param lastRow caches or set as last a certain row
	 */
	private void setLastRow(String lastRow) {
		this.lastRow = lastRow;
	}

	/**
	 * @return the maximum number of waits before assuming all available data have been received
	 */
	private int getMaxNumOfWaitLoops() {
		return this.maxNumOfWaitLoops;
	}

	/**
	 * @param maxNumOfWaitLoops maximum number of waits before assuming all available data have been received
	 */
	private void setMaxNumOfWaitLoops(int maxNumOfWaitLoops) {
		this.maxNumOfWaitLoops = maxNumOfWaitLoops;
	}

	/**
	 * @return test card pool
	 */
	private String[] getTestCardPool() {
		return this.testCardPool;
	}

	/**
	 * @return the test emulation flag
	 */
	private boolean isTestEmul() {
		return this.testEmul;
	}

	/**
	 * Sets the new value of test emulation flag.
	 *
	 * @param testEmul the test emulation flag
	 */
	private void setTestEmul(boolean testEmul) {
		this.testEmul = testEmul;
	}

	/**
	 * @return the original array of arguments
	 */
	private String[] getArgs() {
		return this.args;
	}

	/**
	 * @param args the args to set
	 */
	private void setArgs(String[] args) {
		this.args = args;
	}

	/**
	 * @return beginning of total sap request
	 */
	private long getBeginOfSapReq() {
		return beginOfSapReq;
	}

	/**
	 * @param beginOfSapReq marks the beginning of a new request
	 */
	private void setBeginOfSapReq(long beginOfSapReq) {
		this.beginOfSapReq = beginOfSapReq;
	}

    /**
     * Notifies listener that status has been changed
     *
     * @param changed status has changed
     */
    private void notifyListener(boolean changed) {
        if (this.getTotemStatusListener() != null && changed) {
            logger.debug("will notify listener");
            this.getTotemStatusListener().notifyStatusChange(
                    this.getTotemStatus(), this.getDataStatus(), this);
        } else if (!changed) {
            logger.debug(new StringBuffer("will not notify listener " +
                    "because status did not change, new is ").append(
                    this.getTotemStatusDescr()).toString());
        } else {
            logger.debug(new StringBuffer("will not notify listener " +
                    "because StatusListener was null, new is ").append(
                    this.getTotemStatusDescr()).toString());
        }
    }

	/**
	 * Builds a log descr.; it must be read by a human reader.
	 *
	 * @param result RES_SUCCESS,
	 *               RES_FAILURE,
	 *               RES_WARNING,
	 *               RES_HUNG or
	 *               RES_IDLE
	 *
	 * @param msg additional comments that must accompany the result
	 * @return the composition of the standard logging header and the given information
	 */
	private String descrResult(String result, String msg) {
		String outcome = "[ ";
		// Flags in the order success, idle, warning, hung, failure; exactly one is 1 for a known
		// result.
		outcome += (result.equals(RES_SUCCESS)) ? "1 " : "0 ";
		outcome += (result.equals(RES_IDLE)) ? "1 " : "0 ";
		outcome += (result.equals(RES_WARNING)) ? "1 " : "0 ";
		outcome += (result.equals(RES_HUNG)) ? "1 " : "0 ";
		outcome += (result.equals(RES_FAILURE)) ? "1 " : "0 ";
		outcome += "]";

		String res = new StringBuffer(this.logHeader()).
				append(" - [").append("duration").append(":").
				append(System.currentTimeMillis() - this.getBeginOfSapReq()).append("] - ").
				append("[").append("result").append(":").append(result).append("]").
				append(" + [msg: ").append(msg).append("]").toString();
		return res;
	}

	/**
	 * @return the logging header previously constructed
	 */
	private String logHeader() {
		return new StringBuffer("[").
				append("totem").append(" ").
				append(this.getTotemDescr()).append("]").toString();
	}

	/**
	 * @return the totemStatusListener this instance was built with
	 */
	private ITotemStatusListener getTotemStatusListener() {
		return totemStatusListener;
	}

	/**
	 * @param tsl the new totemStatusListener to set
	 */
	private void setTotemStatusListener(ITotemStatusListener tsl) {
		totemStatusListener = tsl;
	}

	/**
	 * @return whether this class is starting its emulation sequence
	 */
	private boolean isStarting() {
		return starting;
	}

	/**
	 * @param starting setter of the related flag
	 */
	private void setStarting(boolean starting) {
		this.starting = starting;
	}

	/**
	 * @return the cardLength
	 */
	private int getCardLength() {
		return cardLength;
	}

	/**
	 * @param cardLength the cardLength to set
	 */
	private void setCardLength(int cardLength) {
		this.cardLength = cardLength;
	}

	/**
	 * @return the cardLowerLimit
	 */
	private long getCardLowerLimit() {
		return cardLowerLimit;
	}

	/**
	 * @param cardLowerLimit the cardLowerLimit to set
	 */
	private void setCardLowerLimit(long cardLowerLimit) {
		this.cardLowerLimit = cardLowerLimit;
	}

	/**
	 * @return the cardUpperLimit
	 */
	private long getCardUpperLimit() {
		return cardUpperLimit;
	}

	/**
	 * @param cardUpperLimit the cardUpperLimit to set
	 */
	private void setCardUpperLimit(long cardUpperLimit) {
		this.cardUpperLimit = cardUpperLimit;
	}
}
