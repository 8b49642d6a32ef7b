/*
 * Checks how a plain ObjectMapper with no extra configuration writes and reads Warn and LineVO, so
 * the asserted formats come from those classes themselves.
 */
package com.ai.bss.linkage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Date;

import org.junit.jupiter.api.Test;

import com.ai.bss.linkage.model.Warn;
import com.ai.bss.linkage.vo.LineVO;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidFormatException;

/**
 * An alarm and a line's changes written and read by a plain Jackson ObjectMapper.
 */
class JsonTest {
	private final ObjectMapper json = new ObjectMapper();

	@Test
	void alarmTimesAreWrittenAndReadInGmtPlus8() throws Exception {
		Warn warn = new Warn();
		// Epoch 0 is written as 08:00 and one hour later as 09:00, so times use the pattern
		// yyyy-MM-dd HH:mm:ss shifted to GMT+8, and reading back gives the same instants.
		warn.setWarnTime(new Date(0));
		warn.setHandleTime(new Date(3600000L));
		String text = json.writeValueAsString(warn);
		assertTrue(text.contains("\"warnTime\":\"1970-01-01 08:00:00\""), text);
		assertTrue(text.contains("\"handleTime\":\"1970-01-01 09:00:00\""), text);

		Warn read = json.readValue(text, Warn.class);
		assertEquals(new Date(0), read.getWarnTime());
		assertEquals(new Date(3600000L), read.getHandleTime());
	}

	@Test
	void alarmTimeInAnotherFormIsRefused() {
		// The ISO form with a T separator does not match that pattern and fails instead of being
		// parsed leniently.
		assertThrows(InvalidFormatException.class,
				() -> json.readValue("{\"warnTime\":\"1970-01-01T08:00:00\"}", Warn.class));
	}

	@Test
	void lineBindsToJsonAndComparesByItsLists() throws Exception {
		LineVO line = new LineVO();
		line.setKeys(Arrays.asList("lamp-1"));
		line.setAddValue(Arrays.asList("ON"));
		line.setDelValue(Arrays.asList("OFF"));
		String text = json.writeValueAsString(line);
		// The field order keys, addValue, delValue is part of the asserted text.
		assertEquals("{\"keys\":[\"lamp-1\"],\"addValue\":[\"ON\"],\"delValue\":[\"OFF\"]}", text);

		LineVO read = json.readValue(text, LineVO.class);
		assertEquals(line, read);
		assertEquals(line.hashCode(), read.hashCode());
		// Changing only delValue breaks equality, so all three lists take part in equals.
		read.setDelValue(Arrays.asList("ON"));
		assertNotEquals(line, read);
	}
}
