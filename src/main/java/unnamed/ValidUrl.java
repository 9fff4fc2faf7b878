/*
 * A value wrapper around a URL string: equality and hash follow the string, and toString wraps it
 * as Valid(url=...).
 */
package unnamed;

public final class ValidUrl {
    public final String url;

    public ValidUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ValidUrl that))
            return false;
        // Both this and hashCode call methods on url, so a null url throws NullPointerException
        // here.
        return this.url.equals(that.url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.wrap("Valid(url=", url, ")");
    }
}
