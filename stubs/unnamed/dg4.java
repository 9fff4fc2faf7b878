package unnamed;

/** Stand-in for an unidentified library singleton interface: m() makes an {@link eg4}; h() gives the {@link hh2} singleton. */
public interface dg4 {
    eg4 m();

    hh2 h();
}
