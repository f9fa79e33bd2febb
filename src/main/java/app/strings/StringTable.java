package app.strings;

// Decodes a string from packed chunk tables by index, reading offsets and character codes from the tables.
public class StringTable {
    public static final String[] charChunks = {""};
    public static final String[] offsetChunks = {""};

    public static String decode(int term) {
        // Start and end offsets are stored as two chars (low, high) per entry, 4096 entries per chunk
        int startChunk = term / 4096;
        int startIndex = term % 4096;
        int next = term + 1;
        int endChunk = next / 4096;
        int endIndex = next % 4096;
        String[] offsets = StringTable.offsetChunks;
        String startData = offsets[startChunk];
        String endData = offsets[endChunk];
        int startOffset = (startData.charAt(startIndex * 2) & 0xffff)
                | ((startData.charAt((startIndex * 2) + 1) & 0xffff) << 16);
        int endOffset = endData.charAt(endIndex * 2)
                | (endData.charAt((endIndex * 2) + 1) << 16);
        int length = endOffset - startOffset;

        char[] result = new char[length];

        for (int i = 0; i < length; i++) {
            int textIndex = startOffset + i;

            int tChunk = textIndex / 8192;
            int tOffset = textIndex % 8192;

            char charId = textChunks[tChunk].charAt(tOffset);

            int cChunk = charId / 8192;
            int cOffset = charId % 8192;

            result[i] = charChunks[cChunk].charAt(cOffset);
        }
        return new String(result);
    }
}
