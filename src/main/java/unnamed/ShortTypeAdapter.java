/*
 * Gson adapter that reads and writes JSON numbers as Short, with null handled on both sides.
 */
package unnamed;

import java.io.IOException;

public class ShortTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        // When peek reports 9, the token is consumed with nextNull and null is returned.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        try {
            int value = jsonReader.nextInt();
            // Accepts -32768 through 65535, and values above 32767 wrap in the cast, e.g. 40000
            // becomes -25536; a NumberFormatException from nextInt is rethrown as
            // JsonSyntaxException.
            if (value <= 65535 && value >= -32768) {
                return Short.valueOf((short) value);
            }
            throw new JsonSyntaxException("Lossy conversion from " + value + " to short; at path " + jsonReader.getPath(true));
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(number.shortValue());
        }
    }
}
