// Stand-in for the Doodle library (cn.hzw.doodle), which no registry serves: a pen colour.
package cn.hzw.doodle;

public class DoodleColor {
    private final int mColor;

    public DoodleColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }
}
