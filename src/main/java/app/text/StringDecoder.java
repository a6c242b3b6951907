/*
 * Rebuilds a string by id from packed char tables: offsets give each id's span, index entries map
 * each position to a char slot, and char chunks hold the chars.
 */
package app.text;

public class StringDecoder {

    public static final String[] charChunks = {""};
    public static final String[] offsetChunks = {""};
    public static final String[] indexChunks = {""};

    // Decode compressed string data into a java String
    public static String decodeString(int stringId) {
        // Offsets sit in 4096-entry chunks; id 4097 reads chunk 1, entry 1, and ends where id 4098
        // starts.
        int chunk1 = stringId / 4096;
        int offset1 = stringId % 4096;
        int chunk2 = (stringId + 1) / 4096;
        int offset2 = (stringId + 1) % 4096;
        String c1 = offsetChunks[chunk1];
        String c2 = offsetChunks[chunk2];
        // Each start offset is stored as two chars: low half first, then high half
        int pos = offset1 * 2;
        int val = (c1.charAt(pos) & 0xFFFF) | ((c1.charAt(pos+1) & 0xFFFF) << 16);
        int val2 = c2.charAt(2*offset2) | (c2.charAt(2*offset2+1) << 16);
        int len = val2 - val;
        char[] out = new char[len];
        for (int j = 0; j < len; j++) {
            int k = val + j;
            int n = k / 8192;
            int o = k % 8192;
            int charIndex = indexChunks[n].charAt(o) & 0xFFFF;
            // Slots use 8192-entry chunks, so slot 8200 is char chunk 1, offset 8.
            int chunkIndex = charIndex / 8192;
            int charOffset = charIndex % 8192;
            out[j] = charChunks[chunkIndex].charAt(charOffset);
        }
        return new String(out);
    }

    /**
     * Plain alias for decodeString.
     */
    public static String decode(int stringId) {
        return decodeString(stringId);
    }
}
