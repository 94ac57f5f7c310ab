// Stand-in for the Doodle library (cn.hzw.doodle), which no registry serves: an item that can be selected and resized.
package cn.hzw.doodle.core;

public interface IDoodleSelectableItem extends IDoodleItem {
    void setSize(float size);
}
