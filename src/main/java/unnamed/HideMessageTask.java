/*
 * Hides the shared Overlay when the timer set in MessageDisplay.showFor fires.
 */
package unnamed;

import java.util.TimerTask;

final class HideMessageTask extends TimerTask {
	
	public void run() {
		Overlay.setVisible(false);
	}
	
}
