package unnamed;

import java.util.Timer;

public class MessageDisplay {
	
	private static Timer timer;
	
	/**
	 * Default display time is 3000 ms.
	 */
	public static void show(String message, AlertBase alert) {
		showFor(message, alert, 3000);
	}
	
	public static void showFor(String message, AlertBase alert, long time) {
			TextItem item = new TextItem(null, message, Config.MESSAGE_STYLE);
			LayoutManager.layout(item, alert.getWidth(), alert.getWidth(), alert.getHeight());
			AlertLayout layout = alert.getLayout();
			if(!layout.isEmpty()) LayoutManager.layout(alert);
			int x = 0;
			// place the message just above the alert area
			int y = alert.getHeight() - layout.height - item.height;
	    	Overlay.add(item);
	    	Overlay.setPosition(x, y);
	    	Overlay.setVisible(true);
	    // hides the message after the given delay
	    HideMessageTask task = new HideMessageTask();
	    // A new message cancels the older one's timer, so only the newest one hides the shared
	    // overlay and one timer thread at most is kept.
	    if (timer != null) timer.cancel();
	    timer = new Timer();
	    timer.schedule(task, time);
	}
    
}
