// Stand-in for the Doodle library (cn.hzw.doodle), which no registry serves: the stroke shape (free hand only).
package cn.hzw.doodle;

public enum DoodleShape {
    /**
     * Only free hand exists in this stub; the Doodle library also offers shapes such as lines,
     * arrows, circles and rectangles.
     */
    HAND_WRITE
}
