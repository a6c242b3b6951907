package app.text.build.util;

import app.text.StringDecoder;

public class StringAppender {

    // Appends the decoded string id, then s, to sb and returns sb's text
    public static String appendDecoded(int id, StringBuilder sb, String s) {
        // Whatever sb already holds stays in front of the decoded text, so the returned string
        // includes it.
        sb.append(StringDecoder.decodeString(id));
        sb.append(s);
        return sb.toString();
    }
}
