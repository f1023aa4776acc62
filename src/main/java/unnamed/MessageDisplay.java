package unnamed;

import java.util.Timer;

public class MessageDisplay {
	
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
	    // A new Timer per message; each hides the shared overlay, so an older timer can hide a
	    // newer message.
	    Timer timer = new Timer();
	    timer.schedule(task, time);
	}
    
}
