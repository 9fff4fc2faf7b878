/*
 * A JSON adapter for StringBuilder. read turns a null token into null and any other token into a
 * builder holding the token's string. write emits the builder's text, or null when there is no
 * builder.
 */
package unnamed;

import java.io.IOException;

public class StringBuilderAdapter extends ValueAdapter {
    @Override
    public final Object read(TokenReader jsonReader) {
        // token kind 9 is a null value
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        // Any token other than null is read with nextString.
        return new StringBuilder(jsonReader.nextString());
    }

    @Override
    public final void write(TokenWriter jsonWriter, Object stringBuilder) throws IOException {
        StringBuilder sb = (StringBuilder) stringBuilder;
        // A null builder is written as a JSON null value.
        jsonWriter.value(sb == null ? null : sb.toString());
    }
}
