package Ka;

import H.b_2;

/**
 * Stand-in for the splash-screen library's configuration, written from its one caller. It keeps
 * what the stand-in splash shows (colours, logo, title) and how long it lasts; the animation
 * settings are taken and not used.
 */
public class a_2 {
    public int backgroundColor;
    public int titleColor;
    public int logo;
    public String title = "";
    public float titleSize = 20f;
    /** The longest of the configured durations, in milliseconds: the splash lasts that long. */
    public int duration;

    private void duration(int millis) {
        duration = Math.max(duration, millis);
    }

    public void f(int colorRes) {
        backgroundColor = colorRes;
    }

    public void k(int colorRes) {
    }

    public void j(int colorRes) {
        titleColor = colorRes;
    }

    public void o(int colorRes) {
    }

    public void g(int drawableRes) {
        logo = drawableRes;
    }

    public void a(int millis) {
        duration(millis);
    }

    public void b(int millis) {
        duration(millis);
    }

    public void c(int millis) {
        duration(millis);
    }

    public void d(int millis) {
        duration(millis);
    }

    public void e(int millis) {
        duration(millis);
    }

    public void m(int value) {
    }

    public void n(int value) {
    }

    public void l(int value) {
    }

    public void h(int value) {
    }

    public void i(int value) {
    }

    public void a(String title) {
        this.title = title;
    }

    public void a(float titleSize) {
        this.titleSize = titleSize;
    }

    public void a(b_2 animation) {
    }

    public void b(b_2 animation) {
    }
}
