package unnamed;

import okio.Path;

/** R8 static holder under its decompiled name; v(String) = okio Path.get(String) ("...".toPath()). */
public final class jl1 {
    private jl1() {}

    public static ku2 v(String path) {
        return new ku2(Path.get(path));
    }
}
