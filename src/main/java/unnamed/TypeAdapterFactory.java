/*
 * Contract for producing a TypeAdapter from a Gson instance and type token.
 */
package unnamed;

public interface TypeAdapterFactory {
    TypeAdapter create(Gson gson, TypeToken typeToken);
}
