/*
 * Checks LineBreakingProperties.canBreak on pairs of characters: whether a line may break between
 * the first character and the second.
 */
package com.google.i18n;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LineBreakingPropertiesTest {

	@Test
	public void breaksAfterSpacesAndBetweenIdeographsButNotInsideWordsOrCrLf() {
		assertTrue(LineBreakingProperties.canBreak(' ', 'a'));
		assertFalse(LineBreakingProperties.canBreak('a', ' '));
		// A carriage return keeps its line feed, but a break after a line feed is allowed.
		assertFalse(LineBreakingProperties.canBreak('\r', '\n'));
		assertTrue(LineBreakingProperties.canBreak('\n', 'a'));
		assertFalse(LineBreakingProperties.canBreak('a', 'b'));
		assertTrue(LineBreakingProperties.canBreak('\u4e00', '\u4e8c'));
	}

	@Test
	public void keepsPunctuationAndNumbersWithTheirNeighbours() {
		assertFalse(LineBreakingProperties.canBreak('(', 'a'));
		assertFalse(LineBreakingProperties.canBreak('a', '-'));
		// A hyphen stays with the word before it but allows a break after it.
		assertTrue(LineBreakingProperties.canBreak('-', 'a'));
		assertFalse(LineBreakingProperties.canBreak('1', '%'));
	}
}
