package unnamed;

import com.google.gson.JsonParseException;

/**
 * com.google.gson.JsonSyntaxException, under the name its callers use. The real class is final, so this
 * extends its superclass JsonParseException, which Gson's callers catch as well.
 */
public class JsonFormatException extends JsonParseException {
    public JsonFormatException(String message) {
        super(message);
    }
}
