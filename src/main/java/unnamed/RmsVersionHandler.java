package unnamed;

import java.io.IOException;

import javax.microedition.rms.RecordStore;

/**
 * On startup it checks the format marker in RMS, wipes incompatible data, then loads options and
 * the session.
 */
public class RmsVersionHandler implements MessageListener {
    /**
     * Only the first byte is compared when the marker is checked.
     */
    public static final byte[] VERSION_BYTES = {97, 0}; // 'a'
    
    public final static String RMS_VERSION_STORE = "RMS_VERSION_STORE";

    // indicates that rms data is compatible with this version of the app
    public final static int STATE_COMPATIBLE = 2;

    // indicates that rms data is not compatible with this version of the app and should be deleted
    public final static int STATE_CLEANUP = 1;

    // indicates that no rms data was found
    public final static int STATE_UNINITIALIZED = 3;

    public boolean ready;

    public RmsVersionHandler() {
        this.ready = false;

        MessageHub.addListener(this);
    }

    public void onMessage(Message m) {
        switch (m.getType()) {
        case 0: {
            handleInit(m);
            break;
        }
        case 4: {
            MessageHub.post(990037);

            int check = checkRmsVersion();
            if (check == STATE_CLEANUP) {
                // The version store is deleted but not recreated here, so the next startup sees
                // the data as uninitialized and writes a fresh marker.
                System.out.println("INCOMPATIBLE RMS DATA FOUND. CLEANUP REQUIRED.");                
                try {
                    // delete the version store
                    RecordStore.deleteRecordStore(RMS_VERSION_STORE);
                    
                    // clear out data manager maps
                    App.dataManager.reload();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (check == STATE_UNINITIALIZED) {
                try {
                    System.out.println("NO RMS DATA FOUND. INITIALIZING RMS.");
                    RecordStore store = RecordStore.openRecordStore(RMS_VERSION_STORE, true);
                    store.addRecord(VERSION_BYTES, 0, VERSION_BYTES.length);
                    store.closeRecordStore();
                    
                    // clear out data manager maps
                    App.dataManager.reload();
                } catch (Exception e) {
                    
                }
            }
            MessageHub.post(880002, "options://");
            break;
        }
        case 880003: {
            Object[] payload = (Object[]) m.getPayload();
            String controller_uri = (String) payload[0];
            
            if ("options://".equals(controller_uri)) {
                Object[] result = (Object[]) payload[1];
                Session.loadState(result);

                // The restyling runs on the thread that delivers the message, before the locale strings
                // are loaded.
                if (Session.isNightMode()) {
                    NightStyleSheet nightStyles = new NightStyleSheet();
                    nightStyles.apply();
                }
                
                String tmppath = LocaleTable.getLocaleFile(Session.getLanguage());
                try {
                    Strings.load(tmppath);
                    Commands.initOptionValues();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                
                // The API token has to be set before message 200044 is posted, so that later
                // requests are authenticated.
                ApiClient.setAuthToken(Session.getLanguage());
                
                MessageHub.post(200044, 2);
            }
            break;
        }
        case 990006:
            this.ready = true;
            break;
        default:
            break;
        }
    }

    public void handleInit(Message m) {
        // Message 990006 is posted only once, because receiving it sets ready.
        if (!this.ready) {
            MessageHub.post(990006);
        }
    }

    /**
     * Checks whether the record stored in rms is compatible with this version of the app.
     *
     * @return STATE_COMPATIBLE if the stored version matches this version of the app,
     * STATE_CLEANUP if it does not match or the record store cannot be read,
     * STATE_UNINITIALIZED if no version record exists yet
     */
    public int checkRmsVersion() {
        RecordStore store;
        try {
            // Opening with create set to true makes an empty store when none exists. getRecord(1)
            // then fails, which reports uninitialized.
            store = RecordStore.openRecordStore(RMS_VERSION_STORE, true);
            byte[] buf;
            try {
                buf = store.getRecord(1);
            } catch (Exception e) {
                store.closeRecordStore();
                return STATE_UNINITIALIZED;
            }
            store.closeRecordStore();
            if (buf[0] == VERSION_BYTES[0]) {
                return STATE_COMPATIBLE;
            } else {
                return STATE_CLEANUP;
            }
        } catch (Exception e) {
            return STATE_CLEANUP;
        }
    }
}
