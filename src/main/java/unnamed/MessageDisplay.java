package unnamed;

import java.util.Timer;

public class MessageDisplay {
	
	private static Timer timer;
	
	/**
	 * Default display time is 3000 ms.
	 */
	public static void show(String message, CanvasScreen screen) {
		showFor(message, screen, 3000);
	}
	
	public static void showFor(String message, CanvasScreen screen, long time) {
			TextItem item = new TextItem(null, message, Config.MESSAGE_STYLE);
			LayoutManager.layout(item, screen.getWidth(), screen.getWidth(), screen.getHeight());
			CommandBar commandBar = screen.getCommandBar();
			if(!commandBar.isEmpty()) LayoutManager.layout(screen);
			int x = 0;
			// place the message just above the command bar
			int y = screen.getHeight() - commandBar.height - item.height;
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
