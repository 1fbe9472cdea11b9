/*
 * Runs Menu.main against scripted input and checks both the loaded record list and the printed
 * lookup results.
 */
package khm.nor.dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MenuTest {

	private static String run(String input) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
			// Menu wraps this stream in its own UTF-8 PrintStream, so the captured bytes are UTF-8
			// whatever the default charset is.
			System.setOut(new PrintStream(bytes));
			Menu.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void loadsEveryRecordOnceInCallOrder() throws Exception {
		// Two runs prove the empty-list guard: the count stays 1966 instead of doubling, and the
		// three direkte entries keep their load order.
		run("");
		run("");
		assertEquals(1966, Menu.records.size());
		List<String> direkte = new ArrayList<>();
		for (String[] record : Menu.records) {
			if (record[0].equals("direkte")) {
				direkte.add(record[2]);
			}
			if (record[0].equals("ambassade")) {
				assertTrue(record[1].startsWith("\u17d4 "));
			}
		}
		assertArrayEquals(new String[] {"bong", "bontotrong", "doiphathan"}, direkte.toArray());
	}

	@Test
	public void printsExactMatchesOfTheLowercasedLine() throws Exception {
		// Covers case folding (Thailand), a non-ASCII headword, an empty line and a miss, with
		// both not-found lines echoing the raw input line; line endings are normalised so the
		// check also holds on Windows.
		assertEquals("\u1790\u17c3 (thai)\n"
				+ "\u179a\u179b\u1780 (ralok)\n"
				+ "Nothing found for \"\".\n"
				+ "Nothing found for \"borger\".\n"
				+ "\u1798\u17bd\u1799\u200b\u1787\u17b6 (muayacha)\n",
				run("Thailand\nbølgelengde\n\nborger\nen\n").replace(System.lineSeparator(), "\n"));
	}

}
