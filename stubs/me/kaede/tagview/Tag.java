// Stand-in for me.kaede.tagview.Tag (tag view library, not served by any registry): the text and look of one tag.
package me.kaede.tagview;

import android.graphics.Color;

public class Tag {
    public String text;
    public float radius;
    public int layoutColor = Color.LTGRAY;
    public int tagTextColor = Color.BLACK;
    public float tagTextSize = 14f;

    public Tag(String text) {
        this.text = text;
    }
}
