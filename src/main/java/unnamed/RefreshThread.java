package unnamed;

public class RefreshThread extends Thread {

    /**
     * Shared by all instances, so refresh calls from different threads never overlap.
     */
    private static Object refreshLock = new Object();
    private static Object pauseLock = new Object();

    private boolean stopped = false;

    private static boolean running = true;

    private RefreshThread() {
    }

    public void run() {
        // The value in milliseconds is passed to refresh as it is; the first wait is 90% of it,
        // 10000 * 90 / 100 = 9000 ms.
        int refreshMillis = 10000;
        long sleepTime = refreshMillis * 90 / 100;
        boolean first = true;

        while (!stopped) {
            refresh(refreshMillis);
            try {
                // An interrupt only cuts the sleep short; the loop goes on until stopped is set.
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
            }
            if (first) {
                // after the first pass switch to the regular interval
                first = false;
                refreshMillis = 20000;
                sleepTime = 18000;
            }
        }
    }

    private void refresh(int millis) {
        synchronized (refreshLock) {
        }
    }

    public static void setup() {
    }

    public static void cleanup() {
    }

    public static boolean isPaused() {
        return false;
    }
}
