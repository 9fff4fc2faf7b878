/*
 * Six network conditions a requirement can name, starting with NOT_REQUIRED.
 */
package unnamed;

public enum NetworkRequirement {
    NOT_REQUIRED,

    CONNECTED,

    UNMETERED,

    NOT_ROAMING,

    METERED,

    TEMPORARILY_UNMETERED
}
