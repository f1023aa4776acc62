package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.landatro.application.midlet.Main;

/** Job: the start uploads a usage report; exit through the menu stops the agent and ends the MIDlet. */
public class UsageReportTest {

   @Test
   public void startReportsAndExitStopsTheAgent() throws Exception {
      AppHarness.start();
      for (int i = 0; i < 200 && stubs.ApiServer.REPORTS.isEmpty(); i++) Thread.sleep(50);
      // Exactly one report per start, checked after the first one arrives.
      assertEquals(1, stubs.ApiServer.REPORTS.size());
      DataInputStream report = new DataInputStream(new ByteArrayInputStream((byte[]) stubs.ApiServer.REPORTS.get(0)));
      report.skipBytes(2 + 2 + 2 + 8); // format shorts, time
      // readUTF reads a two-byte length and then that many bytes of modified UTF-8, so the fields
      // must be read in order.
      assertEquals(Main.FLURRY_APP_ID, report.readUTF());
      report.readUTF(); // app version
      report.readUTF(); // session id
      report.skipBytes(8 + 8); // report and session times
      assertTrue(report.readShort() > 0); // device property pairs

      AppHarness.waitFor(DialogScreen.class);
      AppHarness.press(AppHarness.LEFT_SOFT);
      AppHarness.waitFor(MainMenuScreen.class);
      // exit; not through press(), whose wait for the display can find the MIDlet already destroyed
      MIDletBridge.getMIDletAccess(AppHarness.midlet).getDisplayAccess().keyPressed(AppHarness.RIGHT_SOFT);
      // The MIDlet's context becomes null once it is destroyed; wait up to about 10 s.
      for (int i = 0; i < 200 && MIDletBridge.getMIDletContext(AppHarness.midlet) != null; i++) Thread.sleep(50);
      assertNull(MIDletBridge.getMIDletContext(AppHarness.midlet));
      // the stopped agent queued the ended session in its own store
      RecordStore store = RecordStore.openRecordStore("flurry.sdk.agent", false);
      // The first record in an RMS store has id 1.
      DataInputStream state = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
      state.skipBytes(2 + 2); // magic, version
      state.readUTF(); // app id
      state.readUTF(); // session id
      state.skipBytes(1 + 8); // sent, report time
      assertTrue(state.readUnsignedShort() > 0);
   }
}
