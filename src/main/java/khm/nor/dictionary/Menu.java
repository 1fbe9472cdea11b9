/*
 * Gathers dictionary records into one shared list and answers lookups against it: main loads the
 * record classes, then reads standard input to end of stream and prints each match's Khmer text
 * and romanization, or a not-found line.
 */
package khm.nor.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps every record that the record files pass to loadrecords, in call order, and looks up the
 * Norwegian words or phrases read from standard input, one per line.
 */
public class Menu {

	static final List<String[]> records = new ArrayList<>();

	static void loadrecords(String headword, String khmer, String romanization) {
		records.add(new String[] {headword, khmer, romanization});
	}

	public static void main(String[] args) throws IOException {
		// Loading only while the list is empty stops a second call to main in the same JVM from
		// adding the records again.
		if (records.isEmpty()) {
			OtherRecords.load();
			OtherRecords14.load();
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		String line;
		while ((line = in.readLine()) != null) {
			// The match is exact and case-insensitive, and duplicate headwords each print a line,
			// in list order.
			String word = line.toLowerCase(Locale.ROOT);
			boolean found = false;
			for (String[] record : records) {
				if (record[0].equals(word)) {
					out.println(record[1] + " (" + record[2] + ")");
					found = true;
				}
			}
			if (!found) {
				out.println("Nothing found for \"" + line + "\".");
			}
		}
	}

}
