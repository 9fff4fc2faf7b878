package unnamed;

/** Stands in for coil3.ImageLoader (the request delegate only holds it). */
public interface LoadListener {
}
