/*
 * Collects session timing, event counters and device properties on a Java ME handset and posts
 * them as one binary report over HTTP, keeping unsent session records in a record store between
 * runs. The static start, pause and stop calls drive the single instance. startSession either
 * begins a new session and spawns a worker thread running run, or resumes the last one. endSession
 * appends a session record to pendingReports through queueState and persists it with saveState.
 * The worker thread restores or initialises the persistent fields, then sends every pending record
 * at once, and a 200 response removes exactly those records; most methods lock the instance
 * because the worker and caller threads share these fields.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class AnalyticsAgent implements Runnable {
    /**
     * Single shared instance; every public static entry point forwards to it, so the whole
     * application shares one agent state.
     */
    private static final AnalyticsAgent instance = new AnalyticsAgent();
    /**
     * A start within this many milliseconds (5 minutes) of a recorded pause resumes the previous
     * session instead of starting a new one.
     */
    private static long sessionTimeoutMillis = 300000;
    private static long sendDelayMillis = 0;
    /**
     * Lets getDeviceId fall back to the Bluetooth address; setUseBluetooth changes it under the
     * instance lock.
     */
    private static boolean useBluetooth = true;
    private boolean started = false;
    /**
     * Set once the worker thread has restored or initialised pendingReports, sessionId, sent and
     * reportTime; until then pendingReports may be null, which is why endSession checks this flag.
     */
    private volatile boolean loaded = false;
    /**
     * Claimed by at most one worker thread at a time; only the thread that switched it from false
     * to true sends, and that thread clears it again.
     */
    private volatile boolean sending = false;
    private String apiKey;
    private String appVersion;
    /**
     * Time of the last pause that queued a session, or 0 when there is nothing to resume.
     */
    private long pauseMillis;
    private String sessionId;
    /**
     * Becomes true after a 200 response and is persisted; it switches collectDeviceInfo to the
     * short property set.
     */
    private boolean sent;
    private long reportTime;
    /**
     * Serialized session records waiting to be sent, oldest first; shared by queueState,
     * serializeReport, sendReport and the state save and load.
     */
    private Vector pendingReports;
    /**
     * Snapshot of the records in the report being sent, so a success removes only those even if a
     * session was queued meanwhile.
     */
    private Vector sendingReports;

    //session
    private long startTime;
    /**
     * -1 while the session runs; queueState sets it to the elapsed time.
     */
    private long durationMillis;
    private String currentEvent;
    private int eventCount;
    private Hashtable eventCounts = new Hashtable(); // name => int[1]
    private Vector eventRecords = new Vector(); // byte[] records
    private boolean firstLaunch = true;
    private int counter = 0;
    private Vector timedEvents = new Vector(); // Object[] {Long, String, String, String}

    private static final Hashtable registry = new Hashtable();
    private static boolean reportingEnabled = true;
    private static String reportUrl = "https://data.flurry.com/aap.do";

    static {
        // The system property app.server, when set, sends the reports to that server instead.
        String server = System.getProperty("app.server");
        if (server != null) {
            // The same path is appended to the given server prefix.
            reportUrl = server + "/aap.do";
        }
    }

    /**
     * Name of the record store that holds the persisted state as its single record.
     */
    private static String stateName = "flurry.sdk.agent";
    /**
     * Size in bytes (16384) of the persisted state record; serializeState drops older reports that
     * would overflow it.
     */
    private static int stateBufsize = 0x4000;

    /**
     * Private so the static instance is the only one.
     */
    private AnalyticsAgent() {
    }

    /**
     * Only the argument check can throw to the caller; any failure inside startSession is
     * swallowed so analytics errors do not reach the application.
     */
    public static void start(MIDlet midlet, String apiKey) {
        if (midlet == null || apiKey == null || apiKey.length() == 0) {
            throw new IllegalArgumentException("MIDlet and api key are required");
        }
        try {
            instance.startSession(midlet, apiKey);
        } catch (Throwable t) {
            //skip
        }
    }

    /**
     * Pause records the end time of a queued session; a start within sessionTimeoutMillis
     * resumes it.
     */
    public static void pause() {
        try {
            // true records a pause time, so a start soon after resumes this session.
            instance.endSession(true);
        } catch (Throwable t) {
            //skip
        }
    }

    public static void stop() {
        try {
            // false leaves pauseMillis at 0, so the next start begins a new session.
            instance.endSession(false);
        } catch (Throwable t) {
            //skip
        }
    }

    public static void setUseBluetooth(boolean on) {
        // Uses the same lock as the reset block in run, which calls getDeviceId and reads this
        // flag.
        synchronized (instance) {
            useBluetooth = on;
        }
    }

    private synchronized void startSession(MIDlet midlet, String apiKey) {
        // A second start while a session is running is ignored.
        if (!started) {
            started = true;
        } else {
            return;
        }
        this.apiKey = apiKey;
        // Read once from the application descriptor and kept for later sessions.
        if (appVersion == null) {
            String ver = midlet.getAppProperty("MIDlet-Version");
            appVersion = ver != null ? ver : "Unknown";
        }
        long currentMillis = System.currentTimeMillis();
        // pauseMillis is 0 on first use, after stop and after a pause that queued nothing,
        // so this branch is taken then; a new session resets all per-session counters and spawns
        // the loader/sender thread.
        if (currentMillis - pauseMillis > sessionTimeoutMillis) {
            startTime = currentMillis;
            durationMillis = -1;
            currentEvent = "";
            eventCounts.clear();
            eventRecords.removeAllElements();
            firstLaunch = true;
            counter = 0;
            eventCount = 0;
            timedEvents.removeAllElements();
            // The thread restores saved state and sends whatever is pending.
            new Thread(this).start();
        } else {
            //resume session: remove the report queued when the session ended
            pendingReports.removeElementAt(pendingReports.size() - 1);
        }
    }

    /**
     * Tries sources in a fixed order: IMEI system properties, the Bluetooth address, the IMSI
     * property, and finally a time-based value; the result is prefixed by the source it came from.
     */
    private static String getDeviceId() {
        // Every name ends with a comma, the last one too, because splitCsv only emits text
        // followed by a comma.
        Enumeration deviceIdProps = splitCsv("IMEI,phone.imei," +
                "com.nokia.IMEI,com.nokia.mid.imei," +
                "com.sonyericsson.imei," +
                "com.motorola.IMEI," +
                "com.samsung.imei," +
                "com.siemens.imei," +
                "");
        while (deviceIdProps.hasMoreElements()) {
            String propName = (String) deviceIdProps.nextElement();
            String imei = System.getProperty(propName);
            // Values shorter than 8 characters are treated as absent.
            if (imei != null && imei.length() >= 8) {
                return "IMEI" + imei;
            }
        }

        // bluetooth address
        if (useBluetooth && isClassAvailable("javax.bluetooth.LocalDevice")) {
            try {
                String bt = BluetoothInfo.getAddress();
                // One specific address value is rejected along with short ones.
                if (bt != null && bt.length() >= 8 && !bt.equals("012345678900")) {
                    return "BT" + bt;
                }
            } catch (Exception e) {
            } catch (Throwable t) {
            }
        }

        // subscriber identity
        String imsi = System.getProperty("IMSI");
        if (imsi != null && imsi.length() >= 8) {
            return "IMSI" + imsi;
        }

        // Fallback: current time in hexadecimal, e.g. 255 ms gives IDff; it is persisted with the
        // state rather than recomputed.
        return "ID" + Long.toString(System.currentTimeMillis(), 16);
    }

    /**
     * Adds name and value as a pair, so the vector's size stays even; a missing or empty property
     * adds nothing.
     */
    private static void addProperty(Vector sink, String prop) {
        String value = System.getProperty(prop);
        if (value != null && value.length() > 0) {
            sink.addElement(prop);
            sink.addElement(value);
        }
    }

    private Vector collectDeviceInfo() {
        Vector infos = new Vector();

        // Once the server has accepted a report, only two properties are sent with later reports.
        if (sent) {
            //reported after the first successful send
            addProperty(infos, "device.model");
            addProperty(infos, "microedition.platform");
            return infos;
        }
        //reported until the first successful send

        //custom properties
        infos.addElement("runtime.total.memory");
        infos.addElement(Long.toString(Runtime.getRuntime().totalMemory()));
        infos.addElement("storage.available");
        // Free bytes in the agent's record store, or 0 if it cannot be opened.
        infos.addElement(Integer.toString(getStorageAvailable()));

        //system properties
        Enumeration props = splitCsv(
                "audio.encodings," +
                "bluetooth.api.version," +
                "CellID," +
                "CHAPI-Version,com.nokia.mid.cellid," +
                "com.nokia.mid.countrycode," +
                "com.nokia.mid.networkid," +
                "com.nokia.network.access," +
                "com.sonyericsson.net.cellid," +
                "com.sonyericsson.net.lac," +
                "com.sonyericsson.net.mcc," +
                "commports.maxbaudrate," +
                "default.timezone," +
                "device.model," +
                "device.software.version," +
                "fileconn.dir.memorycard," +
                "fileconn.dir.memorycard.name," +
                "fileconn.dir.photos," +
                "fileconn.dir.photos.name," +
                "fileconn.dir.private," +
                "fileconn.dir.tones," +
                "fileconn.dir.tones.name," +
                "fileconn.dir.videos," +
                "fileconn.dir.videos.name," +
                "IMEI," +
                "IMSI," +
                "microedition.chapi.version," +
                "microedition.commports," +
                "microedition.configuration," +
                "microedition.encoding," +
                "microedition.global.version," +
                "microedition.hostname," +
                "microedition.io.file.FileConnection.version," +
                "microedition.jtwi.version," +
                "microedition.locale," +
                "microedition.location.version," +
                "microedition.m3g.version," +
                "microedition.media.version," +
                "microedition.pim.version," +
                "microedition.platform," +
                "microedition.profiles," +
                "microedition.sip.version," +
                "microedition.smartcardslots," +
                "microedition.timezone," +
                "MSISDN," +
                "phone.cid," +
                "streamable.contents," +
                "supports.audio.capture," +
                "supports.mixing," +
                "supports.recording," +
                "supports.video.capture," +
                "video.encodings," +
                "video.snapshot.encodings," +
                "wireless.messaging.sms.smsc," +
                "wireless.messaging.mms.mmsc," +
                "");
        while (props.hasMoreElements()) {
            addProperty(infos, (String) props.nextElement());
        }

        //jsr's and package availability
        Enumeration classes = splitCsv(
                "javax.bluetooth.LocalDevice," +
                "javax.microedition.content.ContentHandler," +
                "javax.microedition.global.ResourceManager," +
                "javax.microedition.io.SocketConnection," +
                "javax.microedition.io.file.FileConnection," +
                "javax.microedition.location.Location," +
                "javax.microedition.media.control.VideoControl," +
                "javax.microedition.media.control.RecordControl," +
                "javax.microedition.payment.TransactionModule," +
                "javax.microedition.pim.PIM," +
                "javax.microedition.sip.SipConnection," +
                "javax.microedition.sip.SipServerConnection," +
                "javax.obex.Operation," +
                "javax.wireless.messaging.MessageConnection," +
                "javax.wireless.messaging.TextMessage," +
                "javax.wireless.messaging.MultipartMessage," +
                "");
        // Each class name is paired with true or false, keeping the pair count in serializeReport
        // whole.
        while (classes.hasMoreElements()) {
            String clazz = (String) classes.nextElement();
            infos.addElement(clazz);
            infos.addElement(isClassAvailable(clazz) ? "true" : "false");
        }

        return infos;
    }

    /**
     * Catches every Throwable, so any failure to load the class counts as unavailable.
     */
    private static boolean isClassAvailable(String clazz) {
        boolean available = false;
        try {
            Class.forName(clazz);
            available = true;
        } catch (ClassNotFoundException e) {
        } catch (Exception e) {
        } catch (Error e) {
        } catch (Throwable t) {
        }
        return available;
    }

    /**
     * Writes three fixed shorts and a timestamp, the identity fields, the device info and every
     * pending record verbatim; the records written are copied to sendingReports so sendReport
     * removes exactly these on success.
     */
    private synchronized byte[] serializeReport() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        dos.writeShort(0x0005);
        dos.writeShort(0x0005);
        dos.writeShort(0x0008);
        dos.writeLong(System.currentTimeMillis());
        dos.writeUTF(apiKey);
        dos.writeUTF(appVersion);
        dos.writeUTF(sessionId);
        dos.writeLong(reportTime);
        dos.writeLong(startTime);

        Vector devinfo = collectDeviceInfo();
        // Number of pairs: the vector alternates names and values, e.g. 10 strings give 5.
        dos.writeShort(devinfo.size() / 2);
        Enumeration dips = devinfo.elements();
        while (dips.hasMoreElements()) {
            dos.writeUTF((String) dips.nextElement());
        }

        int sendCount = pendingReports.size();
        dos.writeShort(sendCount);
        sendingReports = new Vector(sendCount);
        Enumeration reports = pendingReports.elements();
        while (reports.hasMoreElements()) {
            byte[] report = (byte[]) reports.nextElement();
            // Records are written as is without length prefixes; the count above is their only
            // framing.
            dos.write(report);
            sendingReports.addElement(report);
        }
        return baos.toByteArray();
    }

    /**
     * Posts the report and, only on HTTP 200, marks sent and drops the included records; the
     * connection is closed in finally even if writing throws.
     */
    private boolean sendReport(byte[] report) throws IOException {
        boolean success = false;
        HttpConnection hc = (HttpConnection) Connector.open(reportUrl, Connector.WRITE, true);
        try {
            hc.setRequestMethod(HttpConnection.POST);
            hc.setRequestProperty("Content-Type", "application/octet-stream");
            hc.setRequestProperty("Content-Length", Integer.toString(report.length));
            hc.setRequestProperty("Connection", "close");
            OutputStream os = hc.openOutputStream();
            os.write(report);
            os.flush();
            os.close();
            int code = hc.getResponseCode();
            // Locked because queueState may append to pendingReports from another thread while the
            // response is handled.
            synchronized (this) {
                if (code == 200) {
                    sent = true;
                    // remove sent reports from pendingReports
                    Enumeration rips = sendingReports.elements();
                    while (rips.hasMoreElements()) {
                        pendingReports.removeElement(rips.nextElement());
                    }
                    success = true;
                }
                sendingReports = null; // clear sending reports regardless success or not
            }
        } finally {
            hc.close();
        }
        return success;
    }

    /**
     * Expects the caller to have read the marker already; a version below 2 or a different saved
     * key returns without setting loaded, so run builds a fresh state.
     */
    private synchronized void loadState(DataInputStream dis) throws IOException {
        //version
        int ver = (int) dis.readUnsignedShort();
        if (ver < 2) { //min ver
            return;
        }
        if (dis.readUTF().equals(apiKey)) {
            //sessionId
            sessionId = dis.readUTF();
            //sent
            sent = dis.readBoolean();
        } else {
            return;
        }
        //reportTime
        reportTime = dis.readLong();
        //pendingReports
        pendingReports = new Vector();
        // A zero length ends the list, matching the terminator serializeState writes.
        for (int len; (len = dis.readUnsignedShort()) != 0;) {
            byte[] chunk = new byte[len];
            dis.readFully(chunk);
            // serializeState writes the newest record first, so inserting each at the front
            // restores oldest-first order.
            pendingReports.insertElementAt(chunk, 0);
        }
        loaded = true;
    }

    /**
     * Layout: marker, version 2, key, session id, sent flag, reportTime, then length-prefixed
     * records newest to oldest and a zero terminator. Writing newest first means the oldest are
     * the ones dropped when the size limit is reached.
     */
    private synchronized byte[] serializeState() throws IOException {
        // write state
        ByteArrayOutputStream baos = new ByteArrayOutputStream(stateBufsize);
        DataOutputStream dos = new DataOutputStream(baos);
        dos.writeShort(0xB5FA);
        dos.writeShort(0x0002); // version
        dos.writeUTF(apiKey);
        dos.writeUTF(sessionId);
        dos.writeBoolean(sent);

        dos.writeLong(reportTime);
        byte[] payload;
        for (int i = pendingReports.size() - 1; i >= 0; i--) {
            payload = (byte[]) pendingReports.elementAt(i);
            int len = payload.length;
            // e.g. with 16000 bytes written, a 400-byte record needs 16000 + 400 + 4 = 16404 >
            // 16384, so it and every older record are left out.
            if (baos.size() + len + 4 > stateBufsize) { // 2 bytes its length, 2 the terminator
                break;
            }
            dos.writeShort(len);
            dos.write(payload);
        }
        dos.writeShort(0);
        return baos.toByteArray();
    }

    /**
     * The state is copied into a zero-filled array of stateBufsize bytes, so the stored record
     * always has the same size.
     */
    private void saveState() throws IOException, RecordStoreException {
        byte[] state = serializeState();

        //RMS - record management system
        byte[] store = new byte[stateBufsize];
        System.arraycopy(state, 0, store, 0, state.length);
        RecordStore rs = null;
        rs = RecordStore.openRecordStore(stateName, true); // create if missing
        try {
            // The first save adds the record, which the store numbers 1; later saves overwrite
            // record 1, the one run reads.
            if (rs.getNumRecords() == 0) {
                rs.addRecord(store, 0, store.length);
            } else {
                rs.setRecord(1, store, 0, store.length);
            }
        } finally {
            rs.closeRecordStore();
        }
    }

    /**
     * Opens the agent's store, creating it if absent, to report its free space; a record store
     * error gives 0.
     */
    private static int getStorageAvailable() {
        int avail = 0;
        try {
            RecordStore rs = RecordStore.openRecordStore(stateName, true); // create if missing
            avail = rs.getSizeAvailable();
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
        }
        return avail;

    }

    /**
     * Serializes the ending session (duration, last event, per-event counts, event records, flags
     * and timed events) and appends it to pendingReports for the next send. pendingReports must
     * already exist, which endSession ensures by calling this only when loaded is set.
     */
    private synchronized void queueState() throws IOException {
        // startTime is kept when a session resumes, so the duration also covers the time before
        // and during the pause.
        durationMillis = System.currentTimeMillis() - startTime;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        dos.writeUTF(appVersion);
        dos.writeLong(startTime);
        dos.writeLong(durationMillis);
        dos.writeUTF(currentEvent);

        //event count each
        dos.writeBoolean(false);
        dos.writeShort(eventCounts.size());
        Enumeration names = eventCounts.keys();
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            int[] count = (int[]) eventCounts.get(name);
            dos.writeUTF(name);
            dos.writeInt(count[0]);
        }

        // Event records are copied as they are, without length prefixes.
        dos.writeShort(eventRecords.size());
        Enumeration rips = eventRecords.elements();
        while (rips.hasMoreElements()) {
            dos.write((byte[]) rips.nextElement());
        }

        // state fields
        dos.writeBoolean(firstLaunch);
        dos.writeInt(eventCount);

        dos.writeShort(timedEvents.size());
        Enumeration tips = timedEvents.elements();
        while (tips.hasMoreElements()) {
            Object[] ti = (Object[]) tips.nextElement();
            dos.writeLong(((Long) ti[0]).longValue());
            dos.writeUTF((String) ti[1]);
            dos.writeUTF((String) ti[2]);
            dos.writeUTF((String) ti[3]);
        }

        pendingReports.addElement(baos.toByteArray());
    }

    /**
     * Worker body: restore state if not yet loaded, then send one report if no other thread is
     * sending. Any failure is swallowed, and the sending flag is released afterwards either way.
     */
    public void run() {
        // Local flag recording whether this thread claimed the shared sending field, so only that
        // thread clears it.
        boolean sending = false;
        try {
            //restore from RMS if in suspended state / still empty
            if (!loaded) {
                try {
                    byte[] store = null;
                    RecordStore rs = RecordStore.openRecordStore(stateName, true); // create if missing
                    // saveState only ever writes record 1.
                    if (rs.getNumRecords() > 0) {
                        store = rs.getRecord(1);
                    }
                    rs.closeRecordStore();
                    if (store != null) {
                        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(store));
                        int magic = dis.readUnsignedShort();
                        if (magic == 0xB5FA) {
                            loadState(dis);
                        } else {
                            // A store without the marker is deleted, so the next save creates it
                            // fresh.
                            RecordStore.deleteRecordStore(stateName);
                        }
                    }
                } catch (Throwable t) {
                    // skip last session
                }

                //reset agent state
                if (!loaded) {
                    // Reached on first run, after unreadable state, or when the saved version or
                    // key does not match.
                    synchronized (this) {
                        sent = false;
                        // reportTime becomes the start of the first session seen with this state
                        // and is persisted from then on.
                        reportTime = startTime;
                        sessionId = getDeviceId();
                        pendingReports = new Vector();
                        loaded = true;
                    }
                }
            }

            //schedule report sending
            synchronized (this) {
                if (!this.sending) {
                    this.sending = true;
                    sending = true;
                }
            }

            if (sending) {
                if (sendDelayMillis > 0) {
                    Thread.sleep(sendDelayMillis);
                }
                byte[] report = serializeReport();
                // State is saved only after a successful send, persisting the shorter pending list
                // and the sent flag; after a failure the records stay in memory for the next
                // attempt.
                if (sendReport(report)) {
                    saveState();
                }
            }

        } catch (Throwable t) {
            // ignore
        }
        if (sending) {
            // Cleared outside the lock; the field is volatile, so other threads see the change.
            this.sending = false;
        }
    }

    /**
     * Only a running session is queued and saved, and only once the loader thread has set up
     * pendingReports; a session ended before that is not queued, so it cannot be resumed.
     */
    private void endSession(boolean timestamp) throws IOException, RecordStoreException {
        boolean was = false;
        synchronized (this) {
            if (started) {
                was = true;
                started = false;
                // A pause before state is loaded stores 0, since nothing will be queued to resume.
                pauseMillis = timestamp && loaded ? System.currentTimeMillis() : 0;
            }
        }
        // queueState and saveState each take the instance lock inside, so the state is not held
        // locked across both.
        if (was && loaded) {
            queueState();
            saveState();
        }
    }

    // helper methods
    private static Enumeration splitCsv(String csv) {
        // Only text followed by a comma becomes an item: "a,b," yields a and b, while "a,b" yields
        // only a.
        Vector splitted = new Vector();
        int start = 0;
        for (int pos; (pos = csv.indexOf(',', start)) >= 0; start = pos + 1) {
            splitted.addElement(csv.substring(start, pos));
        }
        return splitted.elements();
    }
}
