package unnamed;

import com.google.gson.JsonParseException;

/**
 * com.google.gson.JsonSyntaxException, under the name its callers use. The real class is final, so this
 * extends its superclass JsonParseException (what Gson's callers catch around fromJson).
 */
public class JsonSyntaxException extends JsonParseException {
    public JsonSyntaxException(String message) {
        super(message);
    }

    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
