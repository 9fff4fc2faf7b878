package unnamed;

/** com.google.gson.Gson (a final class), under the name its callers use: forwards to the real one. */
public final class Gson {
    private final com.google.gson.Gson real = new com.google.gson.Gson();

    public <T> T fromJson(String json, com.google.gson.reflect.TypeToken<T> type) {
        return real.fromJson(json, type);
    }
}
