package unnamed;

/** kotlinx.coroutines.Job under its decompiled name (parameter type; stored as lt1). */
public interface tr3 extends lt1 {
}
