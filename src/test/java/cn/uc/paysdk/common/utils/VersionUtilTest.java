/*
 * Pins down versionCompare's numeric, zero-padded ordering with sample pairs.
 */
package cn.uc.paysdk.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionUtilTest {
	@Test
	public void partsCompareAsNumbersAndMissingOnesAsZero() {
		// Numerically 10 beats 9, though as text "10" sorts before "9".
		assertTrue(VersionUtil.versionCompare("4.10.0", "4.9.9") > 0);
		assertTrue(VersionUtil.versionCompare("4.4.5", "4.4.6") < 0);
		assertEquals(0, VersionUtil.versionCompare("4.4", "4.4.0"));
		// An empty string splits into one empty part, read as 0, so it ranks below 0.0.1.
		assertTrue(VersionUtil.versionCompare("", "0.0.1") < 0);
	}
}
