// Stand-in for the app's PHP backend, written for local runs and tests: a small multipart/form-data
// parser for the staff "save" requests (OkHttp MultipartBody) and the image uploads.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a multipart/form-data body into its parts: boundary() takes the boundary from the
 * Content-Type header, and parse() uses it to return every part that has a name, whether a plain
 * field or a file, as one list with its bytes held in memory. This differs from PHP, which parses
 * such bodies itself, putting plain fields in $_POST and writing uploaded files to temporary files
 * listed in $_FILES.
 */
final class Multipart {

    /** One part: its form name, the file name (null for a plain field), its Content-Type and bytes. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");

    private Multipart() {
    }

    static String boundary(String contentType) {
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring(9);
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        return null;
    }

    static List<Part> parse(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            int h = indexOf(body, headEnd, start);
            if (h >= 0 && h <= end) {
                Part part = new Part();
                for (String line : new String(body, start, h - start, StandardCharsets.UTF_8).split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon < 0) {
                        continue;
                    }
                    String key = line.substring(0, colon).trim().toLowerCase();
                    String value = line.substring(colon + 1).trim();
                    if (key.equals("content-disposition")) {
                        Matcher m = NAME.matcher(value);
                        if (m.find()) {
                            part.name = m.group(1);
                        }
                        m = FILENAME.matcher(value);
                        if (m.find()) {
                            part.filename = m.group(1);
                        }
                    } else if (key.equals("content-type")) {
                        part.contentType = value;
                    }
                }
                part.data = Arrays.copyOfRange(body, h + headEnd.length, Math.max(end, h + headEnd.length));
                if (part.name != null) {
                    parts.add(part);
                }
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
