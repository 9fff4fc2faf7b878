package unnamed;

/** Exit code and combined output of one shell script run. */
public final class ShellResult {
    public final int exitCode;
    public final String output;

    public ShellResult(int exitCode, String output) {
        this.exitCode = exitCode;
        this.output = output;
    }

    @Override
    public String toString() {
        return "ShellResult(exitCode=" + exitCode + ", output=" + output + ")";
    }
}
