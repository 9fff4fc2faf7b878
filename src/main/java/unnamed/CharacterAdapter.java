/*
 * Maps a JSON value to a Character and back: a JSON null reads as null, a one-character string
 * reads as that character, and writing turns the character into a one-character string or null.
 */
package unnamed;

import java.io.IOException;

public class CharacterAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput jsonReader) {
        // 9 is the token kind for a JSON null
        if (jsonReader.peekKind() == 9) {
            jsonReader.consumeNull();
            return null;
        }
        String nextString = jsonReader.readString();
        if (nextString.length() == 1) {
            return Character.valueOf(nextString.charAt(0));
        }
        // Both "" (length 0) and "ab" (length 2) end here.
        throw new JsonFormatException("Expecting single character, got: '" + nextString + "' (length " + nextString.length() + "); at path " + jsonReader.getPath(true));
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object value) throws IOException {
        Character character = (Character) value;
        jsonWriter.writeString(character == null ? null : String.valueOf(character));
    }
}
