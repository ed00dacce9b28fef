/*
 * Checks that SaveFactory builds the configured CallerSave for each of the three save codes and
 * reuses it until clear(), and that it gives null for an unknown code.
 */
package com.caldanor.fltp.connector.save;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SaveFactoryTest {
	public static class CallerSave implements ISave {
		public void save(Comparable<Object> s) {
		}
	}

	@Test
	public void configuredClassIsMadeOnceUntilClear() {
		for (int code : new int[] { SaveConstant.SAVE_PARAM, SaveConstant.SAVE_WARN, SaveConstant.SAVE_COMMAND }) {
			ISave save = SaveFactory.getSaveComponent(code);
			assertTrue(save instanceof CallerSave);
			assertSame(save, SaveFactory.getSaveComponent(code));
			// clear() drops the cached instance, so the next call must build a fresh one.
			SaveFactory.clear();
			assertNotSame(save, SaveFactory.getSaveComponent(code));
		}
		assertNull(SaveFactory.getSaveComponent(99));
	}
}
