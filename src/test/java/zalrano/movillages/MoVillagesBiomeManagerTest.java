/*
 * Tests the manager's queued setup. Requests to add redirects and changers are stored, and
 * afterModInit runs them. Redirects are applied before changers, whatever order the requests were
 * queued in.
 */
package zalrano.movillages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class MoVillagesBiomeManagerTest {
	/**
	 * JUnit makes a new test object for each test, so each test starts with an empty manager.
	 */
	private final MoVillagesBiomeManager manager = new MoVillagesBiomeManager();
	private final IBlockChanger changer = original -> original;

	@Test
	public void redirectChainsAreFlattenedBeforeChangersAreAdded() {
		manager.registerChangerRegistrationRequest(() -> {
			manager.addChanger("Mega Taiga", changer);
			return null;
		});
		manager.registerRedirectRegistrationRequest(() -> {
			manager.addRedirect("Taiga M", "Taiga");
			// Even when added in this order, the chain Taiga M to Taiga to Mega Taiga is expected
			// to resolve straight to Mega Taiga.
			manager.addRedirect("Taiga", "Mega Taiga");
			return null;
		});
		manager.afterModInit();
		assertEquals("Mega Taiga", manager.getRedirect("Taiga M"));
		assertSame(changer, manager.getChanger("Taiga M"));
	}

	@Test
	public void aFailingRequestIsLoggedAndTheRestStillRun() {
		manager.registerRedirectRegistrationRequest(() -> {
			manager.addRedirect("Taiga M", "Taiga");
			return null;
		});
		// a changer only goes under a canonical name
		manager.registerChangerRegistrationRequest(() -> {
			manager.addChanger("Taiga M", changer);
			return null;
		});
		manager.registerChangerRegistrationRequest(() -> {
			manager.addChanger("Jungle", changer);
			return null;
		});
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Auto-flush makes sure the logged trace is already in log when it is read. The finally
		// block puts System.err back even if afterModInit throws.
		System.setErr(new PrintStream(log, true));
		try {
			manager.afterModInit();
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains("IllegalStateException"));
		// Taiga M resolves to Taiga, which never got a changer, so this is null.
		assertNull(manager.getChanger("Taiga M"));
		assertSame(changer, manager.getChanger("Jungle"));
	}

	@Test
	public void afterModInitRunsItsRequestsOnlyOnce() {
		AtomicInteger runs = new AtomicInteger();
		manager.registerChangerRegistrationRequest(runs::incrementAndGet);
		manager.afterModInit();
		manager.afterModInit();
		assertEquals(1, runs.get());
	}
}
