package H;

/**
 * Stand-in for the splash-screen library's animation kinds, written from its one caller; the
 * stand-in splash does not animate.
 */
public enum b_2 {
    Bounce,
    FlipInX
}
